package com.google.android.apps.photosgo.face.cluster;

import unnamed.FaceClusterStore;

// Manages the face clusters of one store; making one attaches it to the store, which keeps its
// managers for as long as it lives.
public final class ClusterManager {
    private final FaceClusterStore store;

    public ClusterManager(FaceClusterStore store) {
        store.getClass();
        this.store = store;
        store.attach(this);
    }

    public FaceClusterStore store() {
        return store;
    }
}
