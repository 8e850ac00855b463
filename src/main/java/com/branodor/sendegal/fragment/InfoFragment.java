/*
 * Inflates the information screen from its layout and does nothing else, apart from requiring a
 * host that implements IComunicateFragments.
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
import com.branodor.sendegal.databinding.FragmentInfoBinding;

public class InfoFragment extends Fragment {

    private IComunicateFragments mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is kept only as a local, since nothing in the screen is touched after
        // inflation.
        final FragmentInfoBinding binding = FragmentInfoBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that lacks IComunicateFragments fails at attach time with a RuntimeException.
        if (context instanceof IComunicateFragments) {
            mListener = (IComunicateFragments) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The reference is dropped on detach, so the host activity is not held after it.
        mListener = null;
    }
}
