/*
 * Shows the splash layout for two seconds, then picks one next screen from stored preferences and
 * the location permission state, and closes itself. The checks run in a fixed order: an unfinished
 * tutorial comes first, then a missing Firebase consent decision, then missing location
 * permissions, and otherwise the main screen.
 */
package com.branodor.sendegal.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.branodor.sendegal.R;
import com.branodor.sendegal.common.utils.AppPrefs;
import com.branodor.sendegal.common.utils.PermissionsHelper;
import com.branodor.sendegal.common.utils.PermissionsHelperKt;
import com.branodor.sendegal.ui.base.BaseActivity;
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionActivity;
import com.branodor.sendegal.ui.main.MainActivity;
import com.branodor.sendegal.ui.prominent.ProminentLocationDisclosureActivity;
import com.branodor.sendegal.ui.routedetail.argeo.ar.helpers.FullScreenHelper;
import com.branodor.sendegal.ui.tutorial.TutorialActivity;

public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The delay is in milliseconds, and the routing runs on the looper of the thread that
        // created the Handler.
        long timer_delay = 2000L;
        new Handler().postDelayed(() -> {
            boolean tutorialFinished = !new AppPrefs(SplashActivity.this).getShowTutorial();
            // Any stored value other than "2.9.1" clears the asked flag before it is read below,
            // so the consent screen shows again unless consent was already given.
            boolean isNotNewVersionNameAskedConsentFirebase =new AppPrefs(SplashActivity.this).getLastVersionNameAskedConsentFirebase().equals("2.9.1");
            if(!isNotNewVersionNameAskedConsentFirebase) {
                new AppPrefs(SplashActivity.this).setHasAskedFirebasePermission(false);
            }
            boolean hasAskedFirebasePermission = new AppPrefs(SplashActivity.this).getHasAskedFirebasePermission();
            boolean hasConsentPermissionFirebase = new AppPrefs(SplashActivity.this).getHasConsentPermissionFirebase();
            // A user who has neither finished the tutorial nor answered the consent prompt goes to
            // the tutorial first.
            if (!tutorialFinished) {
                startActivity(new Intent(SplashActivity.this, TutorialActivity.class));
            } else if(!hasAskedFirebasePermission && !hasConsentPermissionFirebase){
                startActivity(ConsentFirebasePermissionActivity.Companion.newIntent(SplashActivity.this, false));
            } else if(!PermissionsHelper.INSTANCE.hasPermissions(SplashActivity.this, PermissionsHelperKt.getLOCATION_PERMISSIONS())){
                startActivity(new Intent(SplashActivity.this, ProminentLocationDisclosureActivity.class));
            }else{
                startActivity(MainActivity.Companion.newIntent(SplashActivity.this, null));
            }
            // Removes the splash from the back stack, so Back does not return to it.
            finish();
        }, timer_delay);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applies full-screen mode again each time the window gains or loses focus.
        FullScreenHelper.setFullScreenOnWindowFocusChanged(this, hasFocus);
    }
}
