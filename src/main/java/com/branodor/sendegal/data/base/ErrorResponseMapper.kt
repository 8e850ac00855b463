/*
 * Parses the JSON error body of a failed Retrofit call into an ErrorResponse, or yields null.
 */
package com.branodor.sendegal.data.base

import com.google.gson.Gson
import retrofit2.HttpException
import kotlin.io.readText

class ErrorResponseMapper {
    companion object {
        fun map(throwable: HttpException): ErrorResponse? {
            return try {
                // Kotlin's use accepts a null reader, so a missing body gives null json instead of
                // throwing, and the reader is closed after reading.
                val json = throwable.response()?.errorBody()?.byteStream()?.bufferedReader().use { it?.readText() }
                return if (json != null) { Gson().fromJson(json, ErrorResponse::class.java) } else { null }
            } catch (exception: Exception) {
                null
            }
        }
    }
}
