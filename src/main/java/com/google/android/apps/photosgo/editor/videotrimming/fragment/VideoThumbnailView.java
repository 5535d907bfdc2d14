/*
 * Gives the filmstrip view the standard constructors and a VideoThumbnailView peer of type
 * VideoTimelineView, fetched from the generated component on first use and cached for later calls.
 */
package com.google.android.apps.photosgo.editor.videotrimming.fragment;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ThumbnailViewBase;
import unnamed.VideoTimelineView;
import unnamed.ViewComponentImpl;

// The trim bar's filmstrip of video frames.
public final class VideoThumbnailView extends ThumbnailViewBase {

    public VideoThumbnailView(Context context) {
        super(context);
    }

    public VideoThumbnailView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VideoThumbnailView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private VideoTimelineView peer;

    // The view's peer, made by the view's component on first use.
    public final VideoTimelineView peer() {
        if (peer == null) {
            // The cast requires generatedComponent() to return a ViewComponentImpl, or this throws
            // ClassCastException; once set, peer is non-null and later calls reuse it.
            peer = ((ViewComponentImpl) generatedComponent()).createVideoThumbnailPresenter();
        }
        return peer;
    }
}
