/*
 * Hides the status and navigation bars in sticky immersive mode each time an activity's window
 * regains focus, through a single static method.
 */
package com.branodor.sendegal.ui.routedetail.argeo.ar.helpers;

import android.app.Activity;
import android.view.View;

/**
 * Full-screen (immersive) mode for screens that show no system bars: the splash and the AR view.
 */
public final class FullScreenHelper {

    /**
     * Private, so the class is never instantiated.
     */
    private FullScreenHelper() {
    }

    /**
     * Called from onWindowFocusChanged: each time the window gains focus the status and navigation
     * bars are hidden again, sticky, so a swipe shows them only for a moment.
     */
    public static void setFullScreenOnWindowFocusChanged(Activity activity, boolean hasFocus) {
        // Losing focus changes nothing. The LAYOUT flags keep content laid out behind the bars, so
        // it does not shift when they appear.
        if (hasFocus) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
