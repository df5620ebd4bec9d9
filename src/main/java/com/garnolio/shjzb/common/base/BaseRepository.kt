package com.garnolio.shjzb.common.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs service calls off the main thread and turns the server's envelope into its data or an
 * exception that carries the server's message.
 */
abstract class BaseRepository {

    protected suspend fun <T> requestIO(block: suspend () -> T): Result<T> =
        withContext(Dispatchers.IO) { runCatching { block() } }

    protected fun <T> handleResult(result: Result<T>): T = result.getOrThrow()

    protected fun <T> checkResponse(code: Int, message: String, body: BaseResponse<T>?): T {
        val data = body?.data
        if (code in 200..299 && body?.code == SUCCESS_CODE && data != null) return data
        throw IllegalStateException(body?.message ?: message)
    }

    companion object {
        const val SUCCESS_CODE = 200
    }
}
