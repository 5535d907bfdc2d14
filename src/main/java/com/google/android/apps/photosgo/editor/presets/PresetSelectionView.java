package com.google.android.apps.photosgo.editor.presets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Checks;
import unnamed.ComponentFactory3;
import unnamed.ComponentHolder4;
import unnamed.SelectionViewBase;
import unnamed.UiEvent;
import unnamed.PresetSelectionController;
import unnamed.ViewComponentImpl;

// The photo editor's row of presets. It takes the events its items send up before the editor does
// (the handlers its injector registers).
public final class PresetSelectionView extends SelectionViewBase implements Checks.EventSink {
    // made on first use: the injector registers while the base constructor runs
    private Map<Class<?>, Object> handlers;

    public PresetSelectionView(Context context) {
        super(context);
    }

    public PresetSelectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PresetSelectionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private PresetSelectionController peer;

    // The view's peer, made by the view's component on first use.
    public final PresetSelectionController controller() {
        if (peer == null) {
            peer = ((ViewComponentImpl) generatedComponent()).createPresetSelectionPresenter();
        }
        return peer;
    }

    @Override
    public void addHandler(Class<?> type, Object handler) {
        if (handlers == null) {
            handlers = new LinkedHashMap<>();
        }
        handlers.put(type, handler);
    }

    @Override
    public ComponentHolder4 deliver(Object event) {
        if (handlers == null) {
            return null;
        }
        for (Map.Entry<Class<?>, Object> entry : handlers.entrySet()) {
            if (entry.getKey().isInstance(event)) {
                return ((ComponentFactory3) entry.getValue()).handle((UiEvent) event);
            }
        }
        return null;
    }
}
