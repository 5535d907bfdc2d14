package com.google.android.apps.photosgo.foldermanagement.creation;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.InjectableConstraintLayout;
import unnamed.ViewHolderProvider;
import unnamed.VolumeViewHolder;

// One storage volume to choose for a new folder: radio button, icon, name and free space.
public final class SingleVolumeChooserView extends InjectableConstraintLayout {

    public SingleVolumeChooserView(Context context) {
        super(context);
    }

    public SingleVolumeChooserView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SingleVolumeChooserView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    private VolumeViewHolder peer;

    // The view's peer, made by the view's component on first use.
    public final VolumeViewHolder y() {
        if (peer == null) {
            peer = ((ViewHolderProvider) generatedComponent()).getViewHolder();
        }
        return peer;
    }
}
