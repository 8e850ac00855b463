/*
 * Runs the route filter screen as a listener for events from FiltersViewModel: the fragment draws
 * what each event asks for and sends user actions back through the view model's did… methods. A
 * SetupUI event must arrive first. It wires the toolbar, name field and buttons, and builds both
 * range seek bars, which ClearFilter later resets. Each seek bar writes its chosen bounds into its
 * min and max labels. Search then reads those label texts back, so the labels carry the selected
 * ranges to the view model. Collection runs on the view lifecycle, so no event touches the binding
 * while the view is gone.
 */
package com.branodor.sendegal.ui.filters

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branodor.sendegal.common.extensions.hideKeyboard
import com.branodor.sendegal.common.extensions.setTextAndContentDescription
import com.branodor.sendegal.databinding.FragmentFiltersBinding
import com.branodor.sendegal.ui.common.models.RangeSeekBar
import com.branodor.sendegal.ui.filters.FiltersViewModel.Event
import com.branodor.sendegal.ui.filters.models.Range
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FiltersFragment : Hilt_FiltersFragment() {

    /**
     * Scoped to this fragment, so the view model survives configuration changes but is cleared
     * with the fragment.
     */
    private val viewModel: FiltersViewModel by viewModels()
    /**
     * Assigned in onCreateView and read by every event handler below; it is valid only between
     * view creation and destruction.
     */
    lateinit var binding: FragmentFiltersBinding
    /**
     * Set only when SetupUI is handled; a ClearFilter event before that would fail with an
     * uninitialized-property error.
     */
    lateinit var distanceRangeSeekBar: RangeSeekBar<Int>
    lateinit var durationRangeSeekBar: RangeSeekBar<Int>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registers the event collector and then asks the view model to start its flow; collection
     * itself begins only once the view reaches STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        viewModel.initFlow()
    }

    private fun observeEvents() {
        val eventsFlow = viewModel.eventsFlow
        val owner = viewLifecycleOwner
        // Scoped to viewLifecycleOwner, not the fragment, so the coroutine is cancelled when the
        // view is destroyed and the binding is no longer touched.
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again each time it
            // returns, so no events are handled while the screen is in the background.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsFlow.collect { event ->
                    Log.i("TAG: $owner", "Event: $event")
                    when (event) {
                        is Event.SetupUI -> {
                            binding.toolbarFilter.setNavigationOnClickListener {
                                viewModel.didClickOnBack()
                            }
                            distanceRangeSeekBar = createSeekBarView(
                                seekBar = binding.sbDistance,
                                textViewMin = binding.tvDistanceMin,
                                textViewMax = binding.tvDistanceMax,
                                range = event.distanceRange
                            )
                            durationRangeSeekBar = createSeekBarView(
                                seekBar = binding.sbDuration,
                                textViewMin = binding.tvMinDuration,
                                textViewMax = binding.tvMaxDuration,
                                range = event.durationRange
                            )
                            // Forwards the new focus state as is: true when the field gains focus,
                            // false when it loses it.
                            binding.etName.setOnFocusChangeListener { _, hasFocus ->
                                viewModel.didNameFieldLostFocus(hasFocus)
                            }

                            binding.btnSearch.setOnClickListener {
                                // Distance and duration bounds are passed as the label texts the
                                // seek-bar listener keeps current, not read from the seek bars
                                // themselves.
                                viewModel.didClickOnSearch(
                                    binding.etName.text.toString(),
                                    binding.tvDistanceMin.text,
                                    binding.tvDistanceMax.text,
                                    binding.tvMinDuration.text,
                                    binding.tvMaxDuration.text,
                                    binding.chTypeGr.isChecked,
                                    binding.chTypePr.isChecked,
                                    binding.chHigh.isChecked,
                                    binding.chMedium.isChecked,
                                    binding.chLow.isChecked
                                )
                            }

                            binding.btnClear.setOnClickListener {
                                viewModel.didClickOnClear()
                            }
                        }
                        is Event.ShowTitleRouteName -> {
                            binding.tvRouteNameTitle.startAnimation(event.animation)
                            binding.tvRouteNameTitle.visibility = View.VISIBLE
                        }
                        is Event.HideShowTitleRouteName -> {
                            binding.tvRouteNameTitle.visibility = View.INVISIBLE
                        }
                        is Event.ChangeTitleRouteNameTextColor -> {
                            // Context is null once the fragment is detached; the colour change is
                            // then skipped rather than resolving a resource without a context.
                            context?.let {
                                binding.tvRouteNameTitle.setTextColor(
                                    ContextCompat.getColor(it, event.colorId)
                                )
                            }
                        }
                        is Event.ClearFilter -> {
                            // Restores defaults: empty name, all five chips checked, and both bars
                            // and their labels set to the event's full ranges.
                            binding.tvRouteNameTitle.visibility = View.INVISIBLE
                            binding.etName.text.clear()
                            binding.chMedium.isChecked = true
                            binding.chTypePr.isChecked = true
                            binding.chTypeGr.isChecked = true
                            binding.chHigh.isChecked = true
                            binding.chLow.isChecked = true
                            distanceRangeSeekBar.selectedMaxValue = event.distanceRange.maxValue
                            distanceRangeSeekBar.selectedMinValue = event.distanceRange.minValue
                            durationRangeSeekBar.selectedMaxValue = event.durationRange.maxValue
                            durationRangeSeekBar.selectedMinValue = event.durationRange.minValue

                            // The labels are rewritten here as well as the selected values on the
                            // bars, so Search sends the reset values even if the bar raises no
                            // change callback.
                            binding.tvDistanceMin.setTextAndContentDescription(
                                event.distanceRange.minValue.toString()
                            )

                            binding.tvDistanceMax.setTextAndContentDescription(
                                event.distanceRange.maxValue.toString()
                            )
                            binding.tvMinDuration.setTextAndContentDescription(
                                event.durationRange.minValue.toString()
                            )

                            binding.tvMaxDuration.setTextAndContentDescription(
                                event.durationRange.maxValue.toString()
                            )
                        }
                        is Event.HideKeyboard -> {
                            // Qualified with the fragment so the hideKeyboard extension receives
                            // the fragment and not the coroutine scope.
                            this@FiltersFragment.hideKeyboard()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the labels with the range bounds, builds a RangeSeekBar over that range and places it
     * inside the container layout. For a range 0..50 the labels start at "0" and "50"; dragging to
     * 10..30 rewrites them to "10" and "30".
     */
    private fun createSeekBarView(seekBar: LinearLayout, textViewMin: TextView, textViewMax : TextView, range: Range): RangeSeekBar<Int> {
        textViewMin.setTextAndContentDescription(
            range.minValue.toString()
        )
        textViewMax.setTextAndContentDescription(
            range.maxValue.toString()
        )

        // Uses the fragment's context, which is present here because events are only collected
        // while the view exists.
        val rangeSeekBar = RangeSeekBar(range.minValue, range.maxValue, context)
        rangeSeekBar.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
            textViewMin.setTextAndContentDescription(
                minValue.toString()
            )
            textViewMax.setTextAndContentDescription(
                maxValue.toString()
            )
        }
        // Keep the parent from stealing the drag gesture while the bar is touched
        seekBar.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // On touch-down, ancestors are told not to intercept the stream, so a
                    // scrolling parent does not take the horizontal drag.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    // Interception is allowed again on release.
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Hands the event to the container's own touch handling, then returns true so the
            // listener consumes every event.
            view.onTouchEvent(motionEvent)
            true
        }
        // The bar becomes a child of the given container; the returned reference is what
        // ClearFilter uses to reset the selection.
        seekBar.addView(rangeSeekBar)
        return rangeSeekBar
    }
}
