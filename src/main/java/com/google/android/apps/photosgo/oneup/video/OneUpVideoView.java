package com.google.android.apps.photosgo.oneup.video;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.OneUpVideoLayout;

// View of the OneUpVideoView.
public final class OneUpVideoView extends OneUpVideoLayout {

    public OneUpVideoView(Context context) {
        super(context);
    }

    public OneUpVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneUpVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
