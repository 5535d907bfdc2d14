/*
 * Delegates its work to a CropWallpaperPeer, fetched from the activity's component on the first
 * peer() call and cached; onCreate forwards the saved state to it.
 */
package com.google.android.apps.photosgo.wallpaper;

import android.os.Bundle;

import unnamed.InjectableCropActivity;
import unnamed.CropWallpaperPeer;
import unnamed.CropWallpaperPeerProvider;

// Screen that crops a photo and sets it as the wallpaper.
public final class CropAndSetWallpaperActivity extends InjectableCropActivity {
    private CropWallpaperPeer peer;

    public final CropWallpaperPeer peer() {
        if (peer == null) {
            peer = ((CropWallpaperPeerProvider) generatedComponent()).getCropWallpaperPeer();
        }
        return peer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The peer gets the same bundle as the base class: null on a fresh launch, the saved state
        // on recreation.
        peer().onCreate(savedInstanceState);
    }
}
