/*
 * A FrameLayout with no behavior of its own; its one constructor takes XML attributes for
 * inflation.
 */
package com.google.android.apps.photosgo.peoplegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The people grid.
public final class PeopleGridView extends FrameLayout {
    public PeopleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
