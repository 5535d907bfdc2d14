package com.google.android.apps.photosgo.editor.videotrimming.fragment;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.R;
import unnamed.TrimViewBase;
import unnamed.TrimControllerProvider;
import unnamed.TrimViewController;

// The video editor's trim bar: filmstrip, grey overlay, trim handles and playhead.
public final class VideoTrimView extends TrimViewBase {

    public VideoTrimView(Context context) {
        super(context);
    }

    public VideoTrimView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VideoTrimView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private TrimViewController peer;

    // The view's peer, made by the view's component on first use.
    public final TrimViewController getPeer() {
        if (peer == null) {
            peer = ((TrimControllerProvider) generatedComponent()).getTrimController();
        }
        return peer;
    }

    // Drags on the bar go to its controller's gesture detector (the controller lays out its own
    // children, R.layout.video_trim_view).
    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        TrimViewController controller = getPeer();
        if (controller.touchController == null) {
            controller.touchController = new unnamed.TrimTouchController(controller, this);
        }
        return controller.touchController.handleTouchEvent(event) || super.onTouchEvent(event);
    }

    public final TrimViewController peer() {
        return getPeer();
    }
}
