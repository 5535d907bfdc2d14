package unnamed;

import android.support.v7.widget.RecyclerView;

import j$.util.Optional;

import java.util.List;

// Peer of the one-up photo pager: the photos it pages through and the one on screen.
public final class PhotoPagerPeer {
    // the pages, one photo each, side by side
    public final RecyclerView pager;
    public Optional currentPhoto = Optional.empty();
    private List<MediaItem2> photos;

    public PhotoPagerPeer(RecyclerView pager) {
        this.pager = pager;
    }

    public void setPhotos(List<MediaItem2> photos) {
        this.photos = photos;
        if (currentPhoto.isPresent()) {
            showPhoto((MediaItem2) currentPhoto.get());
        }
    }

    // Turns the pager to the page of this photo (matched by id); unknown photos change nothing.
    public void showPhoto(MediaItem2 photo) {
        currentPhoto = Optional.of(photo);
        if (photos == null) {
            return;
        }
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).id == photo.id) {
                pager.scrollToPosition(i);
                return;
            }
        }
    }
}
