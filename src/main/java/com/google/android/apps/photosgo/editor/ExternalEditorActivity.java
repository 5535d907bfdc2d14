/*
 * Activity that edits another app's photo and hands its setup to an ExternalEditorPeer, which is
 * created lazily from the generated component. It also routes events: addHandler registers
 * handlers keyed by event class, and deliver gives each event to the first handler whose class
 * matches.
 */
package com.google.android.apps.photosgo.editor;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Checks;
import unnamed.ComponentFactory3;
import unnamed.ComponentHolder4;
import unnamed.InjectableEditorActivity;
import unnamed.ExternalEditorPeer;
import unnamed.ExternalEditorPeerProvider;
import unnamed.UiEvent;

// Screen that edits a photo for another app (ACTION_EDIT) and returns the saved copy. The
// editor's result and exit events reach the handlers its peer registers here.
public final class ExternalEditorActivity extends InjectableEditorActivity implements Checks.EventSink {
    /**
     * Insertion order decides which handler wins when an event matches several classes. For
     * example, a handler for a superclass added before one for its subclass receives the
     * subclass's events.
     */
    private final Map<Class<?>, Object> handlers = new LinkedHashMap<>();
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
        // This runs after super.onCreate, so the peer sees an activity that is already created.
        peer().onCreate(savedInstanceState);
    }

    @Override
    public void addHandler(Class<?> type, Object handler) {
        // Registering the same class again replaces its handler but keeps the class's original
        // position.
        handlers.put(type, handler);
    }

    @Override
    public ComponentHolder4 deliver(Object event) {
        for (Map.Entry<Class<?>, Object> entry : handlers.entrySet()) {
            if (entry.getKey().isInstance(event)) {
                return ((ComponentFactory3) entry.getValue()).handle((UiEvent) event);
            }
        }
        // Returns null when no registered class matches the event.
        return null;
    }
}
