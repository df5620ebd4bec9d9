/*
 * Wraps four mode-change calls of ModeChangeApiService for one AI role, and each returns
 * ModeChangeListData. Every method builds its request object and runs the service call inside
 * requestIO. It then passes that result through handleResult and gives the response's code,
 * message and body to checkResponse, whose return value becomes the method's result. The methods
 * share only the lazily built service instance.
 */
package com.garnolio.shjzb.data.repository

import com.garnolio.shjzb.common.base.BaseRepository
import com.garnolio.shjzb.data.api.ModeChangeAdUnlockRequest
import com.garnolio.shjzb.data.api.ModeChangeApiService
import com.garnolio.shjzb.data.api.ModeChangeCoinUnlockRequest
import com.garnolio.shjzb.data.api.ModeChangeQueryRequest
import com.garnolio.shjzb.data.api.ModeChangeSelectRequest
import com.garnolio.shjzb.data.api.config.RetrofitConfig
import com.garnolio.shjzb.data.model.remote.modechange.ModeChangeListData

class ModeChangeRepository : BaseRepository() {

    /**
     * RetrofitConfig builds the service on first access. Kotlin's default lazy initialisation is
     * synchronized, so concurrent first calls still create a single instance.
     */
    private val modeChangeService: ModeChangeApiService by lazy {
        RetrofitConfig.createService(ModeChangeApiService::class.java)
    }

    /**
     * Queries the modes for the given role, and only aiRoleId goes into the request.
     */
    suspend fun modeList(aiRoleId: Long): ModeChangeListData {
        val response = handleResult(
            requestIO {
                modeChangeService.modeList(ModeChangeQueryRequest(aiRoleId = aiRoleId))
            }
        )
        return checkResponse(
            code = response.code(),
            message = response.message(),
            body = response.body()
        )
    }

    /**
     * Picks modeId for the role and returns the list data from checkResponse, not a plain success
     * flag.
     */
    suspend fun selectMode(aiRoleId: Long, modeId: Int): ModeChangeListData {
        val response = handleResult(
            requestIO {
                modeChangeService.modeSelect(
                    ModeChangeSelectRequest(aiRoleId = aiRoleId, modeId = modeId)
                )
            }
        )
        return checkResponse(
            code = response.code(),
            message = response.message(),
            body = response.body()
        )
    }

    /**
     * requestId defaults to null and is passed on unchanged, so callers that omit it build a
     * request whose requestId is null.
     */
    suspend fun unlockByCoin(
        aiRoleId: Long,
        modeId: Int,
        requestId: String? = null
    ): ModeChangeListData {
        val response = handleResult(
            requestIO {
                modeChangeService.unlockByCoin(
                    ModeChangeCoinUnlockRequest(
                        aiRoleId = aiRoleId,
                        modeId = modeId,
                        requestId = requestId
                    )
                )
            }
        )
        return checkResponse(
            code = response.code(),
            message = response.message(),
            body = response.body()
        )
    }

    /**
     * Follows the same flow as unlockByCoin, but groupId is required and is also carried in
     * ModeChangeAdUnlockRequest.
     */
    suspend fun unlockByAd(
        aiRoleId: Long,
        modeId: Int,
        groupId: String,
        requestId: String? = null
    ): ModeChangeListData {
        val response = handleResult(
            requestIO {
                modeChangeService.unlockByAd(
                    ModeChangeAdUnlockRequest(
                        aiRoleId = aiRoleId,
                        modeId = modeId,
                        groupId = groupId,
                        requestId = requestId
                    )
                )
            }
        )
        return checkResponse(
            code = response.code(),
            message = response.message(),
            body = response.body()
        )
    }
}
