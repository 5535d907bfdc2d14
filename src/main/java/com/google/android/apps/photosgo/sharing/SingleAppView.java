package com.google.android.apps.photosgo.sharing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// One app of the share sheet.
public final class SingleAppView extends FrameLayout {
    public SingleAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
