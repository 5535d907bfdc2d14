package com.google.android.apps.photosgo.delete.trash.empty;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.InjectableEmptyBinView;

// The text shown when the trash is empty.
public final class EmptyBinView extends InjectableEmptyBinView {

    public EmptyBinView(Context context) {
        super(context);
    }

    public EmptyBinView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public EmptyBinView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }
}
