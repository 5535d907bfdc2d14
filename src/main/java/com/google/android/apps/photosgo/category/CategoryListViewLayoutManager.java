package com.google.android.apps.photosgo.category;

import android.support.v7.widget.LinearLayoutManager;

// Horizontal layout of the category list; scrolling can be locked while the grid scrolls or selects.
public final class CategoryListViewLayoutManager extends LinearLayoutManager {
    // locked by the grid's scroll events
    public boolean canScroll = true;
    // set from the selection state
    public boolean scrollingEnabled = true;

    public CategoryListViewLayoutManager() {
        super(HORIZONTAL);
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScroll && scrollingEnabled && super.canScrollHorizontally();
    }

    public final void scrollToItemWithOffset(int position, int offset) {
        scrollToPositionWithOffset(Math.max(0, position), offset);
    }
}
