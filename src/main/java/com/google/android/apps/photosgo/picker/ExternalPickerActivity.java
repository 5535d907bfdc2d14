package com.google.android.apps.photosgo.picker;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Checks;
import unnamed.ComponentFactory3;
import unnamed.ComponentHolder4;
import unnamed.InjectablePickerActivity;
import unnamed.UiEvent;
import unnamed.ExternalPickerPeer;
import unnamed.PickerPeerProvider;

// Screen that lets another app pick photos (ACTION_PICK / GET_CONTENT) and returns their uris.
public final class ExternalPickerActivity extends InjectablePickerActivity implements Checks.EventSink {
    private ExternalPickerPeer peer;
    // What the picker's screens send up (a picked photo, a selection, a cancel), by event class.
    private final Map<Class<?>, Object> handlers = new LinkedHashMap<>();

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

    @Override
    public void addHandler(Class<?> type, Object handler) {
        handlers.put(type, handler);
    }

    @Override
    public ComponentHolder4 deliver(Object event) {
        for (Map.Entry<Class<?>, Object> entry : handlers.entrySet()) {
            if (entry.getKey().isInstance(event)) {
                return ((ComponentFactory3) entry.getValue()).handle((UiEvent) event);
            }
        }
        return null;
    }
}
