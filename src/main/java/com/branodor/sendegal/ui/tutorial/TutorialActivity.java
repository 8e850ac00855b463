/*
 * Shows a three-page tutorial and, when the user closes it, decides where the app goes next.
 * onCreate inflates the layout and hands off to showTutorial, which builds the pages and registers
 * the close listener. The close listener reads stored preferences to choose between the consent
 * screen, the location disclosure screen and the main screen. It then clears the show-tutorial
 * flag and always finishes this activity.
 */
package com.branodor.sendegal.ui.tutorial;

import android.content.Intent;
import android.os.Bundle;

import com.branodor.sendegal.R;
import com.branodor.sendegal.common.utils.AppPrefs;
import com.branodor.sendegal.common.utils.PermissionsHelper;
import com.branodor.sendegal.common.utils.PermissionsHelperKt;
import com.branodor.sendegal.databinding.ActivityTutorialBinding;
import com.branodor.sendegal.ui.base.BaseActivity;
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionActivity;
import com.branodor.sendegal.ui.main.MainActivity;
import com.branodor.sendegal.ui.prominent.ProminentLocationDisclosureActivity;

import gal.xunta.arqmob.model.AmTutorialItem;

import java.util.ArrayList;

public class TutorialActivity extends BaseActivity {

    private ActivityTutorialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showTutorial();
    }

    /**
     * Pages appear in list order; only the last page uses the finish label for its button, and the
     * first two use next.
     */
    public void showTutorial() {
        ArrayList<AmTutorialItem> tutorialItems = new ArrayList<>();

        AmTutorialItem firstItem = new AmTutorialItem(
                R.drawable.ic_tutorial_traveling,
                getString(R.string.tutorial_1_title),
                getString(R.string.tutorial_1_message),
                getString(R.string.next));
        tutorialItems.add(firstItem);

        AmTutorialItem secondItem = new AmTutorialItem(
                R.drawable.ic_tutorial_verified,
                getString(R.string.tutorial_2_title),
                getString(R.string.tutorial_2_message),
                getString(R.string.next));
        tutorialItems.add(secondItem);

        AmTutorialItem thirdItem = new AmTutorialItem(
                R.drawable.ic_tutorial_collection,
                getString(R.string.tutorial_3_title),
                getString(R.string.tutorial_3_message),
                getString(R.string.finish));
        tutorialItems.add(thirdItem);

        binding.tutorial.setItems(tutorialItems, this);
        binding.tutorial.setOnCloseActionClickListener(view -> {
            AppPrefs appPreferences = new AppPrefs(TutorialActivity.this);
            // The flag is read before it is cleared on the next line; swapping the two would make
            // the check below always false and skip all navigation.
            boolean showTutorial = appPreferences.getShowTutorial();
            appPreferences.setShowTutorial(false);
            boolean hasAskedPermission = new AppPrefs(this).getHasAskedFirebasePermission();
            boolean hasConsentedPermission = new AppPrefs(this).getHasConsentPermissionFirebase();
            // When the flag was already false, no screen is started and finish returns to whatever
            // is below this activity in the back stack.
            if (showTutorial) {
                // Consent is asked only if it was never asked and never given; otherwise the
                // location permission check picks the main screen or the disclosure screen.
                if (!hasAskedPermission && !hasConsentedPermission) {
                    startActivity(ConsentFirebasePermissionActivity.Companion.newIntent(this, false));
                } else {
                    if (PermissionsHelper.INSTANCE.hasPermissions(this, PermissionsHelperKt.getLOCATION_PERMISSIONS())) {
                        startActivity(new Intent(this, MainActivity.class));
                    } else {
                        startActivity(new Intent(this, ProminentLocationDisclosureActivity.class));
                    }
                }
            }
            finish();
        });
    }

}
