package com.google.android.apps.photosgo.devicefolders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The "new folder" cell of the device folders grid.
public final class NewFolderView extends FrameLayout {
    public NewFolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
