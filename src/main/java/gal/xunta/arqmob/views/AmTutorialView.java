/*
 * Tutorial container made of a ViewPager of AmTutorialFragment pages plus a close image. Two
 * observables link the pages and the pager. The position observable is written by swipes and by
 * each page's next button, and its observer moves the pager. When the finish observable's observer
 * receives true, it simulates a click on the close image, so the caller's close listener runs. An
 * adapter is created during construction when the context is an AppCompatActivity, otherwise on
 * the first setItems call.
 */
package gal.xunta.arqmob.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import gal.xunta.arqmob.R;
import gal.xunta.arqmob.model.AmTutorialItem;
import gal.xunta.arqmob.utils.ObservableTutorialFinish;
import gal.xunta.arqmob.utils.ObservableTutorialPosition;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class AmTutorialView extends RelativeLayout {

    private ImageView close;
    private ViewPager pager;
    private TutorialPagerAdapter adapter;
    private ObservableTutorialPosition observablePosition;
    private ObservableTutorialFinish observableFinish;
    /**
     * Stored because getFragmentManager casts it to AppCompatActivity.
     */
    private Context context;

    public AmTutorialView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public AmTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        initViews();
        // coverData must run after initViews, since it attaches a listener to the pager found
        // there.
        coverData();
        if (attrs != null) {
            TypedArray typedA = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AmTutorialView, 0, 0);
            try {
                if (typedA.hasValue(R.styleable.AmTutorialView_textClose)) {
                    close.setContentDescription(typedA.getText(R.styleable.AmTutorialView_textClose));
                }
            } finally {
                typedA.recycle();
            }
        }
    }

    /**
     * Returns null instead of throwing when the context is not an AppCompatActivity; the
     * ClassCastException is only logged.
     */
    private FragmentManager getFragmentManager() {
        FragmentManager fragmentManager = null;
        try {
            AppCompatActivity activity = (AppCompatActivity) context;
            fragmentManager = activity.getSupportFragmentManager();

        } catch (ClassCastException exception) {
            Log.d("AmTutorialView", "Can't get the fragment manager with this");
        }
        return fragmentManager;
    }

    /**
     * Init the basic elements
     */
    private void initViews() {
        inflate(getContext(), R.layout.am_tutorial_view, this);
        pager = findViewById(R.id.pager);
        close = findViewById(R.id.close);
    }

    /**
     * Initialize the values od the components to work correctly
     */
    private void coverData() {
        observablePosition = new ObservableTutorialPosition();
        // Position starts at page 0 and finish starts at false before the observers are attached.
        observablePosition.setValue(0);
        observablePosition.addObserver(obChangedPosition);
        observableFinish = new ObservableTutorialFinish();
        observableFinish.setValue(false);
        observableFinish.addObserver(obFinish);
        // Creates an empty adapter only when the context yields a fragment manager. Otherwise
        // adapter stays null until setItems.
        setAdapter(new ArrayList<AmTutorialItem>());

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe writes the selected page into the shared position, which is the same
                // value that the next buttons increment.
                observablePosition.setValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Method to set the items we want to watch
     *
     * @param items:    An ArrayList with the items of the tutorial
     * @param parent:   The parent activity
     */
    public void setItems(ArrayList<AmTutorialItem> items, AppCompatActivity parent) {
        // The first call without an adapter builds one, with parent as the fragment-manager
        // fallback. Later calls ignore parent and only hand the new list to the existing adapter.
        if (this.adapter == null) {
            setAdapter(items, parent);
        } else {
            adapter.setItems(items);
        }
    }

    /**
     * Method to set the values ont the adapter
     *
     * @param items: The items to the adapter
     */
    private void setAdapter(ArrayList<AmTutorialItem> items) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            adapter = new TutorialPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, items, observablePosition, observableFinish);
            pager.setAdapter(adapter);
        }
    }

    /**
     * Method in which we initialize the adapter
     *
     * @param items:  The items to the adapter
     * @param parent: The activity that has the view
     */
    private void setAdapter(ArrayList<AmTutorialItem> items, AppCompatActivity parent) {
        // The context's fragment manager is preferred, and parent is used only when the context is
        // not an AppCompatActivity.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            fragmentManager = parent.getSupportFragmentManager();
        }
        adapter = new TutorialPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, items, observablePosition, observableFinish);
        pager.setAdapter(adapter);
    }

    /**
     * The same listener also runs when the finish observer calls performClick.
     */
    public void setOnCloseActionClickListener(OnClickListener clickListener) {
        close.setOnClickListener(clickListener);
    }

    /**
     * Field initializers run before the constructor body calls init, so both observers exist when
     * coverData registers them.
     */
    private Observer obFinish = new Observer() {

        @Override
        public void update(Observable o, Object resource) {
            // Unboxes the value as a boolean, so a non-Boolean value throws ClassCastException.
            if ((boolean) resource) {
                close.performClick();
            }
        }
    };
    private Observer obChangedPosition = new Observer() {

        @Override
        public void update(Observable o, Object resource) {
            // The received value is used as the page index to show.
            pager.setCurrentItem((int) resource);
        }
    };
}
