/*
 * Shows the frequently-asked-questions screen from its layout and, once the activity exists, sets
 * the action bar title through the host interface.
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
import com.branodor.sendegal.databinding.FragmentFrequentQuestionsBinding;

public class FrequentQuestionsFragment extends Fragment {

    private IComunicateFragments mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final FragmentFrequentQuestionsBinding binding = FragmentFrequentQuestionsBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Safe to use mListener here, since onAttach runs before onActivityCreated and would
        // already have thrown if the host lacked the interface.
        mListener.updateActionBar(getString(R.string.questions_frecuently), true, 6);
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
