package com.garnolio.shjzb.data.api

/**
 * ModeChange 广告解锁请求参数
 */
data class ModeChangeAdUnlockRequest(
    val aiRoleId: Long,
    val modeId: Int,
    val groupId: String,
    val requestId: String? = null
)
