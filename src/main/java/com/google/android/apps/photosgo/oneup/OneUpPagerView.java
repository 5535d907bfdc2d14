package com.google.android.apps.photosgo.oneup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import unnamed.ComponentHost;
import unnamed.OneUpPagerPresenter;
import unnamed.PeerFrameLayout;
import unnamed.ViewComponentImpl;

// The pager of the one-up viewer.
public final class OneUpPagerView extends PeerFrameLayout<OneUpPagerPresenter> implements ComponentHost {
    public OneUpPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected OneUpPagerPresenter makePeer(Object component) {
        return ((ViewComponentImpl) component).createOneUpPagerPresenter();
    }

    // A touch ends a running slideshow.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        peer().stopSlideshow();
        return super.dispatchTouchEvent(event);
    }

    // The view's peer under the name callers use.
    public final OneUpPagerPresenter getPageHost() {
        return peer();
    }
}
