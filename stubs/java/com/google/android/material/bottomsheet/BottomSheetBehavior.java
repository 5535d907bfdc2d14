// Stand-in for material BottomSheetBehavior: the state of a sheet at the bottom of the screen (shown or hidden).
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    // Whether a hidden sheet skips the collapsed state (v is the obfuscated name).
    public boolean v;
    private int state = STATE_COLLAPSED;
    private View sheet;
    private Runnable onHidden;

    public BottomSheetBehavior() {
    }

    // Binds the sheet view; onHidden runs when the sheet gets hidden.
    public void attach(View sheet, Runnable onHidden) {
        this.sheet = sheet;
        this.onHidden = onHidden;
        sheet.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> apply(false));
    }

    public void W(int newState) {
        setState(newState);
    }

    public void setState(int newState) {
        if (newState == STATE_COLLAPSED && v) {
            newState = STATE_EXPANDED;
        }
        state = newState;
        apply(true);
    }

    // Moves the sheet so that the part of it the state asks for is on screen.
    private void apply(boolean animate) {
        if (sheet == null || sheet.getHeight() == 0) {
            return;
        }
        float y = state == STATE_HIDDEN ? sheet.getHeight() : 0;
        if (animate) {
            sheet.animate().translationY(y).setDuration(200).withEndAction(this::hiddenCheck);
        } else {
            sheet.setTranslationY(y);
            hiddenCheck();
        }
    }

    private void hiddenCheck() {
        if (state == STATE_HIDDEN && onHidden != null) {
            onHidden.run();
        }
    }
}
