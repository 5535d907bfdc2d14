/*
 * Sort header row of the device folders grid. PeerFrameLayout gets its presenter peer through
 * makePeer, and this class adds only the constructors.
 */
package com.google.android.apps.photosgo.devicefolders;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.ComponentHost;
import unnamed.PeerFrameLayout;
import unnamed.SortFoldersPresenter;
import unnamed.SortFoldersProvider;

// The sort header row of the device folders grid.
public final class SortFoldersView extends PeerFrameLayout<SortFoldersPresenter> implements ComponentHost {
    public SortFoldersView(Context context) {
        super(context);
    }

    public SortFoldersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SortFoldersPresenter makePeer(Object component) {
        // The cast throws ClassCastException if the component does not implement
        // SortFoldersProvider.
        return ((SortFoldersProvider) component).getSortPresenter();
    }
}
