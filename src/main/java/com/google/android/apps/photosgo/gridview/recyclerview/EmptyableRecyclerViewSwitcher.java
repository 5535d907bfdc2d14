package com.google.android.apps.photosgo.gridview.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import unnamed.R;

// Holds a list and an optional empty view, and shows the empty view while the list has no items.
public final class EmptyableRecyclerViewSwitcher extends FrameLayout {
    public final RecyclerView recyclerView;
    private View emptyView;

    public EmptyableRecyclerViewSwitcher(Context context) {
        this(context, null);
    }

    public EmptyableRecyclerViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(R.id.recycler_view);
        addView(recyclerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Inflates the layout shown when the list is empty (replacing an earlier one).
    public final void setEmptyView(int layoutResId, ViewGroup.LayoutParams params) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
        addView(emptyView, params);
        updateVisibility();
    }

    // The grid's empty-state layout (PhotoGridFragmentArgs.extraViewId), shown while it has no items.
    public final void addView(int layoutResId, ViewGroup.LayoutParams params) {
        setEmptyView(layoutResId, params);
    }

    public final void updateVisibility() {
        boolean empty = recyclerView.mAdapter == null || recyclerView.mAdapter.getItemCount() == 0;
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final void updateView() {
        updateVisibility();
    }

    public final void updateEmptyState() {
        updateVisibility();
    }
}
