package com.garnolio.shjzb.data.api

/**
 * ModeChange 列表查询请求参数
 */
data class ModeChangeQueryRequest(
    val aiRoleId: Long
)
