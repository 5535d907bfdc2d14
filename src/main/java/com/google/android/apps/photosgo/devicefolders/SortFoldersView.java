package com.google.android.apps.photosgo.devicefolders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ComponentDelegate;
import unnamed.ComponentHost;
import unnamed.SortFoldersPresenter;
import unnamed.SortFoldersProvider;

// The sort header row of the device folders grid.
public final class SortFoldersView extends FrameLayout implements ComponentHost {
    private SortFoldersPresenter peer;
    private ComponentDelegate componentManager;

    public SortFoldersView(Context context) {
        super(context);
    }

    public SortFoldersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The view's peer, made by the view's component on first use.
    public final SortFoldersPresenter peer() {
        if (peer == null) {
            peer = ((SortFoldersProvider) generatedComponent()).getSortPresenter();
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
