package com.google.android.apps.photosgo.category;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.ComponentDelegate;
import unnamed.ComponentHost;
import unnamed.BindableView;
import unnamed.CategoryBinder;
import unnamed.CategoryItem;
import unnamed.CategoryViewHolder;
import unnamed.CategoryViewHolderProvider;

// One category tile of the category list: thumbnail, icon and label.
public final class CategoryView extends FrameLayout implements ComponentHost, CategoryBinder, BindableView {
    private CategoryViewHolder peer;

    public CategoryView(Context context) {
        super(context);
    }

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The view's peer, made by the view's component on first use.
    public final CategoryViewHolder peer() {
        if (peer == null) {
            peer = ((CategoryViewHolderProvider) generatedComponent()).getViewHolder2();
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
