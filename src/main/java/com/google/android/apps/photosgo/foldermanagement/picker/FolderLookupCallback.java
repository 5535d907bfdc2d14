package com.google.android.apps.photosgo.foldermanagement.picker;

import j$.util.function.BiConsumer;

import unnamed.BiResultCallback;

/**
 * BiConsumer variant: hands both callbacks unchanged to BiResultCallback, adding nothing.
 */
public class PickFolderToAddItemsFragmentPeer$2 extends BiResultCallback {

    public PickFolderToAddItemsFragmentPeer$2(BiConsumer onSuccess, BiConsumer onFailure) {
        super(onSuccess,onFailure);
    }
}
