/*
 * Async step that parses its incoming string into a Uri and starts a transfer through the stored
 * MediaPeer, passing the stored initial directory, options, overwrite flag and callback with the
 * label "save as". Input that is not a String fails the cast.
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

public final class SaveAsAction implements AsyncFunction {
	public final MediaPeer saver;
	public final Optional initialDir;
	public final ImageSource options;
	public final boolean overwrite;
	public final EditType callback;

	public SaveAsAction(MediaPeer saver, Optional initialDir, ImageSource options, boolean overwrite, EditType callback) {
		this.saver = saver;
		this.initialDir = initialDir;
		this.options = options;
		this.overwrite = overwrite;
		this.callback = callback;
	}

	@Override
	public final ListenableFuture apply(Object path) {
        final Uri uri = Uri.parse((String)path);
        return saver.startTransfer(this.initialDir, uri, this.options, this.overwrite, false, this.callback, "save as");
	}
}
