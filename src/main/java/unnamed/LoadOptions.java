package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Image load options of the dialogs and the editor. Each call returns fresh options, because
 * requests change the options they are given.
 */
public final class LoadOptions {
    // Decodes at the image's own size: the loader never scales up.
    private static final int ORIGINAL_SIZE = Integer.MAX_VALUE;

    // Dialog icons: decoded at the icon's size; the results are small and not kept on disk.
    public BaseRequestOptions i() {
        return new RequestOptions().v(DiskCacheStrategy.b);
    }

    // The photo being edited: at most the screen's size, a bitmap of its own (the editor draws on
    // it), so neither cache hands it out.
    public BaseRequestOptions create() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int side = Math.max(metrics.widthPixels, metrics.heightPixels);
        return new RequestOptions().E(side, side).y(true).v(DiskCacheStrategy.b);
    }

    // The photo to save: the whole image, uncached.
    public BaseRequestOptions createFullSize() {
        return new RequestOptions().E(ORIGINAL_SIZE, ORIGINAL_SIZE).y(true).v(DiskCacheStrategy.b);
    }
}
