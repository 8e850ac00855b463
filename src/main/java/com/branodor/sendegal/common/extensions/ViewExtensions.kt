/*
 * Shared Android UI helpers written as extension functions: dialogs that report a chosen index
 * back through a callback, keyboard hiding, fragment replacement, and NumberPicker setup. setUp
 * fixes the picker to the range 1 to 10, and showNumberPickerAlert subtracts one from the picker
 * value, which turns that range into an index from 0 to 9.
 */
package com.branodor.sendegal.common.extensions

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.branodor.sendegal.R

fun Activity.showNumberPickerAlert(
    title: String,
    numberPicker: NumberPicker,
    action: (value: Int) -> Unit
) {
    val view =
        LayoutInflater.from(this).inflate(android.R.layout.select_dialog_item, numberPicker)
    val alertDialogBuilder = AlertDialog.Builder(this)
    alertDialogBuilder.run {
        setView(view)
        setTitle(title)
        // Not cancelable, so back presses and taps outside do nothing, and only the two buttons
        // close the dialog.
        setCancelable(false)
        // A picker set up with setUp that shows value 3 passes 2, the zero-based position in its
        // displayed list.
        setPositiveButton(R.string.Accept) { _, _ -> action(numberPicker.value - 1) }
        setNegativeButton(getString(R.string.Cancel)) { dialog, _ -> dialog.cancel() }
        create()
    }.show()
}

fun Activity.showSelectOptionAlert(
    title: String,
    items: Array<String>,
    selectedOption: Int,
    action: (value: Int) -> Unit
) {
    with(AlertDialog.Builder(this)) {
        setTitle(title)
        setCancelable(true)
        // Tapping a row reports its zero-based index and closes the dialog at once, so no confirm
        // button is needed.
        setSingleChoiceItems(items, selectedOption) { dialog, value ->
            action(value)
            dialog.dismiss()
        }
        create()
    }.show()
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.let { activity?.let { fragmentActivity -> fragmentActivity.hideKeyboard(it) } }
}

fun Context.hideKeyboard(view: View) {
    val imm: InputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token of any view in the window is enough here, and 0 passes no extra flags.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.beginTransaction().replace(frameId, fragment).commit()
}

fun Fragment.replaceFragment(fragment: Fragment, frameId: Int) {
    // Uses the child manager, so frameId must be a container inside this fragment's own layout.
    childFragmentManager.beginTransaction().replace(frameId, fragment).commit()
}

/**
 * The lambda must end by returning the transaction, which FragmentTransaction calls such as
 * replace or add already do, and the result is committed right away.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}

fun TextView.setTextAndContentDescription(message: String) {
    text = message
    contentDescription = message
}

fun NumberPicker.setUp(displayValue: Int, distanceList: Array<String>): NumberPicker {
    with(this) {
        // displayedValues must cover this range of ten values, so distanceList needs at least ten
        // entries.
        minValue = 1
        maxValue = 10
        value = displayValue
        displayedValues = distanceList
        setOnClickListener { }
        // Long presses are consumed by returning true.
        setOnLongClickListener { true }
    }

    return this
}
