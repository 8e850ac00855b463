/*
 * Models an error body as an optional timestamp and optional nested Error details.
 */
package com.branodor.sendegal.data.base

data class ErrorResponse(
    val timestamp: String?,
    val error: Error?)
