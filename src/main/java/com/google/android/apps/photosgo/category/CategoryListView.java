package com.google.android.apps.photosgo.category;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.CategoryListBase;
import unnamed.CategoryListController;
import unnamed.CategoryListHost;

// The horizontal list of photo categories above the grid.
public final class CategoryListView extends CategoryListBase {
    private CategoryListController peer;

    public CategoryListView(Context context) {
        super(context);
    }

    public CategoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The view's peer, made by the view's component on first use.
    public final CategoryListController peer() {
        if (peer == null) {
            peer = ((CategoryListHost) generatedComponent()).getCategoryList();
        }
        return peer;
    }
}
