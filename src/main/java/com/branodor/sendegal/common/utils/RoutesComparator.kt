/*
 * Sort order for the route lists, chosen by an integer mode; any mode other than 1, 2 or 3 sorts
 * by title, ignoring case.
 */
package com.branodor.sendegal.common.utils

import gal.xunta.android.arqmobwsandroid.model.response.domain.Route

/**
 * Orders routes by [mode]: 0 title, 1 difficulty (low, medium, high, then unknown), 2 duration,
 * 3 distance. Durations and distances compare by the first number in their text; text without a
 * number, and null routes, go last.
 */
class RoutesComparator(private val mode: Int) : Comparator<Route?> {

    override fun compare(first: Route?, second: Route?): Int = when {
        // compareValues(false, true) is negative, so a non-null route sorts before a null one, and
        // two nulls tie.
        first == null || second == null -> compareValues(first == null, second == null)
        mode == 1 -> difficultyRank(first.dificultad).compareTo(difficultyRank(second.dificultad))
        mode == 2 -> compareNumbers(first.duracion, second.duracion)
        mode == 3 -> compareNumbers(first.distancia, second.distancia)
        else -> (first.titulo ?: "").compareTo(second.titulo ?: "", ignoreCase = true)
    }

    /** Same words as the route mapper, medium first so "Media-Alta" counts as medium. */
    private fun difficultyRank(difficulty: String?): Int {
        val text = difficulty?.lowercase() ?: return 3
        return when {
            // Example: "Baja" lowercases to "baja", misses the medium list, matches the low list
            // and ranks 0; "Difícil" matches no list and ranks 3, after high.
            listOf("medium", "media").any { text.contains(it) } -> 1
            listOf("baixa", "baja", "low", "easy", "fácil").any { text.contains(it) } -> 0
            listOf("high", "alta").any { text.contains(it) } -> 2
            else -> 3
        }
    }

    /**
     * A missing number becomes Double.MAX_VALUE, so a duration of "" sorts after "12 h", and two
     * missing numbers tie.
     */
    private fun compareNumbers(first: String?, second: String?): Int =
        compareValues(firstNumber(first) ?: Double.MAX_VALUE, firstNumber(second) ?: Double.MAX_VALUE)

    /** "2,5 h" and "2.5 km" both give 2.5. */
    private fun firstNumber(text: String?): Double? =
        text?.let { Regex("\\d+([.,]\\d+)?").find(it)?.value?.replace(',', '.')?.toDoubleOrNull() }
}
