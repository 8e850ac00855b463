/*
 * Pairs a minimum and a maximum integer with no check that min is at most max.
 */
package com.branodor.sendegal.ui.filters.models

class Range(val minValue: Int, val maxValue: Int)
