package com.google.android.apps.photosgo.category;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.CategoryListPlaceholderBase;

// View of the CategoryListPlaceholderView.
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
