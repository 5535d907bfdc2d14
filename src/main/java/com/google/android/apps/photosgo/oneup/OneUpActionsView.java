package com.google.android.apps.photosgo.oneup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ComponentDelegate;
import unnamed.OneUpActionViews;
import unnamed.OneUpActionViewsProvider;

// The bottom action bar of the one-up viewer (share, edit, delete ... buttons).
public final class OneUpActionsView extends FrameLayout {
    private OneUpActionViews peer;
    private ComponentDelegate componentManager;

    public OneUpActionsView(Context context) {
        super(context);
    }

    public OneUpActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The view's holder of the action buttons, made by the view's component on first use.
    public final OneUpActionViews peer() {
        if (peer == null) {
            if (componentManager == null) {
                componentManager = new ComponentDelegate(this);
            }
            peer = ((OneUpActionViewsProvider) componentManager.generatedComponent()).getActionViews();
        }
        return peer;
    }
}
