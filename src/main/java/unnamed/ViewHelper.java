/*
 * Holds three untyped slots, target, storage and pending, whose contents depend on which
 * constructor built the instance, and groups helpers that each read the slots as one fixed layout.
 * These are view sizing on a View, styled attribute lookups on a Context and TypedArray, throttled
 * scheduling on a scheduled executor, lifecycle event posting through a LifecycleRegistry and a
 * main-thread Handler, and pre-draw listener removal. Each method casts the slots to the types its
 * own constructor stored, so calling it on an instance built another way throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ViewHelper {
    /**
     * Larger side of the default display in pixels, computed on first need and shared by all
     * instances; taking the larger side gives the same value in either orientation.
     */
    static Integer screenSize;
    public final Object target;
    public final Object storage;
    /**
     * The one slot reassigned after construction, holding an armed future, a pending lifecycle
     * runnable or a pre-draw listener depending on the layout; null means none.
     */
    public Object pending;

    public ViewHelper() {
        this.target = new HashMap();
        this.storage = new HashMap();
    }

    public ViewHelper(byte[] bArr) {
        this.target = new PoolNode(null, null, null);
        this.storage = new PoolNode(null, null, null);
        this.pending = new PoolEntry[32];
    }

    /**
     * Layout for getWidth, getHeight and unregister: target is the View, and storage is a list
     * that unregister clears.
     */
    public ViewHelper(View view) {
        this.storage = new ArrayList();
        this.target = view;
    }

    /**
     * Layout for the attribute getters, reached only through the obtainFrom factories.
     */
    private ViewHelper(Context context, TypedArray typedArray) {
        this.target = context;
        this.storage = typedArray;
    }

    /**
     * Layout for schedule and cancel2: storage is the scheduled executor, and pending holds the
     * armed future.
     */
    public ViewHelper(ListeningScheduledExecutorService scheduledExecutor, AtomicReferences atomicReferences) {
        this.pending = null;
        this.storage = scheduledExecutor;
        this.target = atomicReferences;
    }

    // The video players' releaser: releases run on the executor (scheduled when it schedules),
    // the clock times them.
    public ViewHelper(Executor2 executor, TimeSource timeSource) {
        this.pending = null;
        this.storage = executor;
        this.target = timeSource;
    }

    public ViewHelper(AppComponent photosGoComponent, UserComponent userComponent) {
        this.storage = photosGoComponent;
        this.target = userComponent;
    }

    /**
     * Layout for post: target is a LifecycleRegistry for the given owner, and storage is a Handler
     * on the main looper.
     */
    public ViewHelper(LifecycleOwner lifecycleHost) {
        this.target = new LifecycleRegistry(lifecycleHost);
        this.storage = new Handler(Looper.getMainLooper());
    }

    /**
     * Takes the first positive result of layout size minus padding, then measured size minus
     * padding. For example, a layout height of 300 with 20 padding gives 280, and a layout value
     * of -2 with a measured 500 gives 480. If neither is positive, it returns 0 while a layout is
     * pending or when the layout value is not -2, and otherwise the cached screen size.
     */
    private final int resolveSize(int i, int i2, int i3) {
        if (i2 - i3 > 0) {
            return i2 - i3;
        }
        if (i - i3 > 0) {
            return i - i3;
        }
        View view = (View) this.target;
        if (view.isLayoutRequested() || i2 != -2) {
            return 0;
        }
        Context context = view.getContext();
        if (screenSize == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            MediaUtils.checkNotNull(windowManager);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            screenSize = Integer.valueOf(Math.max(point.x, point.y));
        }
        return screenSize.intValue();
    }

    private static final boolean isSpecified(int i) {
        // A size counts as known when it is positive or equals Integer.MIN_VALUE; 0 and other
        // negatives do not, so bothSpecified(100, 0) is false.
        return i > 0 || i == Integer.MIN_VALUE;
    }

    public static final boolean bothSpecified(int i, int i2) {
        return isSpecified(i) && isSpecified(i2);
    }

    public static ViewHelper obtainFromStyle(Context context, int i, int[] iArr) {
        return new ViewHelper(context, context.obtainStyledAttributes(i, iArr));
    }

    public static ViewHelper obtainFromAttributes(Context context, AttributeSet attributeSet, int[] iArr) {
        return new ViewHelper(context, context.obtainStyledAttributes(attributeSet, iArr));
    }

    public static ViewHelper obtainFromAttributesWithStyle(Context context, AttributeSet attributeSet, int[] iArr, int i, int i2) {
        return new ViewHelper(context, context.obtainStyledAttributes(attributeSet, iArr, i, i2));
    }

    public final void cancel2() {
        Object obj = this.pending;
        // cancel(false) lets a run already in progress finish, and clearing pending lets the next
        // schedule call arm again.
        if (obj != null) {
            ((ListenableFuture) obj).cancel(false);
            this.pending = null;
        }
    }

    /**
     * Arms a run every 16 ms until cancel2 cancels it. Calls made while one is armed are ignored
     * until cancel2 clears it.
     */
    public final void schedule(List list) {
        if (this.pending == null) {
            this.pending = Checks.schedule(new TaskRunnable2(list, 13), 16L, TimeUnit.MILLISECONDS, (ListeningScheduledExecutorService) this.storage);
        }
    }

    public final int getHeight() {
        View view = (View) this.target;
        // Top plus bottom padding is subtracted; missing layout params count as 0, which skips the
        // layout-size case in resolveSize. getWidth does the same along the horizontal axis.
        int paddingTop = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        return resolveSize(view.getHeight(), layoutParams != null ? layoutParams.height : 0, paddingTop);
    }

    public final int getWidth() {
        View view = (View) this.target;
        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        return resolveSize(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingLeft);
    }

    public final void unregister() {
        ViewTreeObserver viewTreeObserver = ((View) this.target).getViewTreeObserver();
        // A ViewTreeObserver that is no longer alive rejects calls, so removal is tried only while
        // it is alive; pending and the list are cleared either way.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) this.pending);
        }
        this.pending = null;
        ((List) this.storage).clear();
    }

    public final void post(LifecycleEvent event) {
        Object obj = this.pending;
        // The previous event's runnable runs at once before it is replaced, so an earlier event is
        // not skipped when events arrive faster than the main thread handles them.
        if (obj != null) {
            ((Runnable) obj).run();
        }
        // The new runnable goes to the front of the main queue, ahead of other queued work.
        this.pending = new TaskRunnable(event, (LifecycleRegistry) this.target, 7);
        ((Handler) this.storage).postAtFrontOfQueue((Runnable) this.pending);
    }

    public final int getDimensionOffset(int i, int i2) {
        return ((TypedArray) this.storage).getDimensionPixelOffset(i, i2);
    }

    public final int getDimensionSize(int i, int i2) {
        return ((TypedArray) this.storage).getDimensionPixelSize(i, i2);
    }

    public final int getInt2(int i, int i2) {
        return ((TypedArray) this.storage).getInt(i, i2);
    }

    public final int getInteger2(int i, int i2) {
        return ((TypedArray) this.storage).getInteger(i, i2);
    }

    public final int getLayoutDimension2(int i, int i2) {
        return ((TypedArray) this.storage).getLayoutDimension(i, i2);
    }

    public final int getResourceId2(int i, int i2) {
        return ((TypedArray) this.storage).getResourceId(i, i2);
    }

    public final ColorStateList getColorStateList(int i) {
        TypedArray storage = (TypedArray) this.storage;
        // The attribute is tried as a color resource through ColorResources first; if the
        // attribute is absent, holds no resource id, or the lookup returns null, the TypedArray's
        // own getColorStateList is used.
        if (storage.hasValue(i)) {
            int resourceId = storage.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList m = ColorResources.getColorStateList((Context) this.target, resourceId);
                if (m != null) {
                    return m;
                }
            }
        }
        return storage.getColorStateList(i);
    }

    public final Drawable getDrawable(int i) {
        TypedArray storage = (TypedArray) this.storage;
        // A resource reference is loaded through ViewUtils.getDrawable; otherwise the TypedArray
        // resolves the value itself.
        if (storage.hasValue(i)) {
            int resourceId = storage.getResourceId(i, 0);
            if (resourceId != 0) {
                return ViewUtils.getDrawable((Context) this.target, resourceId);
            }
        }
        return storage.getDrawable(i);
    }

    public final Drawable getDrawableFromResource(int i) {
        TypedArray storage = (TypedArray) this.storage;
        // Unlike getDrawable, this has no fallback: an absent attribute, or one with no resource
        // id, gives null.
        if (storage.hasValue(i)) {
            int resourceId = storage.getResourceId(i, 0);
            if (resourceId != 0) {
                return DrawableManager.get().getDrawable((Context) this.target, resourceId);
            }
            return null;
        }
        return null;
    }

    public final CharSequence getText2(int i) {
        return ((TypedArray) this.storage).getText(i);
    }

    public final String getString2(int i) {
        return ((TypedArray) this.storage).getString(i);
    }

    /**
     * After recycling, the TypedArray must not be read, so no getter on this instance may follow.
     */
    public final void recycle2() {
        ((TypedArray) this.storage).recycle();
    }

    public final boolean getBoolean2(int i, boolean z) {
        return ((TypedArray) this.storage).getBoolean(i, z);
    }

    public final boolean hasValue2(int i) {
        return ((TypedArray) this.storage).hasValue(i);
    }

    public final int getColor2(int i) {
        // An unset color reads as 0.
        return ((TypedArray) this.storage).getColor(i, 0);
    }

    public final float getDimension2(int i) {
        // An unset dimension reads as -1.0f, which callers can tell apart from a real zero.
        return ((TypedArray) this.storage).getDimension(i, -1.0f);
    }
}
