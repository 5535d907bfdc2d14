/*
 * Drives a video-trim timeline: it inflates the layout into the VideoTrimView and wires the
 * playhead, the two trim handles, the grey overlay and the thumbnail strip. Handle positions live
 * in each handle's translationX. A fraction of the track width maps to milliseconds through
 * trimState.durationMs, and the mapping is mirrored in right-to-left layouts. onHandleDragged
 * clamps each drag so the handles and playhead keep their order. It then calls updateGreyOverlay,
 * which reshades the untrimmed areas and reports the trimmed state to the editor through
 * trimListener. Saved trim points wait in initialBeginTrim/initialEndTrim until applyInitialTrim
 * runs with a positive duration.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.editor.videotrimming.fragment.PlayheadView;
import com.google.android.apps.photosgo.editor.videotrimming.fragment.TimelineGreyOverlayView;
import com.google.android.apps.photosgo.editor.videotrimming.fragment.TrimHandleView;
import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoThumbnailView;
import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoTrimView;

import j$.util.Optional;

public final class TrimViewController
{
    public final VideoTrimView trimView;
    public final PlayheadView playheadView;
    public final TrimHandleView startHandle;
    public final TrimHandleView endHandle;
    private final TimelineGreyOverlayView greyOverlay;
    public final View selectionView;
    public final FrameLayout trackLayout;
    public final int handleWidth;
    public final int handleOffset;
    public final int handleSpacing;
    public final ResourceHub viewConfig;
    public final VideoThumbnailView thumbnailView;
    public final TrimAccessibilityDelegate accessibilityDelegate;
    public boolean isDragging = false;
    public MediaItem2 trimState = MediaItem2.DEFAULT;
    public Optional trimListener = Optional.empty();
    public Optional seekListener = Optional.empty();
    public Optional dragListener = Optional.empty();
    public Optional editorListener = Optional.empty();
    public final RectF timelineBounds = new RectF();
    public final RectF tempRectOne = new RectF();
    public final RectF tempRectTwo = new RectF();
    public final RectF tempRectThree = new RectF();
    public final RectF tempRectFour = new RectF();
    public TrimTouchController touchController = null;
    // Trim points (ms) restored from saved state; applied once the video's duration is known.
    public Optional initialBeginTrim = Optional.empty();
    public Optional initialEndTrim = Optional.empty();

    /**
     * Divides by the track width, so a zero-width track (before layout) yields Infinity or NaN.
     */
    private float getStartFraction()
    {
        FrameLayout videoThumbnailView = this.trackLayout;
        return this.startHandle.getTranslationX() / videoThumbnailView.getWidth();
    }

    /**
     * A translation of 0 maps to 1.0; e.g. a width of 400 and a translationX of -100 give -0.25 +
     * 1 = 0.75.
     */
    private float getEndFraction()
    {
        FrameLayout videoThumbnailView = this.trackLayout;
        return this.endHandle.getTranslationX() / videoThumbnailView.getWidth() + 1.0F;
    }

    /**
     * Sets the absolute x to fraction × track width; e.g. 0.25 on a 400 px track puts the view at
     * x = 100.
     */
    private void placeViewAtFraction(View view, float f)
    {
        float width = f * this.trackLayout.getWidth();
        view.setX(width);
    }

    public TrimViewController(VideoTrimView trimView, HostContext context, RegionDecoderPool hookManager, ResourceHub videoTrimConfigs) {
        this.trimView = trimView;
        this.viewConfig = videoTrimConfigs;

        // Attaching to trimView makes the inflated children its descendants, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(2131558629, trimView, true);
        this.playheadView = (PlayheadView)trimView.findViewById(2131362364);
        this.startHandle = (TrimHandleView)trimView.findViewById(2131362199);
        this.endHandle = (TrimHandleView)trimView.findViewById(2131362405);
        this.selectionView = trimView.findViewById(2131362183);
        this.trackLayout = (FrameLayout)trimView.findViewById(2131362601);
        this.thumbnailView = (VideoThumbnailView)trimView.findViewById(2131362600);
        this.greyOverlay = (TimelineGreyOverlayView)trimView.findViewById(2131362128);

        Resources resources = context.getResources();
        this.handleWidth = resources.getDimensionPixelSize(2131166555);
        this.handleOffset = resources.getDimensionPixelSize(2131166560);
        this.handleSpacing = resources.getDimensionPixelSize(2131166558);

        // Forward focus order is trimView → start handle → playhead → end handle left to right,
        // and trimView → end handle → playhead → start handle right to left, using the same ids
        // the views were found by.
        trimView.setNextFocusForwardId(true == isRtl() ? 2131362405 : 2131362199);
        playheadView.setNextFocusForwardId(true == isRtl() ? 2131362199 : 2131362405);
        if (isRtl()) {
            endHandle.setNextFocusForwardId(2131362364);
        } else {
            startHandle.setNextFocusForwardId(2131362364);
        }

        // One delegate instance serves both handles and the playhead.
        TrimAccessibilityDelegate accessibilityDelegate = new TrimAccessibilityDelegate(this);
        this.accessibilityDelegate = accessibilityDelegate;
        startHandle.setAccessibilityDelegate(accessibilityDelegate);
        endHandle.setAccessibilityDelegate(accessibilityDelegate);
        playheadView.setAccessibilityDelegate(accessibilityDelegate);

        // Both handles share a view class; this flag is what tells them apart.
        startHandle.isStartHandle = true;
        endHandle.isStartHandle = false;

        ((ComponentRegistry) hookManager.secondary).forId(98358)
                .bind(startHandle);
        ((ComponentRegistry) hookManager.secondary).forId(98358)
                .bind(endHandle);
        ((ComponentRegistry) hookManager.secondary).forId(98356)
                .bind(playheadView);
    }

    /**
     * Divides ms by the duration and mirrors the result when RTL; e.g. 2500 of 10000 gives 0.25,
     * or 0.75 in RTL. A zero duration yields Infinity or NaN, which applyInitialTrim avoids by
     * checking first.
     */
    public final float timeToFraction(int timestampMs) {
        float f = timestampMs / (float)this.trimState.durationMs;
        if (this.isRtl()) {
            return 1.0F - f;
        } else {
            return f;
        }
    }

    /**
     * For either handle, the argument is ignored and the handle's own fraction is returned; for
     * any other view, the playhead's translationX is divided by the given value.
     */
    public final float computeHandlePosition(View view, float fraction) {
        if (view != this.endHandle && view != this.startHandle) {
            return this.playheadView.getTranslationX() / fraction;
        } else if (view == this.startHandle) {
            return this.getStartFraction();
        }

        return this.getEndFraction();
    }

    public final int getBeginTrim() {
        return getSelectionStartMs();
    }

    public final int getEndTrim() {
        return getSelectionEndMs();
    }

    // Moves the handles to the restored trim points, if any, and forgets them. Right to left, the
    // end handle marks the begin time, as getSelectionStartMs reads it.
    public final void applyInitialTrim() {
        // With no usable duration yet, the pending values are kept, so a later call after the
        // duration is set still applies them.
        if (this.trimState.durationMs <= 0) {
            return;
        }
        if (initialBeginTrim.isPresent()) {
            placeViewAtFraction(isRtl() ? endHandle : startHandle, timeToFraction((Integer) initialBeginTrim.get()));
            initialBeginTrim = Optional.empty();
        }
        if (initialEndTrim.isPresent()) {
            placeViewAtFraction(isRtl() ? startHandle : endHandle, timeToFraction((Integer) initialEndTrim.get()));
            initialEndTrim = Optional.empty();
        }
    }

    /**
     * Right to left, the end handle's fraction is used, and fractionToTime mirrors it; e.g. an end
     * fraction of 0.8 with 10000 ms gives (1 - 0.8) × 10000 = 2000 ms.
     */
    final int getSelectionStartMs() {
        float fraction = this.isRtl() ? this.getEndFraction() :
                this.getStartFraction();
        return this.fractionToTime(fraction);
    }

    /**
     * This is the inverse of timeToFraction, rounded to the nearest ms; e.g. 0.3333 × 9000 =
     * 2999.7 gives 3000.
     */
    public final int fractionToTime(float fraction) {
        boolean rtl = this.isRtl();
        float frac = fraction;
        if (rtl) {
            frac = 1.0F - fraction;
        }

        return Math.round(frac * (float)this.trimState.durationMs);
    }

    /**
     * This mirrors getSelectionStartMs: right to left, the start handle marks the end time.
     */
    final int getSelectionEndMs() {
        float fraction = this.isRtl() ? this.getStartFraction() :
                this.getEndFraction();
        return this.fractionToTime(fraction);
    }

    /**
     * Does nothing when no trim listener is set.
     */
    public final void notifyListenerDone() {
        Optional listener = trimListener;
        if (true != listener.isPresent()) {
            return;
        }
        PlaybackController controller = (PlaybackController)listener.get();
        controller.onHandleReleased();
    }

    /**
     * The rectF argument is an output parameter: it receives the view's box shifted by the
     * timeline's top-left corner, so callers can reuse the temp rects.
     */
    public final void getViewBounds(View view, RectF rectF) {
        float x = this.timelineBounds.left + view.getX();
        float y = this.timelineBounds.top  + view.getY();
        rectF.set(x, y, view.getWidth()  + x, view.getHeight() + y);
    }

    /**
     * The timestamp passes through a TimeValue and only its value reaches the listener; nothing is
     * sent if no listener is set.
     */
    public final void notifySeek(int timestamp) {
        Optional listener = trimListener;
        TimeValue timeValue = new TimeValue(timestamp, 1);
        if (true != listener.isPresent()) {
            return;
        }
        PlaybackController controller = (PlaybackController)listener.get();
        controller.onSeek(timeValue.value);
    }

    public final void setStartHandleFraction(float fraction) {
        this.placeViewAtFraction(this.startHandle, fraction);
    }

    public final void setEndHandleFraction(float fraction) {
        this.placeViewAtFraction(this.endHandle, fraction);
    }

    /**
     * The start region runs from the thumbnail strip's left edge to the start handle's x plus the
     * handle width. The end region runs from the end handle's x minus the handle width to the
     * strip's right edge. E.g. strip at 0 with width 400, start at 50, end at 300 and handleWidth
     * 20 give [0,70] and [280,400].
     */
    public final void updateGreyOverlay() {
        VideoThumbnailView videoThumbnailView = this.thumbnailView;

        int roundedStart = Math.round(videoThumbnailView.getX());
        int roundedEnd = Math.round(this.startHandle.getX());
        TimelineGreyOverlayView timelineGreyOverlayView = this.greyOverlay;
        timelineGreyOverlayView.startRegion.left = roundedStart;
        timelineGreyOverlayView.startRegion.right = roundedEnd + handleWidth;
        timelineGreyOverlayView.invalidate();

        float endOffset = this.endHandle.getX();
        int roundedNewLeft = Math.round(endOffset - handleWidth);
        float viewStart = videoThumbnailView.getX();
        float viewRight = videoThumbnailView.getWidth();
        timelineGreyOverlayView.endRegion.left =  roundedNewLeft;
        timelineGreyOverlayView.endRegion.right = Math.round(viewStart + viewRight);
        timelineGreyOverlayView.invalidate();

        Optional editorListener = this.trimListener;
        if (true != editorListener.isPresent()) {
            return;
        }
        // The trimmed flag comes from the editor peer's own trim info, not from this view's
        // hasTrimApplied.
        VideoEditorFragmentPeer editorFragment = ((ToolbarNavigationCallback) editorListener.get()).editorPeer;
        if (editorFragment.getTrimInfo().isTrimmed()) {
            editorFragment.setTrimmed(true);
        } else {
            editorFragment.setTrimmed(false);
        }
    }

    /**
     * Both branches apply the same test, so the result does not depend on direction. Floats are
     * compared exactly, so any drift from 0 or 1 counts as trimmed.
     */
    final boolean hasTrimApplied() {
        if (this.isRtl()) {
            if (this.getStartFraction() == 0.0F && this.getEndFraction() == 1.0F) {
                return false;
            }
        } else if (this.getStartFraction() == 0.0F && this.getEndFraction() == 1.0F) {
            return false;
        }
        return true;
    }

    public final boolean isRtl() {
        int layoutDirection = this.trimView.getLayoutDirection();
        // A value of 1 is View.LAYOUT_DIRECTION_RTL.
        return layoutDirection == 1;
    }

    public final void onHandleDragged(View handleView, float touchX, float touchY, float grabOffset) {
        // Half the configured spacing, rounded; e.g. a handleSpacing of 10 gives 5.
        int spacing = Math.round(handleSpacing * 0.5F);
        TrimHandleView startHandle  = this.startHandle;
        // Clamp the dragged view between the handles and keep the playhead inside the selection.
        if (handleView == startHandle) {
            // Example with handleWidth 20, spacing 5 and the end handle at x 300: touchX 100 gives
            // a translation of 115, and touchX 290 (since 290 + 40 ≥ 300) is pinned at 300 - 20 -
            // 5 = 275. A touchX below -15 snaps to 0.
            if (handleWidth + handleWidth + touchX >= endHandle.getX())  {
                endHandle.getX();
                handleView.setTranslationX(endHandle.getX() - handleWidth -
                        spacing);
            } else if (touchX >= -handleWidth + spacing) {
                handleView.setTranslationX(touchX +
                        handleWidth - spacing);
            } else {
                handleView.setTranslationX(0.0F);
            }

            // The playhead follows the start handle so it stays inside the selection.
            this.playheadView.setTranslationX(startHandle.getX() +
                    (float) handleWidth - (float) spacing);

            startHandle.getX();
        } else if (handleView == endHandle) {
            // The result is offset by touchY, giving translations of 0 or below, as getEndFraction
            // expects. E.g. touchY 400, handleWidth 20, spacing 5, touchX 350 and start at 50 give
            // 350 - 400 - 20 + 5 = -65; a touchX past 415 snaps to 0.
            if (touchX - (handleWidth + handleWidth) <= startHandle.getX()) {
                startHandle.getX();
                handleView.setTranslationX(startHandle.getX() +
                        handleWidth + spacing - touchY);
            } else if (touchX <= touchY + handleWidth - spacing) {
                handleView.setTranslationX(touchX - touchY -
                        handleWidth + spacing);
            } else {
                handleView.setTranslationX(0.0F);
            }

            this.playheadView.setTranslationX(endHandle.getX() - (float) handleWidth + (float) spacing);
            endHandle.getX();
        } else {
            // The playhead moves by the touch minus the grab offset and is clamped between the
            // start handle's x + handleWidth - spacing and the end handle's x - handleWidth +
            // spacing.
            float newPosition = touchX - grabOffset;
            if (newPosition > endHandle.getX() - handleWidth + spacing) {
                endHandle.getX();
                this.playheadView.setTranslationX(endHandle.getX() -
                        handleWidth + spacing);
            } else if (newPosition < startHandle.getX() + handleWidth - spacing) {
                startHandle.getX();
                this.playheadView.setTranslationX(startHandle.getX() +
                        handleWidth - spacing);
            } else {
                this.playheadView.setTranslationX(newPosition);
            }
        }

        // Runs after every branch, so the shading always tracks the new positions.
        updateGreyOverlay();
    }
}
