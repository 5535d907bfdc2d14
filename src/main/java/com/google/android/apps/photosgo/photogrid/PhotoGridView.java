package com.google.android.apps.photosgo.photogrid;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.InjectablePhotoGridView;
import unnamed.PhotoGridController;
import unnamed.PhotoGridProvider;

// The photo grid: a list of date headers and photo tiles, with fast scroll and selection.
public final class PhotoGridView extends InjectablePhotoGridView {
    private PhotoGridController peer;

    public PhotoGridView(Context context) {
        super(context);
    }

    public PhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The view's peer, made by the view's component on first use.
    public final PhotoGridController peer() {
        if (peer == null) {
            peer = ((PhotoGridProvider) generatedComponent()).getPhotoGrid();
        }
        return peer;
    }
}
