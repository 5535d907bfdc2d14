/*
 * A ConsumerFutureCallback subclass whose constructor forwards the success and failure consumers
 * to the superclass in that order.
 */
package com.google.android.apps.photosgo.gridview;

import j$.util.function.Consumer;

import unnamed.ConsumerFutureCallback;

public class ActionModeHelper$2 extends ConsumerFutureCallback {
    public ActionModeHelper$2(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess,onFailure);
    }
}
