package com.google.android.apps.photosgo.delete.trash.gridview;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.InjectableTrashBinHeaderView;

// The header text of the trash grid (with a link to free up space).
public final class TrashBinHeaderView extends InjectableTrashBinHeaderView {

    public TrashBinHeaderView(Context context) {
        super(context);
    }

    public TrashBinHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TrashBinHeaderView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }
}
