package com.google.android.apps.photosgo.oneup.photo;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.AutoEnhanceController2;
import unnamed.OneUpPhotoLayout;
import unnamed.PhotoHost;

// The photo page of the one-up viewer: holds the zoomable photo, its preview and the carousel.
public final class OneUpPhotoView extends OneUpPhotoLayout {
    private AutoEnhanceController2 peer;

    public OneUpPhotoView(Context context) {
        super(context);
    }

    public OneUpPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneUpPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The view's presenter, made by the view's component on first use.
    public final AutoEnhanceController2 getPeer() {
        if (peer == null) {
            peer = ((PhotoHost) getComponent()).getPhotoFragment();
        }
        return peer;
    }
}
