/*
 * Menu of tip topics: four rows each open a different information fragment through the host's
 * onChangeFragment. The fragment is itself the click listener for all four rows and dispatches on
 * view id in onClick. After the activity exists, initViews sets the action bar title and
 * initListeners wires the rows.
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
import com.branodor.sendegal.databinding.FragmentTipsBinding;

public class TipsFragment extends Fragment implements View.OnClickListener {

    private IComunicateFragments mListener;
    private FragmentTipsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTipsBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initListeners();
    }

    @Override
    public void onClick(View v) {
        // Each click creates a fresh fragment instance and passes it, with true, to the host. Ids
        // not listed here are ignored.
        if (v != null) {
            switch (v.getId()) {
                case R.id.ll_signaling:
                    mListener.onChangeFragment(new SignalingFragment(), true);
                    break;

                case R.id.ll_trails:
                    mListener.onChangeFragment(new TrailsFragment(), true);
                    break;

                case R.id.ll_mide_system:
                    mListener.onChangeFragment(new MideSystemFragment(), true);
                    break;

                case R.id.ll_question:
                    mListener.onChangeFragment(new FrequentQuestionsFragment(), true);
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws at attach time if the host cannot receive navigation and action bar callbacks.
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


    private void initViews() {

        // Uses the host set in onAttach, which runs before onActivityCreated calls this.
        mListener.updateActionBar(getString(R.string.tips), false, 4);
    }

    private void initListeners() {

        // The same listener instance serves all four rows, so onClick must tell them apart by view
        // id.
        binding.llSignaling.setOnClickListener(this);

        binding.llTrails.setOnClickListener(this);

        binding.llMideSystem.setOnClickListener(this);

        binding.llQuestion.setOnClickListener(this);
    }
}
