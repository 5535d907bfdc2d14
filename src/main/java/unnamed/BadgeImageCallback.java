/*
 * Shows the placeholder, then the loaded icon, at the start of the badge text; a Bitmap result is
 * wrapped, and a Drawable is used as is.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

// Puts a loaded badge icon at the start of the badge's text.
public final class BadgeImageCallback extends CustomTarget {
    private final TextView badgeView;

    public BadgeImageCallback(TextView badgeView) {
        this.badgeView = badgeView;
    }

    @Override
    public void dk(Drawable placeholder) {
        badgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(placeholder, null, null, null);
    }

    @Override
    public void dn(Object resource, Transition transition) {
        Drawable icon = resource instanceof Bitmap
                ? new BitmapDrawable(badgeView.getResources(), (Bitmap) resource) : (Drawable) resource;
        // The icon is a square as tall as the text: a text size of 42.5 px gives 42 x 42 bounds.
        int size = (int) badgeView.getTextSize();
        icon.setBounds(0, 0, size, size);
        // The relative call keeps those bounds, while the placeholder path uses intrinsic bounds.
        badgeView.setCompoundDrawablesRelative(icon, null, null, null);
    }
}
