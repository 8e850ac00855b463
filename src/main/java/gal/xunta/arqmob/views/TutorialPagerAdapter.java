package gal.xunta.arqmob.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import gal.xunta.arqmob.model.AmTutorialItem;
import gal.xunta.arqmob.utils.ObservableTutorialFinish;
import gal.xunta.arqmob.utils.ObservableTutorialPosition;

import java.util.ArrayList;

/**
 * One AmTutorialFragment per item; the last one finishes the tutorial, the others move on. All
 * pages share the view's position and finish observables.
 */
class TutorialPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<AmTutorialItem> items;
    private long baseId;
    private final ObservableTutorialPosition observablePosition;
    private final ObservableTutorialFinish observableFinish;

    TutorialPagerAdapter(FragmentManager fm, int behavior, ArrayList<AmTutorialItem> items,
                         ObservableTutorialPosition observablePosition, ObservableTutorialFinish observableFinish) {
        super(fm, behavior);
        this.items = items;
        this.observablePosition = observablePosition;
        this.observableFinish = observableFinish;
    }

    void setItems(ArrayList<AmTutorialItem> items) {
        baseId += getCount();
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return AmTutorialFragment.newInstance(items.get(position), position == items.size() - 1,
                observablePosition, observableFinish);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A page restored after the activity is rebuilt still holds the old view's observables,
        // so it is handed this view's.
        AmTutorialFragment fragment = (AmTutorialFragment) super.instantiateItem(container, position);
        fragment.setObservables(observablePosition, observableFinish);
        return fragment;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return baseId + position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
