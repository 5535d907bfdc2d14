/*
 * Gives the preset item the three standard view constructors, each forwarding unchanged to
 * ItemViewBase; it adds no state or behavior.
 */
package com.google.android.apps.photosgo.editor.presets;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ItemViewBase;

// One preset of the photo editor's preset row.
public final class PresetItemView extends ItemViewBase {

    public PresetItemView(Context context) {
        super(context);
    }

    public PresetItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The int is passed on as given, in the default style attribute slot.
     */
    public PresetItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
