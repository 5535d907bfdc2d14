/*
 * Receives the bitmap loaded for saving and passes it to the editor's saveBitmap. Each of the
 * three callbacks first logs its ImageLoadEvent code through the application component. Callback a
 * reports an IOException through handleSaveError. Callback dn drops the bitmap if the host is
 * being removed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.IOException;

final class SaveBitmapTarget extends CustomTarget {
    final PhotoEventHandler fragment;

    public SaveBitmapTarget(PhotoEventHandler editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public final void a(Drawable drawable) {
        PhotoEventHandler editorFragment = this.fragment;
        ((ApplicationComponent) editorFragment.componentProvider.a()).logSaveBitmapLoad(ImageLoadEvent.ON_LOAD_FAILED.code);
        // The failure is turned into an IOException, so it takes the same handleSaveError path as
        // the other save failures.
        editorFragment.handleSaveError(new IOException("EditorFragment: Glide failed to load image for saving."));
    }

    @Override
    public final void dk(Drawable drawable) {
        ((ApplicationComponent) this.fragment.componentProvider.a()).logSaveBitmapLoad(ImageLoadEvent.ON_LOAD_CLEARED.code);
    }

    @Override
    public final void dn(Object obj, Transition transition) {
        PhotoEventHandler editorFragment = this.fragment;
        Bitmap bitmap = (Bitmap) obj;
        ((ApplicationComponent) editorFragment.componentProvider.a()).logSaveBitmapLoad(ImageLoadEvent.ON_RESOURCE_READY.code);
        if (!editorFragment.host.removing) {
            // saveBitmap receives an ARGB_8888 bitmap. An RGB_565 result, for example, is copied
            // into a new immutable ARGB_8888 bitmap, while an ARGB_8888 result is passed on
            // without a copy.
            if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
                editorFragment.saveBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false));
            } else {
                editorFragment.saveBitmap(bitmap);
            }
        }
    }
}
