/*
 * Identifies a map layer by its string code and integer id.
 */
package com.branodor.sendegal.domain.models

data class MapLayer(val code: String, val id: Int)
