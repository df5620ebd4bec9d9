package com.garnolio.shjzb.data.api

/**
 * ModeChange 金币解锁请求参数
 */
data class ModeChangeCoinUnlockRequest(
    val aiRoleId: Long,
    val modeId: Int,
    val requestId: String? = null
)
