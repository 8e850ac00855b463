/*
 * Shows the trails tips screen by inflating its view binding and returning the root view; the
 * fragment keeps no reference to the binding and sets up no listeners.
 */
package com.branodor.sendegal.ui.tips.trails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.branodor.sendegal.databinding.FragmentTrailsBinding;

public class TrailsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTrailsBinding binding = FragmentTrailsBinding.inflate(inflater);


        return binding.getRoot();
    }
}
