/*
 * Material toolbar that inflates its own layout, which holds an inner Toolbar and a title
 * TextView, and styles them from XML attributes. The attributes cover the height type, the title
 * text and colour, the background colour and the navigation content description. Background
 * colours go to both the inner toolbar and this view so they match. When attributes are present
 * and night mode is on, fixed resource colours override any XML colours, because that check runs
 * last. Public setters change title, type and background after creation.
 */
package gal.xunta.arqmob.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;

import gal.xunta.arqmob.R;

public class AmToolbarView extends MaterialToolbar {
    private TextView title;
    /**
     * The inner toolbar from the inflated layout, not this view itself. Height changes and the
     * navigation content description act on it.
     */
    private Toolbar toolbar;

    public AmToolbarView(Context context) {
        super(context);
        init(null);
    }

    public AmToolbarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AmToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.am_toolbar_view, this);
        title = findViewById(R.id.toolbar_title);
        toolbar = findViewById(R.id.toolbar);
        if (attrs != null) {
            TypedArray typedA = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AmToolbarView, 0, 0);
            try {
                if (typedA.hasValue(R.styleable.AmToolbarView_toolbarType)) {
                    // The attribute's integer is used as an index into Type.values(), so 0 selects
                    // NORMAL and 1 selects REDUCED. Reordering the enum changes what the XML
                    // values mean, and any other value throws ArrayIndexOutOfBoundsException.
                    setType(Type.values()[typedA.getInt(R.styleable.AmToolbarView_toolbarType, 0)]);
                }
                if (typedA.hasValue(R.styleable.AmToolbarView_toolbarTitle)) {
                    String titleToolbar = typedA.getString(R.styleable.AmToolbarView_toolbarTitle);
                    if (titleToolbar != null) {
                        title.setText(titleToolbar);
                        // The title text is also used as its content description.
                        title.setContentDescription(titleToolbar);
                    }
                }

                if (typedA.hasValue(R.styleable.AmToolbarView_toolbarTitleColor)) {
                    ColorStateList colorStateList = typedA.getColorStateList(R.styleable.AmToolbarView_toolbarTitleColor);
                    if (colorStateList != null) {
                        // Only the default colour of the state list is applied, so colours for
                        // other states are dropped.
                        title.setTextColor(colorStateList.getDefaultColor());
                    }
                }

                if (typedA.hasValue(R.styleable.AmToolbarView_toolbarBackgroundColor)) {
                    ColorStateList colorStateList = typedA.getColorStateList(R.styleable.AmToolbarView_toolbarBackgroundColor);
                    if (colorStateList != null) {
                        toolbar.setBackgroundColor(colorStateList.getDefaultColor());
                        this.setBackgroundColor(colorStateList.getDefaultColor());
                    }
                }

                if (typedA.hasValue(R.styleable.AmToolbarView_toolbarNavigationContentDescription)) {
                    String navigationDescription = typedA.getString(R.styleable.AmToolbarView_toolbarNavigationContentDescription);
                    if (navigationDescription != null) {
                        toolbar.setNavigationContentDescription(navigationDescription);
                    }
                }

                // This check sits inside the attrs block, so the one-argument constructor never
                // applies the night colours. Because it runs after every attribute read, it
                // overrides XML background and title colours.
                if ((getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.colorComponentSecondary));
                    this.setBackgroundColor(getResources().getColor(R.color.colorComponentSecondary));
                    title.setTextColor(getResources().getColor(R.color.textColorPrimary));
                }

            } finally {
                typedA.recycle();
            }
        }
    }

    /**
     * A null title hides the text with INVISIBLE, which keeps its space in the layout. A non-null
     * title makes it visible again.
     */
    public void setTitle(String title) {
        if (title == null) {
            this.title.setVisibility(INVISIBLE);
        } else {
            this.title.setVisibility(VISIBLE);
            this.title.setText(title);
        }
    }

    public void setTitleContentDescription(String description) {
        this.title.setContentDescription(description);
    }

    /**
     * REDUCED uses the reduced height dimension with the title vertically centred, and NORMAL uses
     * the normal height with the title at the bottom. The (int) cast truncates the pixel size, so
     * for example 56.7 becomes 56.
     */
    public void setType(Type type) {
        switch (type) {
            case REDUCED:
                toolbar.getLayoutParams().height = (int) toolbar.getContext().getResources().getDimension(R.dimen.toolbar_height_reduced);
                setAlign(title, RelativeLayout.CENTER_VERTICAL);
                title.setGravity(Gravity.CENTER_VERTICAL);
                break;
            case NORMAL:
                toolbar.getLayoutParams().height = (int) toolbar.getContext().getResources().getDimension(R.dimen.toolbar_height_normal);
                setAlign(title, RelativeLayout.ALIGN_PARENT_BOTTOM);
                title.setGravity(Gravity.BOTTOM);
                break;
        }
    }

    /**
     * A null state list is ignored, and only its default colour is applied.
     */
    public void setToolbarBackgroundColor(ColorStateList color) {
        if (color != null) {
            toolbar.setBackgroundColor(color.getDefaultColor());
            this.setBackgroundColor(color.getDefaultColor());
        }
    }

    /**
     * Takes a resolved colour value rather than a resource id.
     */
    public void setToolbarBackgroundColor(int color) {
        toolbar.setBackgroundColor(color);
        this.setBackgroundColor(color);
    }

    /**
     * The cast requires the child's parent in the layout to be a RelativeLayout, otherwise it
     * throws ClassCastException. The rule is added with TRUE as its anchor.
     */
    private void setAlign(View child, int align) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) child.getLayoutParams();
        layoutParams.addRule(align, RelativeLayout.TRUE);
        child.setLayoutParams(layoutParams);
    }

    /**
     * The declaration order is the mapping used by the toolbarType attribute.
     */
    public enum Type {
        NORMAL, REDUCED
    }
}
