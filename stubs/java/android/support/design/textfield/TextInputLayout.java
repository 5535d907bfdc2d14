// Stand-in for material TextInputLayout: a text field with its hint shown as a label above it.
package android.support.design.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    public boolean hintEnabled = true;
    private CharSequence hint;
    private final TextView label;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = new TextView(context);
        label.setVisibility(GONE);
        super.addView(label, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    // An edit text that arrives with a hint hands it over to the label.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof EditText && hint == null) {
            CharSequence childHint = ((TextView) child).getHint();
            if (childHint != null) {
                setHint(childHint);
                ((TextView) child).setHint(null);
            }
        }
    }

    public CharSequence getHint() {
        return hintEnabled ? hint : null;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        label.setText(hint);
        // The hint shows as a plain TextView label above the field. The library instead draws a
        // floating hint inside the empty field that collapses upward.
        label.setVisibility(hintEnabled && hint != null ? VISIBLE : GONE);
    }
}
