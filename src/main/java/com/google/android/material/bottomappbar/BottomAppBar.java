/*
 * A Toolbar that plugs into CoordinatorLayout through AttachedBehavior, so a coordinator hosting
 * it asks a() for its behavior instead of reading one from layout params. Its overrides cover
 * state saving, layout, elevation and the two CharSequence setters.
 */
package com.google.android.material.bottomappbar;

import android.os.Parcelable;
import android.support.v7.widget.Toolbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class BottomAppBar extends Toolbar implements CoordinatorLayout.AttachedBehavior {
    /**
     * Protected, and passes a null context to Toolbar, so the class exposes no public way to be
     * built.
     */
    protected BottomAppBar() {
        super(null);
    }

    @Override
    public final CoordinatorLayout.Behavior a() {
        throw null;
    }

    @Override
    protected final void onAttachedToWindow() {
        throw null;
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable parcelable) {
        throw null;
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        throw null;
    }

    @Override
    public final void setElevation(float f) {
        throw null;
    }

    @Override
    public final void a(CharSequence charSequence) {
        throw null;
    }

    @Override
    public final void b(CharSequence charSequence) {
        throw null;
    }

    @Override
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        throw null;
    }
}
