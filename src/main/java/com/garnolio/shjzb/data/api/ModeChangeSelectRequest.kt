package com.garnolio.shjzb.data.api

/**
 * ModeChange 模式选择请求参数
 */
data class ModeChangeSelectRequest(
    val aiRoleId: Long,
    val modeId: Int
)
