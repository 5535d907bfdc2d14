package com.google.android.apps.photosgo.delete.trash.oneup;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.TrashOneUpActionsLayout;

// The actions bar of a trashed item in the one-up viewer (restore, delete).
public final class TrashOneUpActionsView extends TrashOneUpActionsLayout {

    public TrashOneUpActionsView(Context context) {
        super(context);
    }

    public TrashOneUpActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrashOneUpActionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
