package gal.xunta.arqmob.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import gal.xunta.arqmob.R;

/**
 * Bottom navigation bar whose background comes from the colorBackground attribute.
 */
public class AmBottomNavigationView extends BottomNavigationView {

    private ColorStateList colorBackground = null;

    public AmBottomNavigationView(Context context) {
        super(context);
        init(null, context);
    }

    public AmBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);
    }

    public AmBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);
    }

    private void init(AttributeSet attrs, Context context) {

        // A view built in code has no attributes, so nothing is read and the parent's background
        // stays.
        if (attrs != null) {
            TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AmBottomNavigationView, 0, 0);

            try {

                //Background
                if (attributes.hasValue(R.styleable.AmBottomNavigationView_colorBackground)) {
                    // Only the default colour of the list is applied, so state-specific colours in
                    // a selector have no effect.
                    colorBackground = attributes.getColorStateList(R.styleable.AmBottomNavigationView_colorBackground);
                    if (colorBackground != null) {
                        setBackgroundColor(colorBackground.getDefaultColor());
                    }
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
}
