/*
 * Shows the platform date and time dialogs and keeps the picked values in one Calendar, so a date
 * pick and a time pick combine into a single moment. Each pick updates the calendar first and then
 * notifies the DateTimePickerListener with formatted text. The dialogs open pre-filled from the
 * calendar's current fields, and the getters format or return that same calendar. The date dialog
 * is skipped when no context was supplied.
 */
package com.branodor.sendegal.common.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateTimePicker(
    private val context: Context?,
    val listener: DateTimePickerListener
) {

    companion object {
        const val FORMAT_dd_MM_yyyy = "dd-MM-yyyy"
        const val FORMAT_HH_mm = "HH:mm"
        const val FORMAT_yyyy_MM_dd_T_HH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss"
    }

    /**
     * Starts at the current time and is shared by both dialogs and every getter.
     */
    private var calendar: Calendar = Calendar.getInstance()

    fun showDatePicker(maxDaysFromToday: Int? = null) {
        context?.let {
            val minMaxCalendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                context, { _, year, month, day ->
                    minMaxCalendar[Calendar.YEAR] = year
                    minMaxCalendar[Calendar.MONTH] = month
                    minMaxCalendar[Calendar.DAY_OF_MONTH] = day
                    updateCalendarDate(year,month,day)
                    listener.onDatePickerSelected(getCurrentDateText())
                }, calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )

            // minMaxCalendar still holds the current time here, so no date before today can be
            // picked.
            datePickerDialog.datePicker.minDate = minMaxCalendar.timeInMillis

            maxDaysFromToday?.let {
                // Adding to DAY_OF_WEEK advances whole days, e.g. 7 on 1 March gives a limit of 8
                // March; with null the max equals the min, so only today is selectable.
                minMaxCalendar.add(Calendar.DAY_OF_WEEK, it)
            }

            datePickerDialog.datePicker.maxDate = minMaxCalendar.timeInMillis

            datePickerDialog.show()
        }
    }

    fun showTimePicker() {
        val timePickerDialog = TimePickerDialog(
            context, { _, hour, min ->
                val time = String.format("%02d:%02d", hour, min)
                updateCalendarTime(hour, min)
                // The listener receives zero-padded 24-hour text, e.g. hour 9 and minute 5 become
                // "09:05".
                listener.onTimePickerSelected(time)
            }, calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE], true
        )
        timePickerDialog.show()
    }

    private fun updateCalendarDate(year:Int,month:Int,day:Int) {
        // This overload sets only year, month and day, so an hour and minute picked earlier
        // survive a later date pick.
        calendar.set(year,month,day)
    }

    private fun updateCalendarTime(hourOfDay:Int,minute:Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
    }

    fun getCurrentDateText(): String = getDateFormat(FORMAT_dd_MM_yyyy)

    fun getCurrentTimeText(): String = getDateFormat(FORMAT_HH_mm)

    fun getDateTime(): Date{
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        return calendar.time
    }

    /**
     * A new formatter in the default locale is built on each call and applied to the shared
     * calendar.
     */
    private fun getDateFormat(formatDate: String) = SimpleDateFormat(formatDate, Locale.getDefault()).format(
        calendar.time
    )

}
