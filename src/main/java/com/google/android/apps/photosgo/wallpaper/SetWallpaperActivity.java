/*
 * Hands the work of setting the wallpaper to a SetWallpaperPeer: peer() gets it once from the
 * generated component and keeps it, and onCreate passes the saved state on to it.
 */
package com.google.android.apps.photosgo.wallpaper;

import android.os.Bundle;

import unnamed.InjectableSetWallpaperActivity;
import unnamed.SetWallpaperPeer;
import unnamed.SetWallpaperPeerProvider;

// Screen that sets a photo as the wallpaper.
public final class SetWallpaperActivity extends InjectableSetWallpaperActivity {
    private SetWallpaperPeer peer;

    public final SetWallpaperPeer peer() {
        if (peer == null) {
            // The activity's component must implement SetWallpaperPeerProvider or this cast
            // throws.
            peer = ((SetWallpaperPeerProvider) generatedComponent()).getSetWallpaperPeer();
        }
        return peer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peer().onCreate(savedInstanceState);
    }
}
