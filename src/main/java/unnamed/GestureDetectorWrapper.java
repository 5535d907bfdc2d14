package unnamed;

import android.content.Context;
import android.view.GestureDetector;

// Holds the gesture detector of a touch controller.
public final class GestureDetectorWrapper {
    public final Object detector;

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetector(context, listener);
    }
}
