/*
 * Adds nothing to OneUpVideoLayout: the three constructors pass context, attributes and default
 * style straight through, so the page can be built in code or inflated.
 */
package com.google.android.apps.photosgo.oneup.video;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.OneUpVideoLayout;

// The video page of the one-up viewer.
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
