/*
 * Carries whether routes are loading; as a data class, events with equal flags compare equal.
 */
package com.branodor.sendegal.ui.common.busevents

data class RoutesLoadingEvent(val isLoading: Boolean)
