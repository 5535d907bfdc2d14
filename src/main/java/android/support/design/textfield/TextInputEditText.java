/*
 * An edit text that takes its hint from the nearest enclosing TextInputLayout. getTextInputLayout
 * walks up the parents, and getHint and onCreateInputConnection use that layout's hint when it has
 * hints enabled.
 */
package android.support.design.textfield;

import unnamed.R;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import unnamed.BaseEditText;

public class TextInputEditText extends BaseEditText {
    public TextInputEditText(Context context) {
        this(context, null);
    }

    public TextInputEditText(Context context, AttributeSet attributeSet) {
        // Uses the editTextStyle theme attribute as the default style, so every constructor ends
        // in the three-argument one.
        this(context, attributeSet, R.attr.editTextStyle);
    }

    public TextInputEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout textInputLayout = getTextInputLayout();
        // On one manufacturer's devices, the view gets its own empty hint only when the layout
        // shows the hint and none was set.
        if (textInputLayout != null && textInputLayout.hintEnabled && super.getHint() == null && Build.MANUFACTURER.equalsIgnoreCase("Meizu")) {
            setHint("");
        }
    }

    // account for the hint being in the TIL
    @Override
    public final CharSequence getHint() {
        TextInputLayout textInputLayout = getTextInputLayout();
        // With no enclosing layout or hints disabled there, the view's own hint is returned.
        if (textInputLayout != null && textInputLayout.hintEnabled) {
            return textInputLayout.getHint();
        }
        return super.getHint();
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection onCreateInputConnection = super.onCreateInputConnection(editorInfo);
        // A null connection or an existing hint is left as is; a missing hint becomes the layout's
        // hint, or stays null without a layout.
        if (onCreateInputConnection == null || editorInfo.hintText != null) {
            return onCreateInputConnection;
        }
        TextInputLayout textInputLayout = getTextInputLayout();
        editorInfo.hintText = textInputLayout != null ? textInputLayout.getHint() : null;
        return onCreateInputConnection;
    }

    private final TextInputLayout getTextInputLayout() {
        // The innermost TextInputLayout wins, and the walk stops at the first parent that is not a
        // View.
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
        }
        return null;
    }
}
