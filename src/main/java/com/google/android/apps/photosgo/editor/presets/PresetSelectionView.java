package com.google.android.apps.photosgo.editor.presets;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.SelectionViewBase;
import unnamed.PresetSelectionController;
import unnamed.ViewComponentImpl;

// The photo editor's row of presets.
public final class PresetSelectionView extends SelectionViewBase {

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
}
