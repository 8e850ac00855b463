/*
 * Static trails information screen. It inflates its layout and, once the activity exists, sets the
 * action bar title through the host, which must implement IComunicateFragments.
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
import com.branodor.sendegal.databinding.FragmentTrailsBinding;

public class TrailsFragment extends Fragment {

    private IComunicateFragments mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTrailsBinding view = FragmentTrailsBinding.inflate(inflater);
        return view.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // mListener is already set here, because onAttach runs before onActivityCreated.
        mListener.updateActionBar(getString(R.string.Trails), true, 6);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Any other host makes attach fail with a RuntimeException.
        if (context instanceof IComunicateFragments) {

            mListener = (IComunicateFragments) context;

        } else {

            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a detached fragment keeps no reference to its host.
        mListener = null;
    }
}
