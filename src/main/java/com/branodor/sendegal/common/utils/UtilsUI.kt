/*
 * Toast helpers Java calls as static methods; both take a nullable context, so callers holding one
 * that may be null need no check.
 */
package com.branodor.sendegal.common.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object UtilsUI {

    /** Short toast; nothing is shown without a context. */
    @JvmStatic
    fun showToast(context: Context?, message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun showToast(context: Context?, @StringRes messageResId: Int) {
        // Resolves the text first, then uses the String overload, so both share the null check and
        // the duration.
        context?.let { showToast(it, it.getString(messageResId)) }
    }
}
