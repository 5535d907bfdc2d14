/*
 * All behavior comes from InjectableDateHeaderView; the three standard view constructors only
 * forward context, attributes and default style, so the header can be created in code or inflated.
 */
package com.google.android.apps.photosgo.photogrid;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.InjectableDateHeaderView;

// A date header of the photo grid.
public final class DateHeaderView extends InjectableDateHeaderView {

    public DateHeaderView(Context context) {
        super(context);
    }

    public DateHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
