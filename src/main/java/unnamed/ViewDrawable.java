/*
 * Combines drawables into one. Each added layer is sized to this drawable's bounds and drawn in
 * the order it was added. Alpha and the color filter are passed to every layer. Layers report
 * through one shared callback adapter made for this drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

// A drawable made of layers that fill its bounds; the layers' invalidations and schedules go
// through it to whoever hosts it.
public class ViewDrawable extends Drawable {
    private final List<Drawable> layers = new ArrayList<>();
    private final DrawableCallbackAdapter layerCallback = new DrawableCallbackAdapter(this, 1);

    public void addLayer(Drawable layer) {
        layers.add(layer);
        layer.setCallback(layerCallback);
        // Takes the current bounds now, since onBoundsChange reaches only the layers present when
        // the bounds change.
        layer.setBounds(getBounds());
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        for (Drawable layer : layers) {
            layer.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (Drawable layer : layers) {
            // Hidden layers are skipped but kept, so they still follow bounds, alpha and filter
            // changes.
            if (layer.isVisible()) {
                layer.draw(canvas);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        for (Drawable layer : layers) {
            layer.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        for (Drawable layer : layers) {
            layer.setColorFilter(filter);
        }
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the layers are, so nothing behind it is taken
        // as covered.
        return PixelFormat.TRANSLUCENT;
    }
}
