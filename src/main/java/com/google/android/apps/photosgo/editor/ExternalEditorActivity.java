package com.google.android.apps.photosgo.editor;

import android.os.Bundle;

import unnamed.InjectableEditorActivity;
import unnamed.ExternalEditorPeer;
import unnamed.ExternalEditorPeerProvider;

// Screen that edits a photo for another app (ACTION_EDIT) and returns the saved copy.
public final class ExternalEditorActivity extends InjectableEditorActivity {
    private ExternalEditorPeer peer;

    public final ExternalEditorPeer peer() {
        if (peer == null) {
            peer = ((ExternalEditorPeerProvider) generatedComponent()).getExternalEditorPeer();
        }
        return peer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peer().onCreate(savedInstanceState);
    }
}
