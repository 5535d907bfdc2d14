/*
 * Gives the preset divider the three standard view constructors, each forwarding its arguments
 * unchanged to DividerViewBase; the class adds no state or behavior of its own.
 */
package com.google.android.apps.photosgo.editor.presets;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.DividerViewBase;

// The thin divider between groups of the photo editor's preset row.
public final class PresetDividerView extends DividerViewBase {

    public PresetDividerView(Context context) {
        super(context);
    }

    public PresetDividerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The int goes where the framework view constructor takes a default style attribute.
     */
    public PresetDividerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
