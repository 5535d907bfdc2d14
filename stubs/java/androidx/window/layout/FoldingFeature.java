// Stand-in for androidx.window FoldingFeature: a fold or hinge across the display.
package androidx.window.layout;

import android.graphics.Rect;

public interface FoldingFeature {
    Rect getBounds();

    FoldingFeature$State getState();

    FoldingFeature$Orientation getOrientation();

    FoldingFeature$OcclusionType getOcclusionType();

    // A fold splits the window when it is half open or when it hides part of the display.
    default boolean isSeparating() {
        return getState() == FoldingFeature$State.HALF_OPENED || getOcclusionType() == FoldingFeature$OcclusionType.FULL;
    }
}
