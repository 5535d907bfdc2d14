// Stand-in for material's MaterialAlertDialogBuilder: the alert dialog builder with resource-id setters.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Each single-letter setter returns this so calls chain. The setters that take resource ids
 * resolve the text through the builder's context before passing it on.
 */
public class MaterialAlertDialogBuilder extends AlertDialogBuilder {
    /**
     * Defaults to true. Only h clears it, and only b applies it to the dialog it builds.
     */
    private boolean cancelable = true;

    public MaterialAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    // The dialog cannot be cancelled with back or a tap outside.
    public MaterialAlertDialogBuilder h() {
        cancelable = false;
        return this;
    }

    public MaterialAlertDialogBuilder l(Drawable icon) {
        setIcon(icon);
        return this;
    }

    public MaterialAlertDialogBuilder n(int titleRes) {
        setTitle(getContext().getText(titleRes));
        return this;
    }

    public MaterialAlertDialogBuilder o(CharSequence title) {
        setTitle(title);
        return this;
    }

    public MaterialAlertDialogBuilder i(int messageRes) {
        setMessage(getContext().getText(messageRes));
        return this;
    }

    public MaterialAlertDialogBuilder j(CharSequence message) {
        setMessage(message);
        return this;
    }

    public MaterialAlertDialogBuilder p(View view) {
        setView(view);
        return this;
    }

    public MaterialAlertDialogBuilder m(int textRes, DialogInterface.OnClickListener listener) {
        setPositiveButton(getContext().getText(textRes), listener);
        return this;
    }

    public MaterialAlertDialogBuilder k(int textRes, DialogInterface.OnClickListener listener) {
        // Unlike the positive button, the negative text and listener are written straight into
        // params rather than through a setter.
        params.negativeButtonText = getContext().getText(textRes);
        params.negativeButtonListener = listener;
        return this;
    }

    /**
     * Builds through create. When h was called, both back-press cancelling and touch-outside
     * cancelling are turned off on the result. Calling h after b leaves dialogs already built
     * unchanged.
     */
    public AlertDialog b() {
        AlertDialog dialog = create();
        if (!cancelable) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }
}
