package com.google.android.apps.photosgo.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.InjectableConstraintLayout2;
import unnamed.BackgroundJobController;
import unnamed.ControllerProvider;

// The onboarding page: a message, the location sources terms and the continue button (its
// controller, y(), inflates them into it).
public final class OnboardingView extends InjectableConstraintLayout2 {

    public OnboardingView(Context context) {
        super(context);
    }

    public OnboardingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public OnboardingView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    private BackgroundJobController peer;

    // The view's peer, made by the view's component on first use.
    public final BackgroundJobController y() {
        if (peer == null) {
            peer = ((ControllerProvider) A()).getController();
        }
        return peer;
    }
}
