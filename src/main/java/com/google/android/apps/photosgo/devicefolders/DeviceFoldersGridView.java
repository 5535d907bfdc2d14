package com.google.android.apps.photosgo.devicefolders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ComponentDelegate;
import unnamed.ComponentHost;
import unnamed.DeviceFoldersGridController;
import unnamed.DeviceFoldersGridControllerProvider;

// The grid of device folders.
public final class DeviceFoldersGridView extends FrameLayout implements ComponentHost {
    public DeviceFoldersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private DeviceFoldersGridController peer;

    // The view's peer, made by the view's component on first use.
    public final DeviceFoldersGridController peer() {
        if (peer == null) {
            peer = ((DeviceFoldersGridControllerProvider) generatedComponent()).getGridController();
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
