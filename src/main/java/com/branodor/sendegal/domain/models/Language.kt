/*
 * Pairs a language code with a display-name string resource; constants hold "es", "en", "gl".
 */
package com.branodor.sendegal.domain.models

data class Language(val code: String, val nameResId: Int) {
    companion object {
        const val Spanish: String = "es"
        const val English: String = "en"
        const val Galician: String = "gl"
    }
}
