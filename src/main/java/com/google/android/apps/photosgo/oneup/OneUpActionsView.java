/*
 * Binds the one-up action bar to its OneUpActionViews peer: makePeer turns the component it
 * receives into the peer through OneUpActionViewsProvider.
 */
package com.google.android.apps.photosgo.oneup;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.OneUpActionViews;
import unnamed.OneUpActionViewsProvider;
import unnamed.PeerFrameLayout;

// The bottom action bar of the one-up viewer (share, edit, delete ... buttons).
public final class OneUpActionsView extends PeerFrameLayout<OneUpActionViews> {
    public OneUpActionsView(Context context) {
        super(context);
    }

    public OneUpActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected OneUpActionViews makePeer(Object component) {
        // A component that is not a OneUpActionViewsProvider throws ClassCastException here.
        return ((OneUpActionViewsProvider) component).getActionViews();
    }
}
