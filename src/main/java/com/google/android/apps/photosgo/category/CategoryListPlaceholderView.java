/*
 * Placeholder view for the category list that adds no behaviour of its own. Its constructors only
 * pass the context, attributes and default style to the base class.
 */
package com.google.android.apps.photosgo.category;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.CategoryListPlaceholderBase;

// The placeholder shown while the category list loads.
public final class CategoryListPlaceholderView extends CategoryListPlaceholderBase {

    public CategoryListPlaceholderView(Context context) {
        super(context);
    }

    public CategoryListPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryListPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
