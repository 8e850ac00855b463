/*
 * Lets a ViewPager report taps while it still pages. Every touch goes to a gesture detector before
 * normal dispatch, and a detected single tap becomes performClick, which calls the registered
 * listener with this pager.
 */
package com.branodor.sendegal.ui.routedetail.routedetail.pagers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that reports taps on its pages. Swipes still page as usual; only a single tap, or a
 * performClick, reaches the listener, which gets this pager so it can read the current item.
 */
public class ClickableViewPager extends ViewPager {

    private OnViewPagerClickListener onViewPagerClickListener;
    /**
     * onSingleTapUp fires only when the finger lifts without moving past the touch slop or
     * long-pressing, so drags between pages never click.
     */
    private final GestureDetector tapDetector;

    public ClickableViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ClickableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                performClick();
                return true;
            }
        });
    }

    public void setOnViewPagerClickListener(OnViewPagerClickListener listener) {
        this.onViewPagerClickListener = listener;
    }

    // Touches are watched here, before the pages get them, so a tap on a page's image counts too.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored, and the event always continues unchanged to the pager
        // and its pages.
        tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // With a listener set, the click counts as handled even if super did nothing. Without one,
        // super's result is returned.
        if (onViewPagerClickListener != null) {
            onViewPagerClickListener.onViewPagerClick(this);
            return true;
        }
        return handled;
    }

    public interface OnViewPagerClickListener {
        void onViewPagerClick(ViewPager viewPager);
    }
}
