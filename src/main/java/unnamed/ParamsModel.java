package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// The editor state that views draw from: the parameters plus extra values (overlay alpha).
// set() stages target values; update() applies them at once, animate() moves to them over time.
// Listeners run after every change.
public final class ParamsModel {
    public PipelineParams params;
    private final Map<ParamProperty, Object> values = new LinkedHashMap<>();
    private final Map<ParamProperty, Object> targets = new LinkedHashMap<>();
    private final List<CropAction> listeners = new ArrayList<>();
    private ValueAnimator animator;

    public ParamsModel() {
        this(new PipelineParams());
    }

    public ParamsModel(PipelineParams params) {
        this.params = params;
    }

    public Object get(ParamProperty property) {
        Object value = property.read(params);
        if (value != null) {
            return value;
        }
        Object held = values.get(property);
        return held != null ? held : property.defaultValue;
    }

    public void set(ParamProperty property, Object value) {
        targets.put(property, value);
    }

    // Replaces the parameters and drops staged values.
    public void setParams(PipelineParams newParams) {
        cancel();
        targets.clear();
        params = PipelineParams.copyOf(newParams);
        notifyChanged();
    }

    public void update() {
        cancel();
        for (Map.Entry<ParamProperty, Object> e : targets.entrySet()) {
            apply(e.getKey(), e.getValue());
        }
        targets.clear();
        notifyChanged();
    }

    // Applies a new crop window at once.
    public void update(CropParams crop) {
        set(CropProperties.CROP, new android.graphics.RectF(crop.left, crop.top, crop.right, crop.bottom));
        update();
    }

    public void animate(Animator.AnimatorListener listener, long duration, TimeInterpolator interpolator) {
        // The targets are taken before the running animation ends, whose end handler would
        // apply them at once.
        Map<ParamProperty, Object> to = new LinkedHashMap<>(targets);
        targets.clear();
        cancel();
        Map<ParamProperty, Object> from = new LinkedHashMap<>();
        for (ParamProperty p : to.keySet()) {
            from.put(p, get(p));
        }
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.setInterpolator(interpolator);
        a.addUpdateListener(anim -> {
            float f = anim.getAnimatedFraction();
            for (Map.Entry<ParamProperty, Object> e : to.entrySet()) {
                apply(e.getKey(), e.getKey().interpolate(from.get(e.getKey()), e.getValue(), f));
            }
            notifyChanged();
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end values hold even when the animation was cut short.
                for (Map.Entry<ParamProperty, Object> e : to.entrySet()) {
                    apply(e.getKey(), e.getValue());
                }
                if (animator == animation) {
                    animator = null;
                }
                notifyChanged();
            }
        });
        if (listener != null) {
            a.addListener(listener);
        }
        animator = a;
        a.start();
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void addListener(CropAction listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CropAction listener) {
        listeners.remove(listener);
    }

    // Publishes the values staged since the last update (a pinch stages its crop, then calls
    // this), then tells the listeners.
    public void notifyChanged() {
        if (!targets.isEmpty()) {
            Map<ParamProperty, Object> staged = new LinkedHashMap<>(targets);
            targets.clear();
            for (Map.Entry<ParamProperty, Object> e : staged.entrySet()) {
                apply(e.getKey(), e.getValue());
            }
        }
        for (CropAction l : new ArrayList<>(listeners)) {
            l.run();
        }
    }

    private void apply(ParamProperty property, Object value) {
        values.put(property, value);
        property.write(params, value);
    }

    private void cancel() {
        ValueAnimator a = animator;
        animator = null;
        if (a != null) {
            a.cancel();
        }
    }
}
