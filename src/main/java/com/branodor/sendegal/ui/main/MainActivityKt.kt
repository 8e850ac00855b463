/*
 * Holds the fallback start destination id for launching MainActivity.
 */
package com.branodor.sendegal.ui.main

const val DEFAULT_NAVIGATION_ID = 0
