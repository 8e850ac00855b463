/*
 * Shows a static screen by inflating its layout binding, with no listeners, state or view model
 * attached.
 */
package com.branodor.sendegal.ui.tips.midesystem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.branodor.sendegal.databinding.FragmentMideSystemBinding;

public class MideSystemFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without the container, so nothing is attached here; the fragment
        // framework adds the returned root.
        FragmentMideSystemBinding binding = FragmentMideSystemBinding.inflate(inflater);
        return binding.getRoot();
    }
}
