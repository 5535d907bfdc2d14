/*
 * Adds no behavior of its own; its constructor passes a success consumer and a failure consumer
 * straight to ConsumerFutureCallback.
 */
package com.google.android.apps.photosgo.foldermanagement.creation;

import j$.util.function.Consumer;

import unnamed.ConsumerFutureCallback;

public class AddItemsToFolderFragmentPeer$1 extends ConsumerFutureCallback{
    public AddItemsToFolderFragmentPeer$1(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess,onFailure);
    }
}
