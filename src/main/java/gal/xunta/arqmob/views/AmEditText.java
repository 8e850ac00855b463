/*
 * Wraps an EditText with a label above it and an error line, all built from the am_edit_text
 * layout. init inflates the layout, looks up its three views, then applies the optional XML
 * attributes for style type, label and hint. After that, the public setters change the hint, input
 * type, error text and content at run time.
 */
package gal.xunta.arqmob.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import gal.xunta.arqmob.R;

public class AmEditText extends LinearLayout {

    public enum Type {GRAY, TRANSPARENT}

    private TextView tvError;
    private EditText editText;

    public AmEditText(Context context) {
        super(context);
        init(null);
    }

    public AmEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AmEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        inflate(getContext(), R.layout.am_edit_text, this);

        TextView tvLabel = findViewById(R.id.edit_text_tv_label);
        tvError = findViewById(R.id.edit_text_tv_error);
        editText = findViewById(R.id.edit_text_et);
        // Label and hint default to empty, so a view built in code or without those attributes
        // shows no label and an empty hint.
        String label = "";
        String hint = "";

        if (attrs != null) {
            TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AmEditText, 0, 0);

            try {
                //Type
                if (attributes.hasValue(R.styleable.AmEditText_editTextType)) {
                    // The stored int is used directly as an index into Type.values(), so 0 gives
                    // GRAY and 1 gives TRANSPARENT. Any other value throws
                    // ArrayIndexOutOfBoundsException.
                    setType(Type.values()[attributes.getInt(R.styleable.AmEditText_editTextType, Type.GRAY.ordinal())]);
                }
                //Label
                if (attributes.hasValue(R.styleable.AmEditText_labelEditText)) {
                    label = attributes.getText(R.styleable.AmEditText_labelEditText).toString();
                }
                //hint
                if (attributes.hasValue(R.styleable.AmEditText_hintEditText)) {
                    hint = attributes.getText(R.styleable.AmEditText_hintEditText).toString();
                }
            } finally {
                attributes.recycle();
            }

        }
        //LABEL
        if (TextUtils.isEmpty(label)) {
            // An empty label removes the label view with GONE, so no blank space is left above the
            // field.
            tvLabel.setVisibility(GONE);
        } else {
            tvLabel.setVisibility(VISIBLE);
            tvLabel.setText(label);
        }
        // HINT
        editText.setHint(hint);

    }

    private void setType(Type type) {
        switch (type) {
            case TRANSPARENT:
                editText.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            case GRAY:
                editText.setBackground(getResources().getDrawable(R.drawable.background_edit_text_gray));
                int paddingTopAndBottom = getResources().getDimensionPixelOffset(R.dimen.edit_text_padding);
                int paddingStart = getResources().getDimensionPixelOffset(R.dimen.edit_text_padding_start);
                // setPadding takes left, top, right, bottom. The start dimension goes to the left
                // side and the shared dimension to the other three sides.
                editText.setPadding(paddingStart, paddingTopAndBottom, paddingTopAndBottom, paddingTopAndBottom);
                break;
        }
    }

    public void setHintEditText(String hint) {
        editText.setHint(hint);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setError(String error) {
        // A null or empty error uses INVISIBLE rather than GONE, so the error line keeps its space
        // and the layout does not shift when an error appears or clears.
        if (TextUtils.isEmpty(error)) {
            tvError.setVisibility(INVISIBLE);
        } else {
            tvError.setVisibility(VISIBLE);
            tvError.setText(error);
        }
    }

    /**
     * Never returns null; a null Editable from the field yields an empty string.
     */
    public String getText() {
        String text = "";
        if (editText.getText() != null) {
            text = editText.getText().toString();
        }
        return text;
    }

    public void setText(String text) {
        editText.setText(text);
    }

}
