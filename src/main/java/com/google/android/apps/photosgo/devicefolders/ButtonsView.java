package com.google.android.apps.photosgo.devicefolders;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.ButtonsLayout;
import unnamed.ContainerHolder;
import unnamed.PeerHolder;

// The Favourites / Trash button row of the device folders grid.
public final class ButtonsView extends ButtonsLayout {
    private ContainerHolder peer;

    public ButtonsView(Context context) {
        super(context);
    }

    public ButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // The view's peer, made by the view's component on first use.
    public final ContainerHolder peer() {
        if (peer == null) {
            peer = ((PeerHolder) getComponent()).getPeer();
        }
        return peer;
    }
}
