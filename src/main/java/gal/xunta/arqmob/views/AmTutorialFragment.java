/*
 * One page of a tutorial pager, showing an item's title, message and image plus a button that
 * either advances the pager or finishes the tutorial. The item, the last-page flag and two shared
 * observables arrive in the arguments bundle built by newInstance. The button does not touch the
 * pager directly; it writes to the observables, and their observers move the pager or close the
 * tutorial.
 */
package gal.xunta.arqmob.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import gal.xunta.arqmob.R;
import gal.xunta.arqmob.model.AmTutorialItem;
import gal.xunta.arqmob.utils.ObservableTutorialFinish;
import gal.xunta.arqmob.utils.ObservableTutorialPosition;

public class AmTutorialFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate, which must write and read the same names.
     */
    private static final String ARG_PARAM_ITEM = "item";
    private static final String ARG_PARAM_LAST_ITEM = "last_item";
    private static final String ARG_PARAM_OBSERVER_POSITION = "observer_position";
    private static final String ARG_PARAM_OBSERVER_FINISH = "observer_finish";

    private AmTutorialItem item;
    private boolean lastItem;

    private ObservableTutorialPosition observablePosition;
    private ObservableTutorialFinish observableFinish;

    /**
     * Returns a new instance of this fragment for the given tutorial item.
     */
    static AmTutorialFragment newInstance(AmTutorialItem item, boolean lastItem, ObservableTutorialPosition observablePosition, ObservableTutorialFinish observableFinish) {
        AmTutorialFragment fragment = new AmTutorialFragment();
        Bundle args = new Bundle();
        // The item must be Parcelable and both observables Serializable, as these Bundle methods
        // require.
        args.putParcelable(ARG_PARAM_ITEM, item);
        args.putBoolean(ARG_PARAM_LAST_ITEM, lastItem);
        args.putSerializable(ARG_PARAM_OBSERVER_POSITION, observablePosition);
        args.putSerializable(ARG_PARAM_OBSERVER_FINISH, observableFinish);
        fragment.setArguments(args);
        return fragment;
    }

    public AmTutorialFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are filled from arguments, so pages must come from newInstance. A restored page
        // gets the current observables from the adapter through setObservables.
        if (getArguments() != null) {
            item = getArguments().getParcelable(ARG_PARAM_ITEM);
            // A missing flag defaults to false, so the page is treated as a middle page.
            lastItem = getArguments().getBoolean(ARG_PARAM_LAST_ITEM, false);
            observablePosition = (ObservableTutorialPosition) getArguments().getSerializable(ARG_PARAM_OBSERVER_POSITION);
            observableFinish = (ObservableTutorialFinish) getArguments().getSerializable(ARG_PARAM_OBSERVER_FINISH);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_am_tutorial, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView title = view.findViewById(R.id.title);
        TextView message = view.findViewById(R.id.tv_message);
        ImageView image = view.findViewById(R.id.image);
        Button button = view.findViewById(R.id.button);

        if (item != null) {
            title.setText(item.getTitle());
            message.setText(item.getMessage());
            image.setImageResource(item.getResource());
            // The item's own button text wins. Otherwise the last page shows the finish string and
            // others show next. Example: a last page with an empty button text shows
            // R.string.finish.
            if (!TextUtils.isEmpty(item.getButtonText())) {
                button.setText(item.getButtonText());
            } else {
                if (lastItem) {
                    button.setText(getString(R.string.finish));
                } else {
                    button.setText(getString(R.string.next));
                }
            }
        }

        // The listener is installed even when item is null, and it only uses lastItem. Both
        // branches need the observables to have been set from the arguments or through
        // setObservables.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastItem) {
                    close();
                } else {
                    next();
                }
            }
        });
    }

    void setObservables(ObservableTutorialPosition observablePosition, ObservableTutorialFinish observableFinish) {
        this.observablePosition = observablePosition;
        this.observableFinish = observableFinish;
    }

    private void close() {
        // Sets the finish value to true for its observers.
        observableFinish.setValue(true);
    }

    private void next() {
        // Writes the current position plus one. Example: on page 2 it writes 3.
        observablePosition.setValue(observablePosition.getValue() + 1);
    }

}
