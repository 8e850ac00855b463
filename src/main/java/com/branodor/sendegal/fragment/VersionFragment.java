/*
 * Shows a static version layout and keeps the host reference between onAttach and onDetach.
 */
package com.branodor.sendegal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.databinding.FragmentVersionBinding;

/**
 * {@link Fragment} showing the version layout.
 */
public class VersionFragment extends Fragment {

    private IComunicateFragments mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentVersionBinding view = FragmentVersionBinding.inflate(inflater);

        return view.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host must implement IComunicateFragments; otherwise attach fails with a
        // RuntimeException.
        if (context instanceof IComunicateFragments) {

            mListener = (IComunicateFragments) context;

        } else {

            throw new RuntimeException(context.toString() + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a detached fragment keeps no reference to its host.
        mListener = null;
    }
}
