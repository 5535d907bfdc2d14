/*
 * Base class for category list entries that forwards bind and unbind to a peer of type P, which
 * each subclass creates in makePeer. Because P must be a CategoryBinder, the item and its position
 * pass straight through.
 */
package com.google.android.apps.photosgo.category;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.BindableView;
import unnamed.CategoryBinder;
import unnamed.CategoryItem;
import unnamed.ComponentHost;
import unnamed.PeerFrameLayout;

// A category list entry that hands binding to its peer.
public abstract class PeerCategoryView<P extends CategoryBinder> extends PeerFrameLayout<P> implements ComponentHost, CategoryBinder, BindableView {

    /**
     * The constructors are package-private, so only classes in this package can extend this one.
     */
    PeerCategoryView(Context context) {
        super(context);
    }

    PeerCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void bind(CategoryItem item, int position) {
        peer().bind(item, position);
    }

    @Override
    public final void unbind() {
        peer().unbind();
    }
}
