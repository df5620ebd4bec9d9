package com.garnolio.shjzb.common.base

import com.google.gson.annotations.SerializedName

/**
 * 服务端统一返回结构：code 为 200 时 data 有效，否则 message 说明原因
 */
data class BaseResponse<T>(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: T? = null
)
