package com.google.android.apps.photosgo.sharing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ComponentDelegate;
import unnamed.ComponentHost;
import unnamed.FileLocator;
import unnamed.ViewComponentImpl;

// The grid of apps in the share sheet.
public final class SharingAppGridView extends FrameLayout implements ComponentHost {
    public SharingAppGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private FileLocator peer;

    // The view's peer, made by the view's component on first use.
    public final FileLocator getPeer() {
        if (peer == null) {
            peer = ((ViewComponentImpl) generatedComponent()).getSharingGrid();
        }
        return peer;
    }

    private ComponentDelegate componentManager;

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
