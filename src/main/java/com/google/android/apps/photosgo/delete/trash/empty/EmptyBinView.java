/*
 * View that shows the empty-trash message and fetches its MediaUtils2 peer from the view's
 * component as soon as it is built. Each of its three constructors calls createPeer after the
 * superclass constructor has run.
 */
package com.google.android.apps.photosgo.delete.trash.empty;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.InjectableEmptyBinView;
import unnamed.MediaUtils2;
import unnamed.MediaUtilsProvider;

// The text shown when the trash is empty; its peer (from the view graph) sets the text.
public final class EmptyBinView extends InjectableEmptyBinView {
    private MediaUtils2 peer;

    public EmptyBinView(Context context) {
        super(context);
        createPeer();
    }

    public EmptyBinView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        createPeer();
    }

    public EmptyBinView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        createPeer();
    }

    private void createPeer() {
        // isInEditMode() skips the lookup in the layout editor and leaves the peer null. The null
        // check stops a later call from replacing a peer that already exists.
        if (peer == null && !isInEditMode()) {
            peer = ((MediaUtilsProvider) getComponent()).getMediaUtils();
        }
    }
}
