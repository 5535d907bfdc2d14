package com.google.android.apps.photosgo.oneup.photo.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The photo carousel of the one-up viewer.
public final class CarouselView extends FrameLayout {
    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
