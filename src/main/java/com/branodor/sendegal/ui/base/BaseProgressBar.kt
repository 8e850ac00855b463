/*
 * Full-screen spinner overlay placed over an activity's window content. The init block builds a
 * centered RelativeLayout holding an indeterminate ProgressBar and adds it to the root view.
 * isShowing toggles the spinner, and removeView detaches both views and drops every reference.
 * With a null activity nothing is built, and both members then do nothing.
 */
package com.branodor.sendegal.ui.base

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class BaseProgressBar constructor(
    activity: Activity?,
    @ColorRes colorId: Int = android.R.color.white
) {
    private var progressBar : ProgressBar? = null
    private var childrenView: RelativeLayout? = null
    private var rootView: ViewGroup? = null
    var isShowing: Boolean = false
        set(value) {
            field = value
            // Only the spinner changes; the full-size RelativeLayout stays attached either way,
            // and false sets INVISIBLE rather than the GONE used at creation.
            progressBar?.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    init {
        with(activity) {
            if (this != null) {
                // Root of the hierarchy containing the content view, so the overlay sits above the
                // activity's own layout.
                rootView = findViewById<View>(android.R.id.content).rootView as ViewGroup

                progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleLarge)
                progressBar?.indeterminateTintList =
                    ContextCompat.getColorStateList(this, colorId)
                progressBar?.isIndeterminate = true
                progressBar?.visibility = View.GONE

                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                childrenView = RelativeLayout(this)
                childrenView?.gravity = Gravity.CENTER
                childrenView?.addView(progressBar)

                // Added last, so it is drawn over the existing children.
                rootView?.addView(childrenView, params)
            }
        }
    }

    fun removeView() {
        // The null guard makes repeated calls, or calls after a null activity, do nothing.
        if (progressBar != null && childrenView != null && rootView != null) {
            isShowing = false
            childrenView?.removeView(progressBar)
            rootView?.removeView(childrenView)
            progressBar = null
            childrenView = null
            rootView = null
        }
    }
}
