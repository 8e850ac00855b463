/*
 * Result wrapper separating a successful value from a typed failure.
 */
package com.branodor.sendegal.domain.base

/**
 * Covariant D plus Resource<Nothing> lets Failure stand for any Resource<D>.
 */
sealed class Resource<out D> {
    data class Success<out D>(val value: D) : Resource<D>()
    data class Failure(val type: FailureError, val message: String? = "") : Resource<Nothing>()
}
