/*
 * Enumerates the sort criteria, plus a NONE value.
 */
package com.branodor.sendegal.ui.explore.explore.models

enum class SortedType {
    ALPHABETICALLY, DIFFICULTY, DURATION, DISTANCE, NONE
}
