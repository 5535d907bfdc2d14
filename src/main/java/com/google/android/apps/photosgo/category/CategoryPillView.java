/*
 * Pill-shaped entry of the category list. PeerCategoryView does the binding; this class only
 * supplies the peer, a pill controller from the component passed to makePeer.
 */
package com.google.android.apps.photosgo.category;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.CategoryPillController;
import unnamed.CategoryPillProvider;

// A small pill-shaped category entry of the category list.
public final class CategoryPillView extends PeerCategoryView<CategoryPillController> {

    public CategoryPillView(Context context) {
        super(context);
    }

    public CategoryPillView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CategoryPillController makePeer(Object component) {
        // The cast fails unless the component implements CategoryPillProvider.
        return ((CategoryPillProvider) component).getPill();
    }
}
