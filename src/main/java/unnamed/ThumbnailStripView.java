package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// View ThumbnailStripView; its presenter is made by the view component.
public final class ThumbnailStripView extends FrameLayout {
    public ThumbnailStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
