package com.google.android.apps.photosgo.editor.videotrimming.fragment;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.TrimViewBase;
import unnamed.TrimControllerProvider;
import unnamed.TrimViewController;

// View of the VideoTrimView.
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

    // The view's peer (same as getPeer), made by the view's component on first use.
    public final TrimViewController peer() {
        if (peer == null) {
            peer = ((TrimControllerProvider) generatedComponent()).getTrimController();
        }
        return peer;
    }
}
