/*
 * Receives the outcome of loading the bitmap to edit. Each of the three callbacks first logs its
 * ImageLoadEvent code through the application component. Callback a warns, shows the save-failure
 * toast and then either reports to the host or finishes the navigator. Callback dn hands an
 * ARGB_8888 copy to setEditBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import j$.util.Optional;

final class EditBitmapTarget extends CustomTarget {
    final PhotoEventHandler fragment;

    public EditBitmapTarget(PhotoEventHandler editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public final void a(Drawable drawable) {
        PhotoEventHandler editorFragment = this.fragment;
        ((ApplicationComponent) editorFragment.componentProvider.a()).logEditBitmapLoad(ImageLoadEvent.ON_LOAD_FAILED.code);
        Logger.warning("EditorFragment: Unable to load bitmap for editing.");
        editorFragment.toaster.show(R.string.media_save_fail);
        // With flag set, the failure goes back to the host as a false pair with no media, instead
        // of closing the screen.
        if (editorFragment.options.flag) {
            Checks.sendEvent(new BooleanOptionalPair(false, Optional.empty()), editorFragment.host);
            return;
        }
        editorFragment.navigator.finish();
    }

    @Override
    public final void dk(Drawable drawable) {
        ((ApplicationComponent) this.fragment.componentProvider.a()).logEditBitmapLoad(ImageLoadEvent.ON_LOAD_CLEARED.code);
    }

    @Override
    public final void dn(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        PhotoEventHandler editorFragment = this.fragment;
        ((ApplicationComponent) editorFragment.componentProvider.a()).logEditBitmapLoad(ImageLoadEvent.ON_RESOURCE_READY.code);
        // A host that is being removed gets no bitmap, so the copy is made only when it will be
        // used. copy with false creates a separate immutable bitmap, so the editor does not hold
        // the loader's own instance.
        if (!editorFragment.host.removing) {
            editorFragment.setEditBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        }
    }
}
