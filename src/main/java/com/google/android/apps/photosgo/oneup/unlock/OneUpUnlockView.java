package com.google.android.apps.photosgo.oneup.unlock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ComponentDelegate;
import unnamed.OneUpUnlockPresenter;
import unnamed.ViewComponentImpl;

// The "unlock to see more" page shown at the end of a secure-camera review.
public final class OneUpUnlockView extends FrameLayout {
    private OneUpUnlockPresenter peer;
    private ComponentDelegate componentManager;

    public OneUpUnlockView(Context context) {
        super(context);
    }

    public OneUpUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The view's presenter, made by the view's component on first use.
    public final OneUpUnlockPresenter getPeer() {
        if (peer == null) {
            if (componentManager == null) {
                componentManager = new ComponentDelegate(this);
            }
            peer = ((ViewComponentImpl) componentManager.generatedComponent()).createOneUpUnlockPresenter();
        }
        return peer;
    }
}
