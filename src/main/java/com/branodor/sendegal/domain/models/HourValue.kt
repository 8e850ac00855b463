/*
 * One timestamped weather reading: text value, icon URL, optional moduleValue and directionValue
 * numbers.
 */
package com.branodor.sendegal.domain.models

class HourValue(val timestamp: String, val value: String, val iconUrl: String, val moduleValue: Double?, val directionValue: Double? )
