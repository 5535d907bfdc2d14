/*
 * Adds nothing to FrameLayout; its single attribute constructor lets the onboarding dialog's
 * content be inflated from XML and hold its children.
 */
package com.google.android.apps.photosgo.peoplegrid.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The content of the people onboarding dialog.
public final class PeopleOnboardingDialogView extends FrameLayout {
    public PeopleOnboardingDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
