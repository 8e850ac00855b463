/*
 * Holds an error payload's optional code and type plus a required message.
 */
package com.branodor.sendegal.data.base

data class Error(
    val code: Int?,
    val type: String?,
    val message: String)
