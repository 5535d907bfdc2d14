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
        inflate(getContext(), R.layout.video_trim_view, this);
    }

    public VideoTrimView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(getContext(), R.layout.video_trim_view, this);
    }

    public VideoTrimView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(getContext(), R.layout.video_trim_view, this);
    }

    private TrimViewController peer;

    // The view's peer, made by the view's component on first use.
    public final TrimViewController getPeer() {
        if (peer == null) {
            peer = ((TrimControllerProvider) generatedComponent()).getTrimController();
        }
        return peer;
    }

    public final TrimViewController peer() {
        return getPeer();
    }
}
