/*
 * Container for the device folders grid. PeerFrameLayout gets its controller peer through
 * makePeer. Its only constructor takes attributes, as layout inflation supplies.
 */
package com.google.android.apps.photosgo.devicefolders;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.ComponentHost;
import unnamed.DeviceFoldersGridController;
import unnamed.DeviceFoldersGridControllerProvider;
import unnamed.PeerFrameLayout;

// The grid of device folders.
public final class DeviceFoldersGridView extends PeerFrameLayout<DeviceFoldersGridController> implements ComponentHost {
    public DeviceFoldersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected DeviceFoldersGridController makePeer(Object component) {
        // The cast throws ClassCastException if the component does not implement
        // DeviceFoldersGridControllerProvider.
        return ((DeviceFoldersGridControllerProvider) component).getGridController();
    }
}
