/*
 * Frame layout that fills itself from the onboarding dialog layout when it is constructed.
 */
package com.google.android.apps.photosgo.category.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.R;

// The content of the categories onboarding dialog.
public final class CategoryOnboardingDialogView extends FrameLayout {
    public CategoryOnboardingDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views as children of this frame.
        inflate(context, R.layout.category_onboarding_dialog_view, this);
    }
}
