package com.google.android.apps.photosgo.oneup.photo.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// View CarouselView.
public final class CarouselView extends FrameLayout {
    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
