package com.google.android.apps.photosgo.oneup.photo.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// View CarouselItemView.
public final class CarouselItemView extends FrameLayout {
    public CarouselItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
