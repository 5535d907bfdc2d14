package com.google.android.apps.photosgo.fastscroll;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.FastScrollController;
import unnamed.FastScrollControllerHolder;
import unnamed.FastScrollFrameLayout;

// The fast-scroll overlay laid over a photo grid; its controller shows and moves the scrubber.
public final class FastScrollView extends FastScrollFrameLayout {
    private FastScrollController peer;

    public FastScrollView(Context context) {
        super(context);
    }

    public FastScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // The view's peer, made by the view's component on first use.
    public final FastScrollController peer() {
        if (peer == null) {
            peer = ((FastScrollControllerHolder) getComponent()).getFastScrollController();
        }
        return peer;
    }
}
