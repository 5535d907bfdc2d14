/*
 * Wraps VideoControlsLayout and supplies its VideoControlsPresenter, which peer() takes from the
 * view's component through getPresenter2 on first use and keeps for later calls.
 */
package com.google.android.apps.photosgo.oneup.video;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.HasVideoControlsPresenter;
import unnamed.VideoControlsLayout;
import unnamed.VideoControlsPresenter;

// The play/pause controls of the older video page; holds the progress controls stub.
public final class VideoControlsView extends VideoControlsLayout {
    private VideoControlsPresenter peer;

    public VideoControlsView(Context context) {
        super(context);
    }

    public VideoControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoControlsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final VideoControlsPresenter peer() {
        if (peer == null) {
            // The component has to be a HasVideoControlsPresenter or the cast throws; the lookup
            // runs once, since later calls find peer already set.
            peer = ((HasVideoControlsPresenter) getComponent()).getPresenter2();
        }
        return peer;
    }
}
