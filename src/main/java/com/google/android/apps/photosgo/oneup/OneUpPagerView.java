package com.google.android.apps.photosgo.oneup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ComponentDelegate;
import unnamed.ComponentHost;
import unnamed.OneUpPagerPresenter;
import unnamed.ViewComponentImpl;

// View OneUpPagerView.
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentDelegate getComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentDelegate(this);
        }
        return componentManager;
    }
}
