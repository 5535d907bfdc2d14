/*
 * Inflates the folder tile layout into a FolderView, looks up its thumbnail, selection icon,
 * divider, title and subtitle views, and binds the tile to a visual element.
 * DeviceFoldersRowAdapter.bindView fills these views for each folder and sets the click listener,
 * and unbindView clears the thumbnail through folderItemCallback. thumbnailSize is read once, in
 * pixels, from a dimension resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.photosgo.devicefolders.FolderView;

public final class FolderViewHolder {
    private final HostContext context;
    public final ImageSource2 folderItemCallback;
    public final ThumbnailConfig folderPhotos;
    public final EventCoordinator clickListener;
    public final ResourceHub accountLoader;
    public final FolderView folderView;
    public final ImageView thumbnailView;
    public final ImageView selectionIcon;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final int thumbnailSize;

    /**
     * holder is used only for the visual element binding at the end and is not stored.
     */
    public FolderViewHolder(FolderView folderView, HostContext context, ImageSource2 folderItemCallback, ThumbnailConfig folderPhotos, EventCoordinator clickListener, RegionDecoderPool holder, ResourceHub accountLoader) {
        this.folderView = folderView;
        this.context = context;
        this.folderItemCallback = folderItemCallback;
        this.folderPhotos = folderPhotos;
        this.clickListener = clickListener;
        this.accountLoader = accountLoader;
        LayoutInflater.from(context).inflate(2131558485, folderView);
        this.thumbnailView = (ImageView) folderView.findViewById(2131362166);
        this.selectionIcon = (ImageView) folderView.findViewById(2131362426);
        this.divider = folderView.findViewById(2131362427);
        this.titleView = (TextView) folderView.findViewById(2131362106);
        this.subtitleView = (TextView) folderView.findViewById(2131362114);
        this.thumbnailSize = context.getResources().getDimensionPixelSize(2131165395);
        ((ComponentRegistry) holder.secondary).forElement(97744).bind(folderView);
    }

    /**
     * Passes the folder's count as the named argument PHOTO_COUNT to a string resource, so the
     * wording comes from the resource and the context's locale.
     */
    public final String getPhotoCountLabel(FolderKey folderKey) {
        Object[] args = new Object[]{"PHOTO_COUNT", folderKey.count};
        return MessageFormats.format(this.context, 2131951863, args);
    }
}
