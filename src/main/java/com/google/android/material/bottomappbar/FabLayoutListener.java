package com.google.android.material.bottomappbar;

import android.view.View;

// Follows the floating action button's layout for the bottom app bar's behavior: the button's
// bounds are kept in the behavior's fabContentRect.
public final class FabLayoutListener implements View.OnLayoutChangeListener {
    private final BottomAppBar$Behavior behavior;

    public FabLayoutListener(BottomAppBar$Behavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onLayoutChange(View fab, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        fab.getHitRect(behavior.fabContentRect);
    }
}
