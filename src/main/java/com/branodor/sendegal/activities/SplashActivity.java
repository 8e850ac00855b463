/*
 * Shows the splash layout for one second, then opens the main screen and, when the stored
 * preference asks for it, the tutorial on top of it, fading between them and finishing so Back
 * does not return here.
 */
package com.branodor.sendegal.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.branodor.sendegal.R;
import com.branodor.sendegal.databinding.ActivitySplashBinding;
import com.branodor.sendegal.utils.PreferencesUtils;
import com.branodor.sendegal.utils.Utils;

public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws when a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.setConfiguredLanguage(this);
        new Handler().postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, IndexActivity.class));
            if (PreferencesUtils.showTutorial()) {
                startActivity(new Intent(SplashActivity.this, TutorialActivity.class));
            }
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }, 1000);
    }

}
