package com.google.android.apps.photosgo.oneup.photo.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ComponentDelegate;
import unnamed.PageAdapter;
import unnamed.ViewComponentImpl;

// The photo carousel of the one-up viewer.
public final class CarouselView extends FrameLayout {
    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private PageAdapter peer;

    // The carousel's presenter, made by the view's component on first use.
    public final PageAdapter getPeer() {
        if (peer == null) {
            peer = ((ViewComponentImpl) new ComponentDelegate(this).generatedComponent()).createCarouselPresenter();
        }
        return peer;
    }
}
