/*
 * Puts a loaded drawable on an AlertDialog's icon; dn tints it first with the theme's
 * dialogIconTint color, while dk and e set whatever drawable they get untouched.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

final class TintingDrawableTarget extends CustomTarget {
    private final AlertDialog dialog;

    public TintingDrawableTarget(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void dk(Drawable drawable) {
        this.dialog.setIcon(drawable);
    }

    @Override
    public final void dn(Object obj, Transition transition) {
        Drawable drawable = (Drawable) obj;
        drawable.setAlpha(255);
        // mutate() keeps the tint off other drawables sharing the same constant state.
        Drawable mutate = drawable.mutate();
        AlertDialog alertDialog = this.dialog;
        Context context = alertDialog.getContext();
        TypedValue typedValue = new TypedValue();
        // If the attribute does not resolve, typedValue.data keeps its default of 0 and that value
        // becomes the tint.
        context.getTheme().resolveAttribute(R.attr.dialogIconTint, typedValue, true);
        mutate.setTint(typedValue.data);
        alertDialog.setIcon(drawable);
    }

    @Override
    public final void e(Drawable drawable) {
        this.dialog.setIcon(drawable);
    }
}
