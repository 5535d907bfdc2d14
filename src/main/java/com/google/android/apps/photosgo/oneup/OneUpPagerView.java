package com.google.android.apps.photosgo.oneup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ComponentDelegate;
import unnamed.ComponentHost;
import unnamed.OneUpPagerPresenter;
import unnamed.ViewComponentImpl;

// The pager of the one-up viewer.
public final class OneUpPagerView extends FrameLayout implements ComponentHost {
    public OneUpPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OneUpPagerPresenter peer;

    // The view's peer, made by the view's component on first use.
    public final OneUpPagerPresenter getPageHost() {
        if (peer == null) {
            peer = ((ViewComponentImpl) generatedComponent()).createOneUpPagerPresenter();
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
