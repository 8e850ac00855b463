/*
 * Runs network calls on the IO dispatcher and returns Resource values instead of letting the
 * call's exceptions escape. Each wrapper runs the request first, then maps or checks the result.
 * Failures from either stage go through handle, which picks a FailureError. HTTP errors end in
 * handleHttpException.
 */
package com.branodor.sendegal.data.base

import com.google.gson.JsonParseException
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

interface SafeApiCall {

    /**
     * Mapper exceptions are caught in a second runCatching, so a payload that fails to map still
     * yields a Failure.
     */
    suspend fun <A, D> safeApiCall(
        mapper: Mapper<A, D>, apiCall: suspend () -> A
    ): Resource<D> =
        withContext(Dispatchers.IO) {
            runCatching {
                apiCall()
            }.fold(
                onSuccess = {
                    runCatching {
                        Resource.Success(mapper.map(it))
                    }.fold(
                        onSuccess = { it },
                        onFailure = { handle(it) }
                    )
                },
                onFailure = {
                    handle(it)
                }
            )
        }

    /**
     * Same flow as safeApiCall, but each element goes through ListMapper, so one bad element fails
     * the whole result.
     */
    suspend fun <A, D> safeApiListCall(
        mapper: Mapper<A, D>, apiCall: suspend () -> List<A>
    ): Resource<List<D>> =
        withContext(Dispatchers.IO) {
            runCatching {
                apiCall()
            }.fold(
                onSuccess = {
                    runCatching {
                        Resource.Success(ListMapper(mapper).map(it))
                    }.fold(
                        onSuccess = { it },
                        onFailure = { handle(it) }
                    )
                },
                onFailure = {
                    handle(it)
                }
            )
        }

    suspend fun safeUnitApiCall(
        apiCall: suspend () -> Response<Unit>
    ): Resource<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                apiCall()
            }.fold(
                onSuccess = {
                    runCatching {
                        // A Response return type does not throw on non-2xx statuses, so the code
                        // is checked here. For example, 404 gives NotFound and 500 gives Generic
                        // with an empty message.
                        if (it.isSuccessful) Resource.Success(Unit) else handleHttpException(it.code())
                    }.fold(
                        onSuccess = { it },
                        onFailure = { handle(it) }
                    )
                },
                onFailure = {
                    handle(it)
                }
            )
        }

    /**
     * SocketTimeoutException is an IOException, so its branch must stay above the IOException
     * branch to map to Timeout rather than Network.
     */
    private fun handle(e: Throwable): Resource.Failure {
        return when (e) {
            is HttpException -> {
                val errorResponse = ErrorResponseMapper.map(e)
                // If the error body parsed, the server's message is passed on; otherwise null
                // replaces the default empty string.
                handleHttpException(e.code(), errorResponse?.error?.message)
            }

            is SocketTimeoutException -> Resource.Failure(FailureError.Timeout)

            is JsonParseException -> Resource.Failure(FailureError.Mapping)

            is UnknownHostException, is IOException -> Resource.Failure(FailureError.Network)

            else -> Resource.Failure(FailureError.Generic)
        }
    }

    /**
     * Only 404 is singled out, and the message is attached only to Generic failures.
     */
    private fun handleHttpException(code: Int, message: String? = ""): Resource.Failure {
        return when (code) {
            HttpCode.NOT_FOUND -> Resource.Failure(FailureError.NotFound)
            else -> Resource.Failure(FailureError.Generic, message)
        }
    }
}
