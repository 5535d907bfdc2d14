package com.google.android.apps.photosgo.devicefolders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ComponentDelegate;
import unnamed.ComponentHost;
import unnamed.FolderViewHolder;
import unnamed.FolderViewHolderProvider;

// One folder tile of the device folders grid: cover thumbnail, name and photo count.
public final class FolderView extends FrameLayout implements ComponentHost {
    private FolderViewHolder peer;
    private ComponentDelegate componentManager;

    public FolderView(Context context) {
        super(context);
    }

    public FolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The view's peer, made by the view's component on first use.
    public final FolderViewHolder peer() {
        if (peer == null) {
            peer = ((FolderViewHolderProvider) generatedComponent()).getFolderViewHolder();
        }
        return peer;
    }

    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentDelegate getComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentDelegate(this);
        }
        return componentManager;
    }
}
