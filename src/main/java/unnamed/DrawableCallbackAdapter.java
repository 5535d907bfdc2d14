/*
 * Forwards Drawable.Callback calls to an owner chosen by kind. With kind 0 the owner is a
 * PhotoGridTile and only invalidation acts, redrawing its photo view; any other kind treats the
 * owner as a ViewDrawable and relays invalidate, schedule and unschedule to it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    private final int kind;
    final Object owner;

    public DrawableCallbackAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        // The owner is cast on each call, so a kind that does not match the owner's type fails
        // here.
        if (kind != 0) {
            ((ViewDrawable) owner).invalidateSelf();
        } else {
            ((PhotoGridTile) owner).photoView.invalidate();
        }
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        if (kind != 0) {
            ((ViewDrawable) owner).scheduleSelf(what, when);
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        if (kind != 0) {
            ((ViewDrawable) owner).unscheduleSelf(what);
        }
    }
}
