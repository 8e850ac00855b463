/*
 * Composite input row of an optional icon beside a Material text field, whose floating label is
 * hidden while the field is empty and unfocused and shows label otherwise. init inflates the
 * layout, reads icon, label and hint from XML and installs a focus listener. setText and setError
 * repeat the same empty-and-unfocused check, so the label stays consistent after changes made in
 * code as well as by the user. setError also tints the icon with either the error colour or the
 * normal colour.
 */
package gal.xunta.arqmob.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gal.xunta.arqmob.R;

public class AmTextIconInputLayout extends LinearLayout {

    private TextInputLayout inputLayout;
    private TextInputEditText editText;
    private ImageView imageView;
    /**
     * label is the floating label text on the TextInputLayout, while hint is the placeholder set
     * on the edit text itself.
     */
    private String label;
    private String hint;
    /**
     * Kept so that setError can resolve colour resources.
     */
    private Context context;

    public AmTextIconInputLayout(Context context) {
        super(context);
        this.context = context;
        init(null);
    }


    public AmTextIconInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public AmTextIconInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        inflate(getContext(), R.layout.am_text_icon_input_layout, this);

        imageView = findViewById(R.id.icon_input_layout);
        inputLayout = findViewById(R.id.text_input_layout);
        editText = findViewById(R.id.edit_text_input_layout);

        // Reset before the attributes are read, so a view built without attrs still has non-null
        // strings for the focus listener and setError.
        label = "";
        hint = "";

        if (attrs != null) {
            TypedArray typedA = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AmTextIconInputLayout, 0, 0);
            try {
                if (typedA.hasValue(R.styleable.AmTextIconInputLayout_iconInputLayout)) {
                    imageView.setImageDrawable(typedA.getDrawable(R.styleable.AmTextIconInputLayout_iconInputLayout));
                } else {
                    // A missing icon attribute removes the icon from the layout, but code-created
                    // views skip this block and keep the layout's icon.
                    imageView.setVisibility(View.GONE);
                }

                if (typedA.hasValue(R.styleable.AmTextIconInputLayout_labelInputLayout)) {
                    label = typedA.getText(R.styleable.AmTextIconInputLayout_labelInputLayout).toString();
                }

                if (typedA.hasValue(R.styleable.AmTextIconInputLayout_hintInputLayout)) {
                    hint = typedA.getText(R.styleable.AmTextIconInputLayout_hintInputLayout).toString();
                    // Example: hint "Email" with no label attribute gives label "Email", so the
                    // floating label later shows the same text as the placeholder.
                    if (label.isEmpty()) {
                        label = hint;
                    }
                    editText.setHint(hint);
                }
            } finally {
                typedA.recycle();
            }
        }
        // Example: with an empty field, losing focus sets the floating label to "", and focusing
        // again or leaving with text restores label.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (editText.getText() != null && editText.getText().length() == 0 && !hasFocus) {
                    inputLayout.setHint("");
                } else {
                    inputLayout.setHint(label);
                }
            }
        });
    }

    /**
     * The check uses the text after the new value is applied.
     */
    public void setText(String text) {
        editText.setText(text);
        //Eliminamos la label cuando esta vacío y pierde el foco
        if (editText.getText() != null && editText.getText().length() == 0 && !editText.hasFocus()) {
            inputLayout.setHint("");
        } else {
            inputLayout.setHint(label);
        }
    }

    /**
     * Returns "" rather than null when the edit text has no editable.
     */
    public String getText() {
        return editText.getText() != null ? editText.getText().toString() : "";
    }

    /**
     * The stored hint field is left unchanged, so a later setError on an empty, unfocused field
     * puts the stored hint back as the placeholder.
     */
    public void setHintInputLayout(String text) {
        editText.setHint(text);
    }

    public void setIconInputLayout(Drawable icon) {
        imageView.setImageDrawable(icon);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    /**
     * A non-null message shows the error, leaves the floating label as label and uses the error
     * colour for the icon. A null message gives the normal colour instead.
     */
    public void setError(String data) {
        inputLayout.setError(data);
        if (editText.getText() != null && editText.getText().length() == 0) {
            if (editText.hasFocus()) {
                inputLayout.setHint(label);
            } else {
                // An empty, unfocused field also gets its placeholder reset to the stored hint.
                editText.setHint(hint);
                inputLayout.setHint(label);
            }
        } else {
            inputLayout.setHint(label);
        }

        if (data == null) {
            //Change the color of the icon
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.iconTextInputLayoutColor), PorterDuff.Mode.SRC_IN);
            // This runs after the branches above, so with a null message the floating label is
            // cleared only when the field is empty and unfocused.
            if (editText.getText() != null && editText.getText().length() == 0 && !editText.hasFocus()) {
                inputLayout.setHint("");
            }
        } else {
            //Change the color of the icon
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.edit_textErrorColor), PorterDuff.Mode.SRC_IN);
        }

    }
}
