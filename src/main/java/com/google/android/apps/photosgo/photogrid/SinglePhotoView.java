package com.google.android.apps.photosgo.photogrid;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.InjectableSinglePhotoView;
import unnamed.PhotoGridTile;
import unnamed.TileProvider;

// One cell of the photo grid; its tile draws the photo, badges and selection.
public final class SinglePhotoView extends InjectableSinglePhotoView {

    public SinglePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SinglePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SinglePhotoView(Context context) {
        super(context);
    }

    private PhotoGridTile peer;

    // A tile is square: as tall as its column is wide (its tile's layout params ask no height).
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    // The view's peer, made by the view's component on first use.
    public final PhotoGridTile peer() {
        if (peer == null) {
            peer = ((TileProvider) generatedComponent()).getTile();
        }
        return peer;
    }
}
