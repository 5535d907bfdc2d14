package unnamed;

import android.view.View;

// A progress view shown while work runs.
public final class ProgressIndicator {
    public final View view;

    public ProgressIndicator(View view) {
        this.view = view;
    }

    public void show() {
        this.view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        this.view.setVisibility(View.GONE);
    }
}
