/*
 * Divider view of the category list that forwards each bind and unbind call to a presenter peer.
 * The peer is created from the view's generated component on the first call to peer() and reused
 * afterwards, so bind and unbind always reach the same presenter.
 */
package com.google.android.apps.photosgo.category;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.CategoryDividerBase;
import unnamed.BindableView;
import unnamed.CategoryBinder;
import unnamed.CategoryItem;
import unnamed.CategoryDividerPresenter;
import unnamed.CategoryDividerProvider;

// The divider between groups of the category list.
public final class CategoryDividerView extends CategoryDividerBase implements CategoryBinder, BindableView {
    private CategoryDividerPresenter peer;

    public CategoryDividerView(Context context) {
        super(context);
    }

    public CategoryDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The view's peer, made by the view's component on first use.
    public final CategoryDividerPresenter peer() {
        // Creating the peer lazily keeps the component lookup out of the constructors. The cast
        // fails if the component does not implement CategoryDividerProvider.
        if (peer == null) {
            peer = ((CategoryDividerProvider) generatedComponent()).createDivider();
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
}
