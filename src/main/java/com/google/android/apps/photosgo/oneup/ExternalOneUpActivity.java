package com.google.android.apps.photosgo.oneup;

import android.os.Bundle;
import unnamed.ExternalOneUpActivityPeer;
import unnamed.OneUpBaseActivity;
import unnamed.OneUpPeerProvider;
import unnamed.ComponentManager2;

// Shows an image or video that another app hands over (VIEW and camera REVIEW intents) in the one-up viewer.
public final class ExternalOneUpActivity extends OneUpBaseActivity {
    private ExternalOneUpActivityPeer peer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the peer reads the intent, then calls back into superOnCreate
        peer().onCreate(savedInstanceState);
    }

    // The activity's own onCreate chain, run by the peer once it has checked the intent.
    public final void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final ExternalOneUpActivityPeer peer() {
        if (peer == null) {
            peer = ((OneUpPeerProvider) A()).getPeer();
            peer.activity = this;
        }
        return peer;
    }

    @Override
    protected ComponentManager2 createComponentManager() {
        return new ComponentManager2(this);
    }
}
