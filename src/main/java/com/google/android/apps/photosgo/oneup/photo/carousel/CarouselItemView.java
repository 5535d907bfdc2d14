/*
 * Fills each carousel item with carousel_item_view at construction, inflating it straight into
 * this frame so its views become the frame's children.
 */
package com.google.android.apps.photosgo.oneup.photo.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.R;

// One item of the one-up photo carousel.
public final class CarouselItemView extends FrameLayout {
    public CarouselItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.carousel_item_view, this);
    }
}
