/*
 * Shows highlight items in a horizontal RecyclerView inflated from am_highlight_view. The image
 * type, set from XML or through setImageType, is kept in a field. Each time setItems runs, it
 * hands that type to a new HighlightAdapter, together with a listener that forwards item
 * selections.
 */
package gal.xunta.arqmob.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.arqmob.R;
import gal.xunta.arqmob.adapter.HighlightAdapter;
import gal.xunta.arqmob.model.AmHighlightItem;

import java.util.List;

public class AmHighlightView extends LinearLayout {

    private RecyclerView recyclerView;
    private Context context;
    /**
     * Null unless the imageType attribute or setImageType supplied a value; in that case the
     * adapter receives null.
     */
    private Type type;

    public AmHighlightView(Context ctx) {
        super(ctx);
        this.context = ctx;
        init(null);
    }

    public AmHighlightView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.context = ctx;
        init(attrs);
    }

    public AmHighlightView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        this.context = ctx;
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        inflate(getContext(), R.layout.am_highlight_view, this);
        recyclerView = findViewById(R.id.am_highlight_rv);

        if (attrs != null) {
            TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AmHighlightView, 0, 0);

            try {
                //Type
                if (attributes.hasValue(R.styleable.AmHighlightView_imageType)) {
                    // The int indexes Type.values(): 0 is NORMAL and 1 is ROUND.
                    setImageType(Type.values()[attributes.getInt(R.styleable.AmHighlightView_imageType, Type.NORMAL.ordinal())]);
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
    }

    /**
     * Replaces both the layout manager and the adapter on every call. The type is read only here,
     * so setImageType must be called before setItems to affect the displayed items. A later call
     * changes nothing until setItems runs again.
     */
    public void setItems(List<AmHighlightItem> items, HighLightListener listener) {
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        HighlightAdapter adapter = new HighlightAdapter(items, type, context, new HighlightAdapter.ItemListener() {
            @Override
            public void onItemSelected(AmHighlightItem item) {
                // The selection goes to the listener passed to this call, which the anonymous
                // adapter listener captures.
                listener.onItemSelected(item);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setImageType(Type type) {
        this.type = type;
    }

    public interface HighLightListener {
        void onItemSelected(AmHighlightItem item);
    }

    public enum Type {NORMAL, ROUND}
}
