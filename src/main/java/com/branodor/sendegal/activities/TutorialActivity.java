/*
 * Shows a three-page tutorial through the binding's tutorial view; closing it records in
 * preferences that it has been seen and ends the activity, so SplashActivity stops launching it.
 */
package com.branodor.sendegal.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.branodor.sendegal.R;
import com.branodor.sendegal.databinding.ActivityTutorialBinding;
import com.branodor.sendegal.utils.PreferencesUtils;

import gal.xunta.arqmob.model.AmTutorialItem;

import java.util.ArrayList;

public class TutorialActivity extends AppCompatActivity {
    ActivityTutorialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTutorialBinding.inflate(getLayoutInflater());
        // Pages are set on the view before the layout becomes the content view; list order is page
        // order, and only the last page carries the finish label.
        showTutorial();
        setContentView(binding.getRoot());
    }
    public void showTutorial(){
        ArrayList<AmTutorialItem> items = new ArrayList<>();
        items.add(new AmTutorialItem(R.drawable.ic_tutorial_traveling, getString(R.string.tutorial_1_title),getString(R.string.tutorial_1_message),getString(R.string.next)));
        items.add(new AmTutorialItem(R.drawable.ic_tutorial_verified, getString(R.string.tutorial_2_title),getString(R.string.tutorial_2_message), getString(R.string.next)));
        items.add(new AmTutorialItem(R.drawable.ic_tutorial_collection, getString(R.string.tutorial_3_title),getString(R.string.tutorial_3_message), getString(R.string.finish)));
        binding.tutorial.setItems(items, this);
        // Clearing the flag before finishing makes later launches skip the tutorial; leaving any
        // other way keeps it set.
        binding.tutorial.setOnCloseActionClickListener(view -> {
            PreferencesUtils.setShowTutorial(false);
            finish();
        });
    }
}
