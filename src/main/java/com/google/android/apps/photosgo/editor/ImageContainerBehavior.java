package com.google.android.apps.photosgo.editor;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import unnamed.BlobSet;

// Keeps an editor's image area clear of its anchor views (toolbars, strips): on each layout the
// free part of the container is computed, the content views are fitted into it and the listeners
// are told the new area.
public final class ImageContainerBehavior {
    // Told the free image area, in the container's coordinates.
    public interface Listener {
        void onImageBoundsChanged(RectF bounds);
    }

    private static final Map<View, WeakReference<ImageContainerBehavior>> BEHAVIORS =
            new WeakHashMap<>();

    public final View container;
    public BlobSet anchorIds = BlobSet.of();
    public BlobSet contentViewIds = BlobSet.of();
    public Object markerListener;
    public Object callback;
    public boolean isEnabled = true;
    public final RectF imageBounds = new RectF();
    private boolean initialized;

    private ImageContainerBehavior(View container) {
        this.container = container;
    }

    public static ImageContainerBehavior fromView(View view) {
        synchronized (BEHAVIORS) {
            WeakReference<ImageContainerBehavior> ref = BEHAVIORS.get(view);
            ImageContainerBehavior behavior = ref != null ? ref.get() : null;
            if (behavior == null) {
                behavior = new ImageContainerBehavior(view);
                BEHAVIORS.put(view, new WeakReference<>(behavior));
            }
            behavior.initialize();
            return behavior;
        }
    }

    public static ImageContainerBehavior from(View view) {
        return fromView(view);
    }

    // Recomputes the area whenever the container or its window lays out again.
    public void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        container.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> refresh());
    }

    public void refresh() {
        if (!isEnabled || container.getWidth() == 0 || container.getHeight() == 0) {
            return;
        }
        RectF area = new RectF(0, 0, container.getWidth(), container.getHeight());
        int[] containerPos = new int[2];
        container.getLocationInWindow(containerPos);
        View root = container.getRootView();
        for (int i = 0; i < anchorIds.size(); i++) {
            View anchor = root.findViewById((Integer) anchorIds.get(i));
            if (anchor == null || anchor.getVisibility() != View.VISIBLE || anchor.getHeight() == 0) {
                continue;
            }
            int[] pos = new int[2];
            anchor.getLocationInWindow(pos);
            float top = pos[1] - containerPos[1];
            float bottom = top + anchor.getHeight();
            // An anchor in the upper half pushes the area down, one in the lower half pulls it up.
            if (top + bottom < container.getHeight()) {
                area.top = Math.max(area.top, Math.min(bottom, area.bottom));
            } else {
                area.bottom = Math.min(area.bottom, Math.max(top, area.top));
            }
        }
        imageBounds.set(area);
        for (int i = 0; i < contentViewIds.size(); i++) {
            View content = container.findViewById((Integer) contentViewIds.get(i));
            if (content == null) {
                continue;
            }
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            int w = (int) area.width();
            int h = (int) area.height();
            if (lp != null && (lp.width != w || lp.height != h)) {
                lp.width = w;
                lp.height = h;
                content.setLayoutParams(lp);
            }
            content.setTranslationX(area.left);
            content.setTranslationY(area.top);
        }
        notify(markerListener, area);
        notify(callback, area);
    }

    private static void notify(Object listener, RectF area) {
        if (listener instanceof Listener) {
            ((Listener) listener).onImageBoundsChanged(new RectF(area));
        }
    }
}
