package com.google.android.apps.photosgo.fastscroll;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.FastScrollLinearLayout;
import unnamed.ScrubberController;
import unnamed.ScrubberControllerHolder;

// The draggable fast-scroll handle with its date label.
public final class ScrubberView extends FastScrollLinearLayout {
    private ScrubberController peer;

    public ScrubberView(Context context) {
        super(context);
    }

    public ScrubberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrubberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // The view's peer, made by the view's component on first use.
    public final ScrubberController peer() {
        if (peer == null) {
            peer = ((ScrubberControllerHolder) getComponent()).getScrubberController();
        }
        return peer;
    }
}
