/*
 * Composite view that inflates a layout with a version title and a message TextView, fills them
 * from XML attributes when present, and offers setters to replace either text from code.
 */
package gal.xunta.arqmob.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import gal.xunta.arqmob.R;

public class AmVersionView extends LinearLayout {
    /**
     * Package-private, so classes in this package can reach the two text views directly.
     */
    TextView tvTitle;
    TextView tvMessage;

    public AmVersionView(Context context) {
        super(context);
        init(null);
    }

    public AmVersionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AmVersionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.am_version_view, this);
        tvTitle = findViewById(R.id.version_tv_title);
        tvMessage = findViewById(R.id.version_tv_message);

        // attrs is null only from the one-argument constructor, and then the texts come from the
        // layout or the setters.
        if (attrs != null) {
            TypedArray typedA = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AmVersionView, 0, 0);
            try {
                if (typedA.hasValue(R.styleable.AmVersionView_versionTitle)) {
                    // getText keeps any styled spans from the resource, while the String setters
                    // below set plain text.
                    tvTitle.setText(typedA.getText(R.styleable.AmVersionView_versionTitle));
                }

                if (typedA.hasValue(R.styleable.AmVersionView_versionMessage)) {
                    tvMessage.setText(typedA.getText(R.styleable.AmVersionView_versionMessage));
                }
            } finally {
                typedA.recycle();
            }
        }
    }

    public void setTitleVersion(String titleVersion) {
        tvTitle.setText(titleVersion);
    }

    public void setMessageVersion(String messageVersion) {
        tvMessage.setText(messageVersion);
    }
}
