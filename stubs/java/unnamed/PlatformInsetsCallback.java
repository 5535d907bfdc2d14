// Stand-in for androidx's Impl30 callback proxy: forwards platform insets animation calls to an InsetsCallback.
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class PlatformInsetsCallback extends WindowInsetsAnimation.Callback {
    private final InsetsCallback callback;
    private final Map<WindowInsetsAnimation, ResourceHub> wrapped = new IdentityHashMap<>();

    public PlatformInsetsCallback(InsetsCallback callback) {
        super(callback != null ? callback.dispatchMode : DISPATCH_MODE_STOP);
        this.callback = callback;
    }

    private ResourceHub wrap(WindowInsetsAnimation animation) {
        ResourceHub hub = wrapped.get(animation);
        if (hub == null) {
            hub = new ResourceHub(animation);
            wrapped.put(animation, hub);
        }
        return hub;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        if (callback != null) {
            callback.onPrepare(wrap(animation));
        }
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        if (callback != null) {
            callback.onStart(wrap(animation));
        }
        // Returns the platform bounds unchanged, whereas androidx passes them to the callback's
        // onStart and returns the bounds the callback gives back.
        return bounds;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
        if (callback == null) {
            return insets;
        }
        List<ResourceHub> animations = new ArrayList<>();
        for (WindowInsetsAnimation animation : running) {
            animations.add(wrap(animation));
        }
        return callback.onProgress(insets, animations);
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        if (callback != null) {
            callback.onEnd(wrap(animation));
        }
        wrapped.remove(animation);
    }
}
