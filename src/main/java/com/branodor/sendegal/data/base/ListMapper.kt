/*
 * Maps each item in order with an element Mapper and returns a new list; empty input gives an
 * empty list.
 */
package com.branodor.sendegal.data.base

import java.text.ParseException

class ListMapper<A, D>(private val mapper: Mapper<A, D>) : Mapper<List<A>, List<D>> {
    @Throws(ParseException::class)
    override fun map(models: List<A>): List<D> {
        val mappedList = mutableListOf<D>()
        if (models.isNotEmpty()) {
            // One throwing element aborts the whole list.
            models.forEach { model -> mappedList.add(mapper.map(model)) }
        }
        return mappedList
    }
}
