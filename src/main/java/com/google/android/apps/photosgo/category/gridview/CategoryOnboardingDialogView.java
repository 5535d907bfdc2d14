package com.google.android.apps.photosgo.category.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// View CategoryOnboardingDialogView.
public final class CategoryOnboardingDialogView extends FrameLayout {
    public CategoryOnboardingDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
