/*
 * A CoordinatorLayout behavior for BottomAppBar built on the hide-on-scroll behavior. It keeps a
 * weak reference to the bar it lays out and a Rect for the floating action button's content
 * bounds.
 */
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.lang.ref.WeakReference;


public class BottomAppBar$Behavior extends HideBottomViewOnScrollBehavior {
    /**
     * Weak, so the behavior can reach the bar without keeping it alive after the view is gone; it
     * is set in the layout callback.
     */
    public WeakReference bottomAppBarRef;
    public final Rect fabContentRect;

    public BottomAppBar$Behavior() {
        new FabLayoutListener(this);
        this.fabContentRect = new Rect();
    }

    public BottomAppBar$Behavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new FabLayoutListener(this);
        this.fabContentRect = new Rect();
    }

    /**
     * Returns false whatever views and values are passed.
     */
    @Override
    public final boolean a(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2) {
        return false;
    }

    @Override
    public final boolean a(CoordinatorLayout coordinatorLayout, View view, int i) {
        BottomAppBar bottomAppBar = (BottomAppBar) view;
        // The bar is recorded before anything else in this method runs.
        this.bottomAppBarRef = new WeakReference<>(bottomAppBar);
        throw new NoSuchMethodError();
    }
}
