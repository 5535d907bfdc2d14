/*
 * Gives the info sheet's list the three standard view constructors, each forwarding its arguments
 * unchanged to InfoSheetView; it adds no fields or behavior.
 */
package com.google.android.apps.photosgo.infosheet;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.InfoSheetView;

// The list of the info sheet.
public final class InfoSheetListView extends InfoSheetView {

    public InfoSheetListView(Context context) {
        super(context);
    }

    public InfoSheetListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public InfoSheetListView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
