package com.google.android.apps.photosgo.oneup.video2;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.OneUpVideoPeer;
import unnamed.PlaybackControls;
import unnamed.OneUpVideoView3;
import unnamed.ViewComponentImpl;

// The video page of the one-up viewer: player surface, thumbnail and controls.
public final class OneUpVideoView2 extends OneUpVideoView3 {
    private OneUpVideoPeer peer;
    // the play/pause/seek controls the presenter puts on this page
    public PlaybackControls controls;

    public OneUpVideoView2(Context context) {
        super(context);
    }

    public OneUpVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneUpVideoView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The view's presenter, made by the view's component on first use.
    public final OneUpVideoPeer getPeer() {
        if (peer == null) {
            peer = ((ViewComponentImpl) getGeneratedComponent()).getPresenter();
        }
        return peer;
    }

    public final PlaybackControls getController() {
        if (controls == null) {
            getPeer();
        }
        return controls;
    }
}
