package com.google.android.apps.photosgo.photogrid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import unnamed.InjectableSinglePhotoView;
import unnamed.PhotoGridTile;
import unnamed.R;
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

    // The thumbnail, shrunk by the selection inset, then the overlays that are shown: the highlight
    // over the tile, the check mark (checked while the tile is selected) at the top left, the video
    // badge at the top right and the duration at the bottom right.
    @Override
    protected void onDraw(Canvas canvas) {
        PhotoGridTile tile = peer();
        int inset = tile.currentInsetPx;
        // The marks follow the view's selected state (the tile's ring only while it can be checked).
        tile.updateSelectionOverlay();
        if (tile.checkedOverlay.isInitialized()) {
            ((Drawable) tile.checkedOverlay.get()).setState(isSelected() ? PhotoGridTile.CHECKED_STATE_SET : PhotoGridTile.EMPTY_STATES);
        }
        tile.backgroundDrawable.setBounds(inset, inset, getWidth() - inset, getHeight() - inset);
        tile.backgroundDrawable.draw(canvas);
        int padding = R.dimen.media_store_data_photo_grid_tile_badge_padding;
        tile.drawOverlay(canvas, tile.mediaDrawable, padding, Gravity.FILL);
        tile.drawOverlay(canvas, tile.checkedOverlay, padding, Gravity.TOP | Gravity.START);
        tile.drawOverlay(canvas, tile.videoOverlay, padding, Gravity.TOP | Gravity.END);
        tile.drawOverlay(canvas, tile.durationBadge, padding, Gravity.BOTTOM | Gravity.END);
    }

    // The view's peer, made by the view's component on first use.
    public final PhotoGridTile peer() {
        if (peer == null) {
            peer = ((TileProvider) generatedComponent()).getTile();
        }
        return peer;
    }
}
