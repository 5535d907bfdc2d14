package com.google.android.apps.photosgo.devicefolders;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.ComponentHost;
import unnamed.FolderViewHolder;
import unnamed.FolderViewHolderProvider;
import unnamed.PeerFrameLayout;

// One folder tile of the device folders grid: cover thumbnail, name and photo count.
public final class FolderView extends PeerFrameLayout<FolderViewHolder> implements ComponentHost {
    public FolderView(Context context) {
        super(context);
    }

    public FolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected FolderViewHolder makePeer(Object component) {
        return ((FolderViewHolderProvider) component).getFolderViewHolder();
    }
}
