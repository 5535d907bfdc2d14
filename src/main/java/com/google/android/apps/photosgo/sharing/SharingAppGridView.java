package com.google.android.apps.photosgo.sharing;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.ComponentHost;
import unnamed.PeerFrameLayout;
import unnamed.SharingAppGridViewPeer;
import unnamed.ViewComponentImpl;

// The grid of apps in the share sheet.
public final class SharingAppGridView extends PeerFrameLayout<SharingAppGridViewPeer> implements ComponentHost {
    public SharingAppGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SharingAppGridViewPeer makePeer(Object component) {
        return ((ViewComponentImpl) component).getSharingGrid();
    }

    // The view's peer under the name callers use.
    public final SharingAppGridViewPeer getPeer() {
        return peer();
    }
}
