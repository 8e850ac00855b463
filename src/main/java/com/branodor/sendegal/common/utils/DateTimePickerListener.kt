/*
 * Receives the formatted text of a date or time chosen in DateTimePicker.
 */
package com.branodor.sendegal.common.utils

interface DateTimePickerListener {
    fun onDatePickerSelected(date:String)
    fun onTimePickerSelected(time:String)
}
