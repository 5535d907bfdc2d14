/*
 * Passes each of the three view constructors unchanged to InjectableGridHeaderView; the subclass
 * adds no members, so the grid header's behavior lives wholly in that base class.
 */
package com.google.android.apps.photosgo.photogrid;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.InjectableGridHeaderView;

// The header of the photo grid.
public final class GridHeaderView extends InjectableGridHeaderView {

    public GridHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GridHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridHeaderView(Context context) {
        super(context);
    }
}
