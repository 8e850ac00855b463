/*
 * Closed set of singleton failure kinds carried by Resource.Failure, so callers can match every
 * case exhaustively with when.
 */
package com.branodor.sendegal.domain.base

/**
 * Each case is an object, so an is-check or identity comparison identifies it.
 */
sealed class FailureError {
    object Network : FailureError()
    object EmptyList : FailureError()
    object Timeout : FailureError()
    object Generic : FailureError()
    object NotFound : FailureError()
    object Mapping : FailureError()
    object NameNotValid : FailureError()
    object ImageNotValid : FailureError()
    object EmptyResult : FailureError()
    object KmlNotValid : FailureError()
    object KmlPathNotValid : FailureError()
    object LocationNotFound : FailureError()
}
