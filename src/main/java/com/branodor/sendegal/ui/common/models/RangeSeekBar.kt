/*
 * Maps values between three scales: the caller's numbers in absoluteMinValue..absoluteMaxValue, a
 * 0..1 fraction held in normalizedMin and normalizedMax, and an x pixel inset by thumbRadius at
 * each end. A touch-down picks a thumb. Each move turns x into a fraction through normalizedOf,
 * stores it in moveThumb and calls the listener. onDraw turns both fractions back into x through
 * screenX. The two fractions are the only range state, and the setters, the getters and dragging
 * all go through them while keeping normalizedMin no greater than normalizedMax.
 */
package com.branodor.sendegal.ui.common.models

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.branodor.sendegal.R
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Horizontal bar with two thumbs that pick a range inside [absoluteMinValue]..[absoluteMaxValue].
 * Dragging a thumb reports the new range to the listener; setting the selected values in code
 * does not. Int and Long values are rounded to whole numbers.
 */
@SuppressLint("ViewConstructor")
class RangeSeekBar<T : Number>(
    private val absoluteMinValue: T,
    private val absoluteMaxValue: T,
    context: Context?
) : View(context) {

    fun interface OnRangeSeekBarChangeListener<T : Number> {
        fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<T>, minValue: T, maxValue: T)
    }

    private val density = resources.displayMetrics.density
    /**
     * Sizes are in dp scaled by density, so at density 2 the thumb radius is 24 px and the line is
     * 8 px wide.
     */
    private val thumbRadius = 12 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4 * density }
    private val activeColor = ContextCompat.getColor(getContext(), R.color.colorPrimary)
    private val inactiveColor = ContextCompat.getColor(getContext(), R.color.grey_text)

    /** Thumb positions from 0 (absolute minimum) to 1 (absolute maximum). */
    private var normalizedMin = 0.0
    private var normalizedMax = 1.0

    /** The thumb being dragged: true for the minimum, false for the maximum, null for none. */
    private var draggingMin: Boolean? = null
    private var listener: OnRangeSeekBarChangeListener<T>? = null

    var selectedMinValue: T
        get() = valueOf(normalizedMin)
        set(value) {
            // The minimum can only rise to the current maximum. With absolute 0..100 and a
            // selection of 20..40, setting 60 leaves the minimum at 40, so to shift a range
            // upward, set selectedMaxValue first.
            normalizedMin = normalize(value).coerceIn(0.0, normalizedMax)
            invalidate()
        }

    var selectedMaxValue: T
        get() = valueOf(normalizedMax)
        set(value) {
            // A maximum below the current minimum is raised to it, and values past the absolute
            // maximum stop at 1.
            normalizedMax = normalize(value).coerceIn(normalizedMin, 1.0)
            invalidate()
        }

    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener<T>?) {
        this.listener = listener
    }

    private fun normalize(value: T): Double {
        val span = absoluteMaxValue.toDouble() - absoluteMinValue.toDouble()
        // A zero span would divide by zero, so every value then maps to 0. Values outside the
        // absolute range give fractions below 0 or above 1, which the setters clamp.
        return if (span == 0.0) 0.0 else (value.toDouble() - absoluteMinValue.toDouble()) / span
    }

    /**
     * The result is cast back to T by the runtime type of absoluteMinValue. With Int bounds 0..10
     * and a fraction of 0.25, the raw 2.5 rounds to 3. Float bounds get the value as a Float.
     */
    @Suppress("UNCHECKED_CAST")
    private fun valueOf(normalized: Double): T {
        val value = absoluteMinValue.toDouble() +
            normalized * (absoluteMaxValue.toDouble() - absoluteMinValue.toDouble())
        return when (absoluteMinValue) {
            is Int -> value.roundToLong().toInt()
            is Long -> value.roundToLong()
            is Float -> value.toFloat()
            else -> value
        } as T
    }

    /**
     * The track runs from thumbRadius to width minus thumbRadius, so circles at 0 and 1 stay
     * inside the view. With width 200 and radius 24, a fraction of 0.5 lands at 24 + 0.5 × 152 =
     * 100.
     */
    private fun screenX(normalized: Double) = (thumbRadius + normalized * (width - 2 * thumbRadius)).toFloat()

    /**
     * The result is clamped to 0..1, so touches past either end pin the thumb there. On the 200 px
     * view above, x = 100 gives 0.5. A view too narrow for a track, such as one with width 0
     * before layout, always gives 0.
     */
    private fun normalizedOf(x: Float): Double =
        if (width <= 2 * thumbRadius) 0.0
        else ((x - thumbRadius) / (width - 2 * thumbRadius)).toDouble().coerceIn(0.0, 1.0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a width limit the bar asks for 200 dp. The height is one thumb diameter plus
        // vertical padding, fitted to the parent's limit by resolveSize.
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) (200 * density).toInt()
        else MeasureSpec.getSize(widthMeasureSpec)
        val height = (2 * thumbRadius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val minX = screenX(normalizedMin)
        val maxX = screenX(normalizedMax)
        paint.color = inactiveColor
        // The grey full-length track is drawn first, so the coloured segment between the thumbs
        // and both circles are painted over it.
        canvas.drawLine(screenX(0.0), centerY, screenX(1.0), centerY, paint)
        paint.color = activeColor
        canvas.drawLine(minX, centerY, maxX, centerY, paint)
        canvas.drawCircle(minX, centerY, thumbRadius, paint)
        canvas.drawCircle(maxX, centerY, thumbRadius, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken; on a tie, the side of the touch decides.
                val toMin = abs(event.x - screenX(normalizedMin))
                val toMax = abs(event.x - screenX(normalizedMax))
                // When both thumbs share one x, a touch left of them takes the minimum and any
                // other takes the maximum, so stacked thumbs can be pulled apart either way. A
                // touch exactly midway between separate thumbs goes to the maximum.
                draggingMin = toMin < toMax || (toMin == toMax && event.x < screenX(normalizedMin))
                // Keeps a scrolling parent from taking over the gesture while a thumb is held. The
                // block is lifted again on up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                // The down itself jumps the chosen thumb to the touch point and already notifies
                // the listener.
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                draggingMin = null
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Consuming every event, including the down, is what lets the view receive the rest of the
        // gesture.
        return true
    }

    /** Thumbs cannot pass each other. */
    private fun moveThumb(x: Float) {
        // A move with no thumb chosen, as after up or cancel, changes nothing and sends no
        // callback.
        val isMin = draggingMin ?: return
        val position = normalizedOf(x)
        if (isMin) normalizedMin = position.coerceAtMost(normalizedMax)
        else normalizedMax = position.coerceAtLeast(normalizedMin)
        invalidate()
        // Values reach the listener through the getters, so Int and Long bars report rounded
        // numbers while the stored fractions stay exact.
        listener?.onRangeSeekBarValuesChanged(this, selectedMinValue, selectedMaxValue)
    }
}
