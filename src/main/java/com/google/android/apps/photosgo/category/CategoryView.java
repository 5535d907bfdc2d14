/*
 * Tile entry of the category list. PeerCategoryView does the binding; this class only supplies the
 * peer, a view holder from the component passed to makePeer.
 */
package com.google.android.apps.photosgo.category;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.CategoryViewHolder;
import unnamed.CategoryViewHolderProvider;

// One category tile of the category list: thumbnail, icon and label.
public final class CategoryView extends PeerCategoryView<CategoryViewHolder> {

    public CategoryView(Context context) {
        super(context);
    }

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CategoryViewHolder makePeer(Object component) {
        // The cast fails unless the component implements CategoryViewHolderProvider.
        return ((CategoryViewHolderProvider) component).getViewHolder2();
    }
}
