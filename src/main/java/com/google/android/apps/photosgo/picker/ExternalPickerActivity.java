package com.google.android.apps.photosgo.picker;

import android.os.Bundle;

import unnamed.InjectablePickerActivity;
import unnamed.ExternalPickerPeer;
import unnamed.PickerPeerProvider;

// Screen that lets another app pick photos (ACTION_PICK / GET_CONTENT) and returns their uris.
public final class ExternalPickerActivity extends InjectablePickerActivity {
    private ExternalPickerPeer peer;

    public final ExternalPickerPeer peer() {
        if (peer == null) {
            peer = ((PickerPeerProvider) generatedComponent()).getPickerPeer();
        }
        return peer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peer().onCreate(savedInstanceState);
    }
}
