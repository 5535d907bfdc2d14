package com.google.android.apps.photosgo.photogrid;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

// Lays out the photo grid in rows of spanCount columns (spans from the grid's span lookup).
public final class PhotoGridLayoutManager extends GridLayoutManager {
    // told about layout passes (set by the grid controller)
    public Object G;

    public PhotoGridLayoutManager(Context fragmentContext, int spanCount, Context context) {
        super(spanCount);
    }
}
