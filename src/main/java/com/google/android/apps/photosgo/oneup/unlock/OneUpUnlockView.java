package com.google.android.apps.photosgo.oneup.unlock;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.OneUpUnlockPresenter;
import unnamed.PeerFrameLayout;
import unnamed.ViewComponentImpl;

// The "unlock to see more" page shown at the end of a secure-camera review.
public final class OneUpUnlockView extends PeerFrameLayout<OneUpUnlockPresenter> {
    public OneUpUnlockView(Context context) {
        super(context);
    }

    public OneUpUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected OneUpUnlockPresenter makePeer(Object component) {
        return ((ViewComponentImpl) component).createOneUpUnlockPresenter();
    }

    // The view's peer under the name callers use.
    public final OneUpUnlockPresenter getPeer() {
        return peer();
    }
}
