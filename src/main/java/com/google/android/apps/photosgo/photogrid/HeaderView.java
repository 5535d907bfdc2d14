/*
 * A TextView subclass that gets a HeaderViewPeer from a component found by walking the view's
 * context chain, and hands it out through n_(). initPeer builds the peer. The context-only and
 * ContextWrapperFactory constructors call it directly. The attribute-set constructors leave it to
 * onFinishInflate, so a view made from XML has its peer only once inflation finishes. The cases
 * initPeer checks for (no component context, the wrong kind of context, a failed cast) each end in
 * IllegalStateException. The many protected overrides only pass through to TextView.
 */
package com.google.android.apps.photosgo.photogrid;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import unnamed.HeaderViewPeer;
import unnamed.HeaderViewComponent;
import unnamed.ViewComponentBuilder;
import unnamed.FragmentlessViewContext;
import unnamed.ViewModule;
import unnamed.PeeredView;
import unnamed.ContextWrapperFactory;
import unnamed.PeerInjectingContext;
import unnamed.ComponentContext;

/**
 * Text view whose HeaderViewPeer peer is built from the context chain. n_() hands out the peer and fails
 * until initPeer has run.
 */
public final class HeaderView extends TextView implements PeeredView {
    /**
     * Null until initPeer assigns it, and initPeer leaves it alone once it is non-null; n_() reads
     * it and throws while it is still null.
     */
    private HeaderViewPeer peer;

    /**
     * Builds the peer during construction from the given context, so that context must already
     * lead to a suitable ComponentContext or the constructor throws.
     */
    @Deprecated
    public HeaderView(Context context) {
        super(context);
        initPeer(context);
    }

    /**
     * No peer is built here; for inflated views onFinishInflate does it later. A view made with
     * this constructor outside inflation never gets one.
     */
    public HeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Same as the three-argument form: the peer is left for onFinishInflate.
     */
    public HeaderView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    /**
     * The factory is passed on as the view's Context and also used for the peer lookup, so the
     * peer exists as soon as the constructor returns.
     */
    public HeaderView(ContextWrapperFactory gpvContext) {
        super(gpvContext);
        initPeer(gpvContext);
    }

    /**
     * Same as the other attribute-set constructors: the peer is left for onFinishInflate.
     */
    public HeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Called once inflation has finished with this view. It uses getContext(), the context the
     * view was built with. If a constructor already built the peer, the initPeer call does
     * nothing.
     */
    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        initPeer(getContext());
    }

    /**
     * Finds the component context, builds a view component from it with a ViewModule for this
     * view, and takes the peer from that component. Example: a ContextWrapper whose base is a
     * ComponentContext that is also PeerInjectingContext (and not FragmentlessViewContext) is
     * unwrapped once, passes both checks, and peer is set. If the base were a plain Context that
     * is neither kind, the loop stops on it and the not-in-a-fragment exception is thrown.
     */
    private final void initPeer(Context context) {
        // Keeps the call idempotent, so the constructor path and onFinishInflate can both reach it
        // without rebuilding the peer.
        if (this.peer == null) {
            // The walk stops at the first ComponentContext, or at the first context that is not a
            // ContextWrapper. A null base context ends it with null.
            Context unwrapped = context;
            // Unwrap until the Dagger-providing context is reached.
            while ((unwrapped instanceof ContextWrapper) && !(unwrapped instanceof ComponentContext)) {
                unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            }
            if (unwrapped != null) {
                try {
                    // Built before the type checks, but only the PeerInjectingContext branch uses it.
                    ViewModule viewModule = new ViewModule(this);
                    // FragmentlessViewContext is tested first, so a context that is both FragmentlessViewContext and PeerInjectingContext is rejected
                    // rather than given a peer.
                    if (!(unwrapped instanceof FragmentlessViewContext)) {
                        if (unwrapped instanceof PeerInjectingContext) {
                            // The loop only guarantees ComponentContext when it stopped on one. A PeerInjectingContext that is
                            // not ComponentContext fails this cast, as do mismatched a or a(...) types, and all
                            // of these land in the catch below.
                            this.peer = ((HeaderViewComponent) ((ViewComponentBuilder) ((ComponentContext) unwrapped).a).a(viewModule)).w();
                            return;
                        }
                        // Reached when the context is neither FragmentlessViewContext nor
                        // PeerInjectingContext. This and the exception below are not
                        // ClassCastExceptions, so they pass through the catch unchanged.
                        String className = getClass().toString();
                        throw new IllegalStateException("TikTok View " + className + ", cannot be attached to a non-TikTok Fragment");
                    }
                    String className = getClass().toString();
                    throw new IllegalStateException("Cannot attach View " + className + " to an Activity without @ViewWithoutFragmentDependencies annotation!");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class. If not in a test, make sure you are passing your view the context from the fragment's layout inflater. (TikTok views cannot be attached directly to an activity, so you can only use them within a fragment.) ", e);
                }
            } else {
                // The message names getContext() rather than the context argument or the unwrapped
                // one; String.valueOf gives "null" when the context is null.
                String contextText = String.valueOf(getContext());
                // The extra 36 in the builder's capacity is the length of the fixed message
                // prefix, so the builder is presized for prefix plus context text.
                throw new IllegalStateException(new StringBuilder(String.valueOf(contextText).length() + 36).append("No Dagger wrapper found on context: ").append(contextText).toString());
            }
        }
    }

    /**
     * From here to onWindowVisibilityChanged, each override calls the TextView version with the
     * same arguments and returns its result, adding no behavior and never touching the peer.
     */
    @Override
    protected final MovementMethod getDefaultMovementMethod() {
        return super.getDefaultMovementMethod();
    }

    @Override
    protected final ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return super.getContextMenuInfo();
    }

    @Override
    protected final boolean awakenScrollBars() {
        return super.awakenScrollBars();
    }

    @Override
    protected final boolean awakenScrollBars(int i) {
        return super.awakenScrollBars(i);
    }

    @Override
    protected final boolean awakenScrollBars(int i, boolean z) {
        return super.awakenScrollBars(i, z);
    }

    @Override
    protected final boolean dispatchGenericFocusedEvent(MotionEvent motionEvent) {
        return super.dispatchGenericFocusedEvent(motionEvent);
    }

    @Override
    protected final boolean dispatchGenericPointerEvent(MotionEvent motionEvent) {
        return super.dispatchGenericPointerEvent(motionEvent);
    }

    @Override
    protected final boolean dispatchHoverEvent(MotionEvent motionEvent) {
        return super.dispatchHoverEvent(motionEvent);
    }

    @Override
    protected final boolean fitSystemWindows(Rect rect) {
        return super.fitSystemWindows(rect);
    }

    @Override
    protected final boolean getDefaultEditable() {
        return super.getDefaultEditable();
    }

    @Override
    protected final boolean isPaddingOffsetRequired() {
        return super.isPaddingOffsetRequired();
    }

    @Override
    protected final boolean onSetAlpha(int i) {
        return super.onSetAlpha(i);
    }

    @Override
    protected final boolean overScrollBy(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, boolean z) {
        return super.overScrollBy(i, i2, i3, i4, i5, i6, i7, i8, z);
    }

    @Override
    protected final boolean setFrame(int i, int i2, int i3, int i4) {
        return super.setFrame(i, i2, i3, i4);
    }

    @Override
    protected final boolean verifyDrawable(Drawable drawable) {
        return super.verifyDrawable(drawable);
    }

    @Override
    protected final float getBottomFadingEdgeStrength() {
        return super.getBottomFadingEdgeStrength();
    }

    @Override
    protected final float getLeftFadingEdgeStrength() {
        return super.getLeftFadingEdgeStrength();
    }

    @Override
    protected final float getRightFadingEdgeStrength() {
        return super.getRightFadingEdgeStrength();
    }

    @Override
    protected final float getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength();
    }

    @Override
    protected final int computeHorizontalScrollExtent() {
        return super.computeHorizontalScrollExtent();
    }

    @Override
    protected final int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    protected final int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    @Override
    protected final int computeVerticalScrollExtent() {
        return super.computeVerticalScrollExtent();
    }

    @Override
    protected final int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    protected final int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    protected final int getBottomPaddingOffset() {
        return super.getBottomPaddingOffset();
    }

    @Override
    protected final int getHorizontalScrollbarHeight() {
        return super.getHorizontalScrollbarHeight();
    }

    @Override
    protected final int getLeftPaddingOffset() {
        return super.getLeftPaddingOffset();
    }

    @Override
    protected final int getRightPaddingOffset() {
        return super.getRightPaddingOffset();
    }

    @Override
    protected final int getSuggestedMinimumHeight() {
        return super.getSuggestedMinimumHeight();
    }

    @Override
    protected final int getSuggestedMinimumWidth() {
        return super.getSuggestedMinimumWidth();
    }

    @Override
    protected final int getTopPaddingOffset() {
        return super.getTopPaddingOffset();
    }

    @Override
    protected final int getWindowAttachCount() {
        return super.getWindowAttachCount();
    }

    @Override
    protected final int[] onCreateDrawableState(int i) {
        return super.onCreateDrawableState(i);
    }

    @Override
    protected final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * Instance state goes straight to TextView; the peer is not saved or restored by this view.
     */
    @Override
    protected final void dispatchRestoreInstanceState(SparseArray sparseArray) {
        super.dispatchRestoreInstanceState(sparseArray);
    }

    @Override
    protected final void dispatchSaveInstanceState(SparseArray sparseArray) {
        super.dispatchSaveInstanceState(sparseArray);
    }

    @Override
    protected final void dispatchSetActivated(boolean z) {
        super.dispatchSetActivated(z);
    }

    @Override
    protected final void dispatchSetPressed(boolean z) {
        super.dispatchSetPressed(z);
    }

    @Override
    protected final void dispatchSetSelected(boolean z) {
        super.dispatchSetSelected(z);
    }

    @Override
    protected final void dispatchVisibilityChanged(View view, int i) {
        super.dispatchVisibilityChanged(view, i);
    }

    @Override
    protected final void drawableStateChanged() {
        super.drawableStateChanged();
    }

    @Override
    protected final void onAnimationEnd() {
        super.onAnimationEnd();
    }

    @Override
    protected final void onAnimationStart() {
        super.onAnimationStart();
    }

    /**
     * Attaching to a window does not call initPeer, so the peer still comes only from a
     * constructor or onFinishInflate.
     */
    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected final void onCreateContextMenu(ContextMenu contextMenu) {
        super.onCreateContextMenu(contextMenu);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onDisplayHint(int i) {
        super.onDisplayHint(i);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected final void onFocusChanged(boolean z, int i, Rect rect) {
        super.onFocusChanged(z, i, rect);
    }

    @Override
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override
    protected final void onOverScrolled(int i, int i2, boolean z, boolean z2) {
        super.onOverScrolled(i, i2, z, z2);
    }

    @Override
    protected final void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
    }

    @Override
    protected final void onSelectionChanged(int i, int i2) {
        super.onSelectionChanged(i, i2);
    }

    @Override
    protected final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
    }

    /**
     * Text changes are not forwarded to the peer; only TextView reacts to them.
     */
    @Override
    protected final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
    }

    @Override
    protected final void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
    }

    @Override
    protected final void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
    }

    /**
     * Returns the peer for PeeredView callers. Throws if initPeer never ran, e.g. for a view made with an
     * attribute-set constructor outside inflation, where onFinishInflate is never called.
     */
    @Override
    public final Object n_() {
        // The field is read once into a local, so the null check and the returned value are the
        // same reference.
        HeaderViewPeer currentPeer = this.peer;
        if (currentPeer != null) {
            return currentPeer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }
}
