/*
 * Shows a screen inflated from its layout and sets the host's action bar title to the MIDE system
 * string. The host activity must implement IComunicateFragments, which onAttach checks. onDetach
 * clears the listener.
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

import com.branodor.sendegal.R;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.databinding.FragmentMideSystemBinding;

/**
 * Fragmento para acceder a la función Mide.
 * */

public class MideSystemFragment extends Fragment {

    private IComunicateFragments mListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMideSystemBinding binding = FragmentMideSystemBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Safe to call here because onAttach has already stored the listener, and onAttach throws
        // if the host lacks the interface.
        mListener.updateActionBar(getString(R.string.MIDE_system), true, 6);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof IComunicateFragments) {
            mListener = (IComunicateFragments) context;
        }
        else {
            // A host without the interface fails at attach, before onActivityCreated calls
            // mListener.
            throw new RuntimeException(context.toString() + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
