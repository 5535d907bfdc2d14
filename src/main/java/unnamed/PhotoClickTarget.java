package unnamed;

import android.view.View;

// Click on a photo grid tile: in selection mode it toggles the photo, otherwise it asks to open the photo.
public final class PhotoClickTarget implements View.OnClickListener {
    private final PhotoGridTile tile;

    public PhotoClickTarget(PhotoGridTile tile, int kind) {
        this.tile = tile;
    }

    @Override
    public final void onClick(View view) {
        if (tile.selectionManager.isSelectionMode()) {
            tile.toggleSelection();
            return;
        }
        MediaItem2 media = tile.getCurrentMedia();
        if (media != null) {
            // The grid's peer fills in its own filter and sort before the photo opens.
            Checks.sendEvent(new SinglePhotoClickedEvent(media, MediaFilter.defaultInstance, SortMethod.DEFAULT_SORT_METHOD), view);
        }
    }
}
