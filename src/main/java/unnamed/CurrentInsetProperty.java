/*
 * Animator property for a PhotoGridTile's currentInsetPx that ignores the animator's target and
 * uses the tile given at construction; each write redraws the tile's photo view.
 */
package unnamed;

import android.util.Property;

final class CurrentInsetProperty extends Property {
    final PhotoGridTile tile;

    public CurrentInsetProperty(PhotoGridTile tile, Class type) {
        super(type, "currentInsetPx");
        this.tile = tile;
    }

    @Override
    public final Object get(Object target) {
        return tile.currentInsetPx;
    }

    @Override
    public final void set(Object target, Object value) {
        // Values that are not Integer boxes fail this cast.
        int intValue = ((Integer) value).intValue();
        PhotoGridTile currentTile = tile;
        currentTile.currentInsetPx = intValue;
        currentTile.photoView.invalidate();
    }
}
