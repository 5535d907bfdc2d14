/*
 * Adds nothing to BiResultCallback; its constructor forwards two BiConsumer handlers, success
 * first and then failure, to the superclass.
 */
package com.google.android.apps.photosgo.foldermanagement.picker;

import j$.util.function.BiConsumer;

import unnamed.BiResultCallback;

public class FolderLookupCallback extends BiResultCallback {

    public FolderLookupCallback(BiConsumer onSuccess, BiConsumer onFailure) {
        super(onSuccess,onFailure);
    }
}
