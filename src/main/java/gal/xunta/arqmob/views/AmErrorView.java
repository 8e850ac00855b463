/*
 * Shows an error or empty-results screen using two alternative containers. The common one holds an
 * icon, title, description and action button; the no-results one has its own icon and title.
 * setErrorType switches which container is visible, fills in default texts and icons, and records
 * the type in a field. setTitle, setIcon and the XML handling consult that field to decide which
 * container's views to write. In XML the type is read before image and title, so those reach the
 * right container and replace the defaults.
 */
package gal.xunta.arqmob.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gal.xunta.arqmob.R;

public class AmErrorView extends LinearLayout {

    private ImageView icon, iconNoResults;
    private TextView title, description, titleNoResults;
    private Button button;
    private LinearLayout contentCommon, contentNoResults;
    /**
     * Stays null until a type is set. Null is handled like any type other than NOT_RESULTS, so
     * title and icon go to the common views.
     */
    private ErrorType errorType;

    public enum ErrorType {UNKNOWN, NETWORK, NOT_FOUND, NOT_RESULTS}

    public AmErrorView(Context context) {
        super(context);
        init(null);
    }

    public AmErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AmErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        inflate(getContext(), R.layout.am_error_layout, this);

        icon = findViewById(R.id.error_layout_iv_icon);
        title = findViewById(R.id.error_layout_tv_title);
        description = findViewById(R.id.error_layout_tv_description);
        button = findViewById(R.id.error_layout_btn);
        contentCommon = findViewById(R.id.container_error_common);

        contentNoResults = findViewById(R.id.container_error_no_results);
        iconNoResults = findViewById(R.id.icon_no_results);
        titleNoResults = findViewById(R.id.title_no_results);

        // The action button starts hidden; only setErrorType with a type other than NOT_RESULTS
        // makes it visible.
        button.setVisibility(GONE);

        if (attrs != null) {
            TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AmErrorView, 0, 0);

            try {

                // Type
                if (attributes.hasValue(R.styleable.AmErrorView_type)) {
                    // The int is an index into ErrorType.values(): 0 UNKNOWN, 1 NETWORK, 2
                    // NOT_FOUND, 3 NOT_RESULTS. An out-of-range value throws.
                    errorType = ErrorType.values()[attributes.getInt(R.styleable.AmErrorView_type, ErrorType.UNKNOWN.ordinal())];
                    setErrorType(errorType);
                }
                // Image
                if (attributes.hasValue(R.styleable.AmErrorView_image)) {
                    if (errorType != null && errorType == ErrorType.NOT_RESULTS) {
                        iconNoResults.setImageDrawable(attributes.getDrawable(R.styleable.AmErrorView_image));
                    } else {
                        icon.setImageDrawable(attributes.getDrawable(R.styleable.AmErrorView_image));
                    }
                }
                // Title
                if (attributes.hasValue(R.styleable.AmErrorView_title)) {
                    if (errorType != null && errorType == ErrorType.NOT_RESULTS) {
                        titleNoResults.setText(attributes.getText(R.styleable.AmErrorView_title));
                    } else {
                        title.setText(attributes.getText(R.styleable.AmErrorView_title));
                    }
                }
                // Description
                if (attributes.hasValue(R.styleable.AmErrorView_description)) {
                    // The description has no no-results counterpart, so it always goes to the
                    // common view, even for NOT_RESULTS.
                    description.setText(attributes.getText(R.styleable.AmErrorView_description));
                }
                // Action text
                if (attributes.hasValue(R.styleable.AmErrorView_textAction)) {
                    button.setText(attributes.getText(R.styleable.AmErrorView_textAction));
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

    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
        // Each case sets the visibility of both containers, so moving from one type to another
        // never leaves the other container shown. The common cases also overwrite title,
        // description and icon, so texts set earlier with setTitle or setDescription are replaced
        // and must be set again after the type changes.
        switch (errorType) {
            case NOT_RESULTS:
                contentNoResults.setVisibility(VISIBLE);
                // This case changes no text and leaves the button's visibility as it was.
                iconNoResults.setImageResource(R.drawable.ic_not_results);
                contentCommon.setVisibility(GONE);
                break;
            case NETWORK:
                contentNoResults.setVisibility(GONE);
                contentCommon.setVisibility(VISIBLE);
                icon.setImageResource(R.drawable.ic_error_network);
                title.setText(R.string.error_connection_title);
                description.setText(R.string.error_connection_message);
                title.setVisibility(VISIBLE);
                description.setVisibility(VISIBLE);
                button.setVisibility(VISIBLE);
                break;
            case NOT_FOUND:
                contentNoResults.setVisibility(GONE);
                contentCommon.setVisibility(VISIBLE);
                icon.setImageResource(R.drawable.ic_page_not_found);
                title.setText(R.string.error_not_found_title);
                description.setText(R.string.error_not_found_message);
                title.setVisibility(VISIBLE);
                description.setVisibility(VISIBLE);
                button.setVisibility(VISIBLE);
                break;
            // Any value without its own case gets the generic icon and texts, which leaves only
            // UNKNOWN here.
            default: //UNKNOWN
                contentNoResults.setVisibility(GONE);
                contentCommon.setVisibility(VISIBLE);
                icon.setImageResource(R.drawable.ic_error_unknown);
                title.setText(R.string.error_unknown_title);
                description.setText(R.string.error_unknown_message);
                title.setVisibility(VISIBLE);
                description.setVisibility(VISIBLE);
                button.setVisibility(VISIBLE);
                break;
        }
    }

    public void setOnActionClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        // Writes to whichever title view belongs to the current type; the int overload below does
        // the same with a string resource id.
        if (errorType != null && errorType == ErrorType.NOT_RESULTS) {
            titleNoResults.setText(title);
        } else {
            this.title.setText(title);
        }
    }

    public void setTitle(int title) {
        if (errorType != null && errorType == ErrorType.NOT_RESULTS) {
            titleNoResults.setText(title);
        } else {
            this.title.setText(title);
        }
    }

    public void setDescription(String description) {
        this.description.setText(description);
    }

    public void setDescription(int description) {
        this.description.setText(description);
    }

    public void setActionText(String text) {
        // A null text hides the button. A non-null text only changes the label and does not show a
        // hidden button, for example after NOT_RESULTS or before any type is set.
        if(text == null){
            button.setVisibility(GONE);
        }else{
            button.setText(text);
        }
    }

    /**
     * Takes a string resource id and, unlike the String overload, has no case that hides the
     * button.
     */
    public void setActionText(int text) {
        button.setText(text);
    }

    /**
     * Takes a drawable resource id and, like setTitle, targets the no-results icon only when the
     * type is NOT_RESULTS.
     */
    public void setIcon(int resource) {
        if (errorType != null && errorType == ErrorType.NOT_RESULTS) {
            iconNoResults.setImageResource(resource);
        } else {
            icon.setImageResource(resource);
        }
    }

}
