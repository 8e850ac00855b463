/*
 * A NavigationView whose content is replaced by a custom layout: an optional header image, a
 * RecyclerView of menu items, and an optional footer with text and a click action. Construction
 * inflates the views, reads the header and footer options from XML, then coverData shows or hides
 * the header and footer and installs a MenuAdapter over an empty list. Callers then supply the
 * real items and the selection listener through setItems, which updates that adapter in place.
 */
package gal.xunta.arqmob.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import gal.xunta.arqmob.R;
import gal.xunta.arqmob.adapter.MenuAdapter;
import gal.xunta.arqmob.model.AmMenuItem;

import java.util.ArrayList;
import java.util.List;

public class AmNavigationView extends NavigationView {

    /**
     * Kept from the constructor and passed to MenuAdapter. It is assigned before init runs, so it
     * is already set when coverData creates the adapter.
     */
    private Context context;
    private RecyclerView recyclerView;
    private MenuAdapter adapter;
    private List<AmMenuItem> items;
    private RelativeLayout headerLayout;
    private ImageView headerImageView;
    private LinearLayout footerLayout;
    private TextView tvFooter;
    private AmNavigationListener listener;
    /**
     * These four fields hold the XML options only until coverData applies them at the end of init;
     * changing them later has no effect on the views.
     */
    private boolean showHeaderLayout = false;
    private Drawable drawableHeader = null;
    private boolean showFooterLayout = false;
    private String textFooter = null;

    public AmNavigationView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public AmNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public AmNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        initViews();

        if (attrs != null) {
            TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AmNavigationView, 0, 0);

            try {
                if (attributes.hasValue(R.styleable.AmNavigationView_showHeaderLayout)) {
                    showHeaderLayout = attributes.getBoolean(R.styleable.AmNavigationView_showHeaderLayout, false);
                }
                if (attributes.hasValue(R.styleable.AmNavigationView_headerDrawable)) {
                    drawableHeader = attributes.getDrawable(R.styleable.AmNavigationView_headerDrawable);
                }
                if (attributes.hasValue(R.styleable.AmNavigationView_showFooterLayout)) {
                    showFooterLayout = attributes.getBoolean(R.styleable.AmNavigationView_showFooterLayout, false);
                }
                if (attributes.hasValue(R.styleable.AmNavigationView_textFooter)) {
                    textFooter = attributes.getString(R.styleable.AmNavigationView_textFooter);
                }

            } finally {
                /*
                 * Array of attributes is passed to us in "pointer" fashion, figuratively.
                 * This means we'll want to call recycle when we're done so the array of attributes
                 * can be used for future resource retrieval.
                 */
                attributes.recycle();
            }
        }

        coverData();
    }

    private void initViews() {
        inflate(getContext(), R.layout.am_navigation_view_layout, this);
        recyclerView = findViewById(R.id.recycler_view);

        headerLayout = findViewById(R.id.header_layout);
        headerImageView = findViewById(R.id.header_imageview);

        footerLayout = findViewById(R.id.footer_layout);
        tvFooter = findViewById(R.id.footer_tv_title);
    }

    private void coverData() {


        if (showHeaderLayout) {
            headerLayout.setVisibility(VISIBLE);
            // Without a drawable, the header is shown with the image the layout already gives it.
            if (drawableHeader != null) {
                headerImageView.setImageDrawable(drawableHeader);
            }
        } else {
            headerLayout.setVisibility(GONE);
        }

        if (showFooterLayout) {
            footerLayout.setVisibility(VISIBLE);
            // A null or empty footer text keeps the layout's own text instead of clearing it.
            if (!TextUtils.isEmpty(textFooter)) {
                tvFooter.setText(textFooter);
            }
        } else {
            footerLayout.setVisibility(GONE);
        }

        // Creating the adapter here means adapter is non-null after construction, so setItems goes
        // through adapter.setItems rather than building a new adapter.
        setAdapter(new ArrayList<AmMenuItem>());
    }


    private void setAdapter(List<AmMenuItem> items) {

        adapter = new MenuAdapter(items, context, new MenuAdapter.MenuListener() {
            @Override
            public void onItemSelected(AmMenuItem item) {
                // The field is read when a row is selected, so the listener from the latest
                // setItems call receives the item.
                listener.onItemSelected(item);
            }
        });
        recyclerView.setAdapter((adapter));

    }

    public void setItems(List<AmMenuItem> items, AmNavigationListener listener) {
        this.listener = listener;
        // This null branch does not run for a view built by these constructors, since coverData
        // has already created an adapter.
        if (adapter == null) {
            setAdapter(items);
        } else {
            adapter.setItems(items);
        }
    }

    public void setOnFooterActionClickListener(View.OnClickListener listener){
        // The listener is attached to the whole footer layout, not just to its text.
        footerLayout.setOnClickListener(listener);
    }

    public interface AmNavigationListener {
        void onItemSelected(AmMenuItem item);
    }
}
