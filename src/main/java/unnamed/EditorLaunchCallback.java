/*
 * Receives the result of an available-storage check and decides whether to open the photo editor.
 * A success with true, or any failure, parses the result into a MediaItem2 and navigates to
 * "photo_editor" with no transition. A success with false shows a message instead, and a cancel
 * does nothing.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

class EditorLaunchCallback implements ResultCallback2 {
    final EditorLauncher owner;

    public EditorLaunchCallback(EditorLauncher editorLauncher) {
        this.owner = editorLauncher;
    }

    private void openEditor(ProtoParsers$InternalDontUse result) {
        MediaItem2 mediaItem = (MediaItem2) result.a(MediaItem2.DEFAULT_INSTANCE, ExtensionRegistryLite.getGeneratedRegistry());
        SupplierSwitch editorTarget = new SupplierSwitch(mediaItem, 5);
        owner.editorFlow.key(editorTarget, "photo_editor", TransitionType.NONE);
    }

    @Override
    public final void onFailure(Object result, Throwable throwable) {
        ProtoParsers$InternalDontUse result2 = (ProtoParsers$InternalDontUse) result;
        Logger.error("Failed to determine available storage. Showing editor, but user may be unable to save their changes.");
        openEditor(result2);
    }

    @Override
    public final void onSuccess(Object result, Object input) {
        ProtoParsers$InternalDontUse result2 = (ProtoParsers$InternalDontUse) result;
        if ((Boolean) input) {
            openEditor(result2);
        } else {
            this.owner.actionCallbacks.showMessageRes(2131951910);
        }
    }

    @Override
    public final void onCancel(Object obj) {
    }
}
