package com.google.android.apps.photosgo.category;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ComponentDelegate;
import unnamed.ComponentHost;
import unnamed.BindableView;
import unnamed.CategoryBinder;
import unnamed.CategoryItem;
import unnamed.CategoryPillController;
import unnamed.CategoryPillProvider;

// A small pill-shaped category entry of the category list.
public final class CategoryPillView extends FrameLayout implements ComponentHost, CategoryBinder, BindableView {
    private CategoryPillController peer;

    public CategoryPillView(Context context) {
        super(context);
    }

    public CategoryPillView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The view's peer, made by the view's component on first use.
    public final CategoryPillController peer() {
        if (peer == null) {
            peer = ((CategoryPillProvider) generatedComponent()).getPill();
        }
        return peer;
    }

    @Override
    public final void bind(CategoryItem item, int position) {
        peer().bind(item, position);
    }

    @Override
    public final void unbind() {
        peer().unbind();
    }

    private ComponentDelegate componentManager;

    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentDelegate getComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentDelegate(this);
        }
        return componentManager;
    }
}
