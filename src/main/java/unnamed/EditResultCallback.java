/*
 * Delivers media items reloaded after external editing to the listener of the owning
 * EditMenuController. onSuccess parses its second argument into a MediaItem2 and passes it to the
 * listener's target, which it casts to OneUpActionController; failures and cancellations are
 * ignored.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

class EditResultCallback implements ResultCallback2 {
    final EditMenuController owner;

    public EditResultCallback(EditMenuController editMenuController) {
        this.owner = editMenuController;
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        Void unused = (Void) obj;
    }

    @Override
    public final void onCancelled(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Void unused = (Void) obj;
        ProtoParsers$InternalDontUse parser = (ProtoParsers$InternalDontUse) obj2;
        ToolbarNavigationCallback toolbarNavigationCallback = this.owner.listener;
        // Parsing happens only while a listener is set; otherwise the result is dropped.
        if (toolbarNavigationCallback != null) {
            MediaItem2 mediaItem2 = (MediaItem2) parser.a(MediaItem2.DEFAULT_INSTANCE, ExtensionRegistryLite.getGeneratedRegistry());
            ((OneUpActionController) toolbarNavigationCallback.target).setMedia(mediaItem2);
        }
    }
}
