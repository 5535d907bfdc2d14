package unnamed;

import android.view.View;

// Runs when a progress bar's drawable has finished its hide animation (kind 14): the bar itself
// then goes invisible, keeping its place in the layout.
public final class ProgressBarHideRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public ProgressBarHideRunnable(Object target, int kind, Object unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((View) target).setVisibility(View.INVISIBLE);
    }
}
