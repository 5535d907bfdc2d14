// Stand-in for androidx's Impl21 insets listener: before API 30 insets change at once, reported as one finished step.
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.Collections;

public class LegacyInsetsListener implements View.OnApplyWindowInsetsListener {
    private final View view;
    private final InsetsCallback callback;
    private WindowInsets last;

    public LegacyInsetsListener(View view, InsetsCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        if (callback != null && last != null && !insets.equals(last)) {
            // The mask here is always system bars plus IME; androidx puts in only the types whose
            // insets changed.
            ResourceHub animation = new ResourceHub(WindowInsets.Type.systemBars() | WindowInsets.Type.ime(), (android.view.animation.Interpolator) null, 0L);
            callback.onPrepare(animation);
            callback.onStart(animation);
            animation.setFraction(1f);
            callback.onProgress(insets, Collections.singletonList(animation));
            callback.onEnd(animation);
        }
        last = insets;
        return v.onApplyWindowInsets(insets);
    }
}
