/*
 * Gives PeerFrameLayout its SingleAppPresenter: makePeer builds one from the component it is
 * handed, and getPeer exposes the base class's peer().
 */
package com.google.android.apps.photosgo.sharing;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.ComponentHost;
import unnamed.PeerFrameLayout;
import unnamed.SingleAppPresenter;
import unnamed.ViewComponentImpl;

// One app of the share sheet.
public final class SingleAppView extends PeerFrameLayout<SingleAppPresenter> implements ComponentHost {
    public SingleAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SingleAppPresenter makePeer(Object component) {
        // The component must be a ViewComponentImpl or this cast throws.
        return ((ViewComponentImpl) component).createSingleAppPresenter();
    }

    public final SingleAppPresenter getPeer() {
        return peer();
    }
}
