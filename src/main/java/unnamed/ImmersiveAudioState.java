/*
 * Holds one of two unrelated kinds of value in the same four fields. The public constructor tracks
 * the platform Spatializer: it registers a SpatializerStateListener wrapping the given Runnable,
 * with an executor built on a Handler for the constructing thread's Looper. release() later
 * unregisters that listener and drops the handler's pending messages, and the availability checks
 * read the live Spatializer. The create factory instead builds a sort option through the private
 * constructor, storing two label strings, a SortOrder and a margin flag in those same fields.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class ImmersiveAudioState {

    public final Object spatializer;
    public final Object handler;
    public final Object listener;
    public final boolean immersiveActive;

    public ImmersiveAudioState(Context context, Runnable runnable, Boolean bool) {
        AudioManager Audiomanager;
        if (context == null) {
            Audiomanager = null;
        } else {
            Audiomanager = ContextHelper.getAudioManager(context);
        }
        // Tracking is skipped, leaving every field null and immersiveActive false, when there is
        // no context or audio manager or when bool is TRUE. A null bool counts as not disabled.
        if (Audiomanager != null && (bool == null || !bool.booleanValue())) {
            Spatializer audioSpatializer = Audiomanager.getSpatializer();
            this.spatializer = audioSpatializer;
            boolean z = false;
            // Any nonzero immersive audio level counts as active. It is read once here and never
            // refreshed by this class.
            if (audioSpatializer.getImmersiveAudioLevel() != 0) {
                z = true;
            }
            this.immersiveActive = z;
            // requireNonNull makes construction on a thread without a Looper throw
            // NullPointerException.
            Handler looperHandler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            this.handler = looperHandler;
            SpatializerStateListener stateListener = new SpatializerStateListener(runnable);
            this.listener = stateListener;
            audioSpatializer.addOnSpatializerStateChangedListener(new HandlerTaskExecutor(looperHandler, 2), stateListener);
        } else {
            this.spatializer = null;
            this.immersiveActive = false;
            this.handler = null;
            this.listener = null;
        }
    }

    /** Creates a sort option for the given {@code order}. */
    public static ImmersiveAudioState create(
            SortOrder order, Context context, boolean addSortMethodVerticalMargin) {
        // Ordinals 0 and 1 share one label pair, 2 and 5 each use a single string for both labels,
        // and 3 and 4 use two different strings. Any other ordinal throws.
        int ordinal = order.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            throw new RuntimeException(null, null);
                        }
                        return new ImmersiveAudioState(
                                context.getString(2131951862),
                                context.getString(2131951862),
                                order,
                                addSortMethodVerticalMargin);
                    }
                    return new ImmersiveAudioState(
                            context.getString(2131951860),
                            context.getString(2131951857),
                            order,
                            addSortMethodVerticalMargin);
                }
                return new ImmersiveAudioState(
                        context.getString(2131951859),
                        context.getString(2131951856),
                        order,
                        addSortMethodVerticalMargin);
            }
            return new ImmersiveAudioState(
                    context.getString(2131951858),
                    context.getString(2131951858),
                    order,
                    addSortMethodVerticalMargin);
        }
        return new ImmersiveAudioState(
                context.getString(2131951861),
                context.getString(2131951861),
                order,
                addSortMethodVerticalMargin);
    }

    /** Cleans up the configuration and removes listeners. */
    public final void release() {
        // Cleanup needs all three fields. removeCallbacksAndMessages(null) clears every pending
        // callback and message on the handler.
        if (spatializer != null) {
            if (listener != null) {
                if (handler != null) {
                    ((Spatializer) spatializer)
                            .removeOnSpatializerStateChangedListener((Spatializer.OnSpatializerStateChangedListener) listener);
                    ((Handler) handler).removeCallbacksAndMessages(null);
                }
            }
        }
    }

    /** Returns whether spatialization is available on this device */
    public final boolean isAvailable() {
        return spatializer != null && ((Spatializer) spatializer).isAvailable();
    }

    /**
     * Returns whether spatialization is enabled in the settings. This does not necessarily
     * mean there is an active spatialized output.
     */
    public final boolean isEnabled() {
        return spatializer != null && ((Spatializer) spatializer).isEnabled();
    }

    /**
     * Returns whether spatial audio is enabled and currently playing on device.
     */
    public final boolean isSpatialActive() {
        // Requires the immersive level seen at construction plus current availability and the
        // enabled setting.
        return this.spatializer != null && this.immersiveActive && isAvailable() && isEnabled();
    }

    /**
     * Sort-option constructor: the first label goes to handler, the second to spatializer, the
     * order to listener and the margin flag to immersiveActive. SortItemClickListener reads the
     * order back from listener.
     */
    private ImmersiveAudioState(
                 String s, String s1, SortOrder sortOrder, boolean addSortMethodMargin) {
        this.handler = s;
        this.spatializer = s1;
        this.listener = sortOrder;
        this.immersiveActive = addSortMethodMargin;
    }
}
