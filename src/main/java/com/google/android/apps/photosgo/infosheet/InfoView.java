/*
 * Gives the info row the three standard view constructors, forwarding unchanged to InfoViewBase,
 * so it can be inflated with or without a style attribute.
 */
package com.google.android.apps.photosgo.infosheet;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.InfoViewBase;

// One row of the info sheet.
public final class InfoView extends InfoViewBase {

    public InfoView(Context context) {
        super(context);
    }

    public InfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public InfoView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
