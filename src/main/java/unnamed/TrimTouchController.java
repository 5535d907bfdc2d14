/*
 * A small holder whose three fields take different types depending on the constructor used, so
 * each method works only on instances built one way. The view constructor builds a gesture
 * listener bound to this object and a detector wrapper around it, and handleTouchEvent feeds
 * touches to that detector. The executor constructor keeps the callback through a WeakReference,
 * and postUpdate sends a DispatchRunnable to the stored Executor.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class TrimTouchController
{
    // What these fields hold depends on the constructor that created the instance.
    public final Object controller;
    public final Object gestureListener;
    public final Object gestureDetector;

    public TrimTouchController(ViewOverlayApi14 decor, EditorHandler handler, EditorListener listener)
    {
        this.controller = decor;
        this.gestureDetector = handler;
        this.gestureListener = listener;
    }

    public TrimTouchController(CallbackSink context, ToolbarNavigationCallback callback, Executor executor) {
        this.controller = context;
        // Held weakly, so this holder does not keep the callback reachable.
        this.gestureListener = new WeakReference<>(callback);
        this.gestureDetector = executor;
    }

    public TrimTouchController(TrimViewController controller, View trimView) {
        this.controller = controller;
        // The listener is created first because the detector wrapper below needs it as its
        // OnGestureListener.
        this.gestureListener = new TrimGestureListener(this, trimView);
        this.gestureDetector = new GestureDetectorWrapper(trimView.getContext(), (GestureDetector.OnGestureListener)gestureListener);
    }

    /**
     * Works only on instances from the view constructor; the others leave a different type in
     * gestureDetector, and the casts throw ClassCastException.
     */
    public final boolean handleTouchEvent(MotionEvent motionEvent2) {
        return ((GestureDetector)((GestureDetectorWrapper)gestureDetector).detector).onTouchEvent(motionEvent2);
    }

    /**
     * Requires the executor constructor, since it casts gestureDetector to Executor; the runnable
     * gets this holder and the weak callback reference.
     */
    public final void postUpdate()
    {
        DispatchRunnable runnable = new DispatchRunnable(this, this.gestureListener, 14);
        ((Executor)gestureDetector).execute(runnable);
    }
}
