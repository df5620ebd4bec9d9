package com.garnolio.shjzb.data.api

import com.garnolio.shjzb.common.base.BaseResponse
import com.garnolio.shjzb.data.model.remote.modechange.ModeChangeListData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * ModeChange 模式切换相关 API
 */
interface ModeChangeApiService {

    /**
     * 查询可切换模式列表
     */
    @POST("modeChange/list")
    suspend fun modeList(@Body request: ModeChangeQueryRequest): Response<BaseResponse<ModeChangeListData>>

    /**
     * 解锁模式（金币）
     */
    @POST("modeChange/unlock/coin")
    suspend fun unlockByCoin(@Body request: ModeChangeCoinUnlockRequest): Response<BaseResponse<ModeChangeListData>>

    /**
     * 解锁模式（广告）
     */
    @POST("modeChange/unlock/ad")
    suspend fun unlockByAd(@Body request: ModeChangeAdUnlockRequest): Response<BaseResponse<ModeChangeListData>>

    /**
     * 选择模式
     */
    @POST("modeChange/select")
    suspend fun modeSelect(@Body request: ModeChangeSelectRequest): Response<BaseResponse<ModeChangeListData>>
}
