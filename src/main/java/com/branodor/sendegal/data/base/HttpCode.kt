/*
 * Names the HTTP status codes that the error handling treats specially.
 */
package com.branodor.sendegal.data.base

class HttpCode {
    companion object {
        const val NOT_FOUND = 404
    }
}
