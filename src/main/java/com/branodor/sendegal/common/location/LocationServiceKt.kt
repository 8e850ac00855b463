/*
 * Shared tuning for the location service: distance in meters, periods in seconds, notification
 * channel id.
 */
package com.branodor.sendegal.common.location

internal const val SMALLEST_DISPLACEMENT_METERS = 15F
internal const val MIN_INTERVAL = 60L // seconds
internal const val FASTEST_INTERVAL = 10L // seconds
internal const val ALARM_DELAY = 30L // seconds
internal const val CHANNEL_ID = "CHANNEL_ID"
