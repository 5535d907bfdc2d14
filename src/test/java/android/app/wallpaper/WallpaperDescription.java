package android.app.wallpaper;

import android.util.SparseArray;

// Stands in for API 36's WallpaperDescription, absent from the SDK 35 platform that the tests run
// on: Robolectric 4.18.1's ShadowWallpaperManager names it in its methods, so without it
// WallpaperManager cannot load under Robolectric at all. Only the *WithDescription calls (API 36)
// would use it.
public final class WallpaperDescription {
    public SparseArray getCropHints() {
        return new SparseArray();
    }
}
