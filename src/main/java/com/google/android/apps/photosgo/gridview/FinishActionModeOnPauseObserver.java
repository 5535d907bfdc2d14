/*
 * Lifecycle observer holding one ActionModeController, set at construction, and calling its
 * finishActionMode on every pause; all other callbacks are empty.
 */
package com.google.android.apps.photosgo.gridview;

import unnamed.ActionModeController;
import unnamed.LifecycleObserver;
import unnamed.LifecycleOwner;

public class FinishActionModeOnPauseObserver implements LifecycleObserver{
    /**
     * Never null-checked, so a null controller fails only at the first pause.
     */
    final ActionModeController helper;

    /**
     * Only pause does work here: it finishes the controller's action mode. The other lifecycle
     * callbacks do nothing.
     */
    @Override
    public final void onPause() {
        ActionModeController helper=this.helper;
        // Runs on each pause, including pauses with no action mode active; that case is left to
        // the controller.
        helper.finishActionMode();
    }

    public FinishActionModeOnPauseObserver(ActionModeController controller) {
        this.helper=controller;
    }

    @Override
    public final void onCreate(LifecycleOwner actionMode) {
    }

    @Override
    public final void onStart(LifecycleOwner actionMode) {
    }

    @Override
    public final void onResume(LifecycleOwner actionMode) {

    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {

    }
}
