/*
 * Converts one model type to another and may throw ParseException.
 */
package com.branodor.sendegal.data.base

import java.text.ParseException

interface Mapper<A, D> {
    @Throws(ParseException::class)
    fun map(model: A): D
}
