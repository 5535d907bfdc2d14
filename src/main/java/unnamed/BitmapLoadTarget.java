/*
 * Image-load target whose two callbacks, dk and dn, both call the navigator's finishWith with the
 * result pair given at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

final class BitmapLoadTarget extends CustomTarget {
    final UiEvent args;
    final PhotoEventHandler fragment;

    public BitmapLoadTarget(PhotoEventHandler editorFragment, UiEvent componentArgs) {
        this.args = componentArgs;
        this.fragment = editorFragment;
    }

    @Override
    public final void dk(Drawable drawable) {
        fragment.navigator.finishWith(args);
    }

    @Override
    public final void dn(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        fragment.navigator.finishWith(args);
    }
}
