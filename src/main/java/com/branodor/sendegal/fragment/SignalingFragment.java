/*
 * Static signaling information screen. It inflates its layout and, once the activity exists, sets
 * the action bar title through the host, which must implement IComunicateFragments.
 */
package com.branodor.sendegal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.branodor.sendegal.R;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.databinding.FragmentSignalingBinding;

public class SignalingFragment extends Fragment {

    private IComunicateFragments mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSignalingBinding view = FragmentSignalingBinding.inflate(inflater);
        return view.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Relies on mListener, which onAttach sets before this callback runs.
        mListener.updateActionBar(getString(R.string.Signaling), true, 6);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws at attach time if the host cannot receive the action bar callback.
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
