/*
 * Checks isNameValid on three accepted names and on rejected ones: empty, blank, containing a tab
 * or a newline, or having one of the characters / \ : * ? " < > | between ruta and 1.
 */
package com.branodor.sendegal.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class NameValidationTest {

    @Test
    fun aNameNeedsAVisibleCharacterAndNoCharacterAFileNameRefuses() {
        val valid = listOf("Ruta do río", "Camiño 2 (Ézaro) - volta", "a.b")
        val invalid = listOf("", "   ", "a\tb", "a\nb") + "/\\:*?\"<>|".map { "ruta${it}1" }
        // Whole lists are compared, so one failure shows the result for every name at once.
        assertEquals(valid.map { true } + invalid.map { false }, (valid + invalid).map { it.isNameValid() })
    }
}
