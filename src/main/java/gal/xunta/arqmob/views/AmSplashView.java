/*
 * Composite splash view that inflates a fixed layout holding a background image and an icon image
 * into itself, then lets XML attributes replace either drawable. Every constructor routes through
 * init, so both child views exist however the view is created, and instances built in code keep
 * the layout's own images.
 */
package gal.xunta.arqmob.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import gal.xunta.arqmob.R;

public class AmSplashView extends RelativeLayout {

    private AppCompatImageView icon;
    private ImageView background;

    public AmSplashView(Context context) {
        super(context);
        init(null);
    }

    public AmSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AmSplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * attrs is null only from the one-argument constructor, and then the styled-attribute step is
     * skipped.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.am_splash_layout, this);

        icon = findViewById(R.id.splash_layout_iv_galicia);
        background = findViewById(R.id.splash_layout_iv_background);

        if (attrs != null) {
            // Passing 0 for both default-style arguments means the defStyleAttr given to the
            // three-argument constructor is not used here.
            TypedArray typedA = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AmSplashView, 0, 0);
            try {
                if (typedA.hasValue(R.styleable.AmSplashView_icon)) {
                    icon.setImageDrawable(typedA.getDrawable(R.styleable.AmSplashView_icon));
                }
                if (typedA.hasValue(R.styleable.AmSplashView_background)) {
                    background.setImageDrawable(typedA.getDrawable(R.styleable.AmSplashView_background));
                }
            } finally {
                // Recycling in finally returns the TypedArray even if getDrawable throws, so it
                // must not be read after this point.
                typedA.recycle();
            }
        }

    }
}
