/*
 * Shows the tips screen. Once the view exists, it wires three rows to fixed navigation actions,
 * adds a settings menu to the hosting activity and logs an analytics event. A row tap whose action
 * cannot run from the current destination is silently dropped.
 */
package com.branodor.sendegal.ui.tips.tips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;

import com.branodor.sendegal.R;
import com.branodor.sendegal.common.firebaseanalytics.AnalyticsEvents;
import com.branodor.sendegal.databinding.FragmentTipsBinding;
import com.branodor.sendegal.ui.settings.settings.SettingsActivity;

public class TipsFragment extends Fragment {

    /**
     * Assigned in onCreateView; initListeners reads it, so it must be set before onViewCreated
     * runs.
     */
    private FragmentTipsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentTipsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lifecycle always runs onCreateView before onViewCreated, so the binding is ready
        // here.
        initListeners();
        setupMenu();

        // This runs on every view creation, so coming back to this screen from the back stack logs
        // the event again.
        AnalyticsEvents.INSTANCE.sendAccessToTipsView(getActivity());
    }

    private void initListeners() {
        binding.llSignaling.setOnClickListener(view -> {
            // navigate throws IllegalArgumentException when the action is not available from the
            // current destination, for example on a second tap after the first has already
            // navigated away.
            try {
                NavHostFragment
                        .findNavController(this)
                        .navigate(TipsFragmentDirections.actionNavigationInfoToSignalingFragment());
            } catch (IllegalArgumentException ignored) {
            }
        });

        binding.llTrails.setOnClickListener(view -> {
            // Uses the same guarded navigation as the signaling row.
            try {
                NavHostFragment
                        .findNavController(this)
                        .navigate(TipsFragmentDirections.actionNavigationInfoToTrailsFragment());
            } catch (IllegalArgumentException ignored) {
            }
        });


        binding.llMideSystem.setOnClickListener(view -> {
            // Uses the same guarded navigation as the signaling row.
            try {
                NavHostFragment
                        .findNavController(this)
                        .navigate(TipsFragmentDirections.actionNavigationInfoToMideSystemFragment());
            } catch (IllegalArgumentException ignored) {
            }
        });

    }

    private void setupMenu() {
        // The menu is added to the activity, so this step is skipped when the fragment has no
        // activity.
        if (getActivity() != null) {
            getActivity().addMenuProvider(new MenuProvider() {
                @Override
                public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                    menuInflater.inflate(R.menu.menu_settings, menu);
                }

                @Override
                public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                    if (getActivity() != null) {
                        // Any selected item opens settings, passing the navigation_info id.
                        startActivity(SettingsActivity.Companion.newIntent(getActivity(), R.id.navigation_info));
                    }
                    // Returning false reports the item as not handled, so other menu handlers may
                    // also receive the selection.
                    return false;
                }
            }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        }
    }
}
