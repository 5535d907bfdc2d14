/*
 * Wraps ProgressControlsLayout and hands out its ProgressControls presenter, which peer() fetches
 * from the view's component on the first request and then caches.
 */
package com.google.android.apps.photosgo.oneup.video;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.HasProgressControls;
import unnamed.ProgressControls;
import unnamed.ProgressControlsLayout;

// The seek bar row of the older video page: elapsed time, seek bar, remaining time.
public final class ProgressControlsView extends ProgressControlsLayout {
    private ProgressControls peer;

    public ProgressControlsView(Context context) {
        super(context);
    }

    public ProgressControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressControlsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final ProgressControls peer() {
        if (peer == null) {
            // The component must implement HasProgressControls or this cast throws; getComponent
            // is asked only once, since later calls find peer set.
            peer = ((HasProgressControls) getComponent()).getProgressControls();
        }
        return peer;
    }
}
