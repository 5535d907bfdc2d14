/*
 * UI event for one photo tap, carrying the photo with its MediaFilter and SortMethod.
 * ActionHandler's kind 6 turns the photo into a picker result URI.
 */
package unnamed;

public final class SinglePhotoClickedEvent implements UiEvent {
    public final MediaItem2 photo;
    public final MediaFilter sourceInfo;
    public final SortMethod photoSet;

    public SinglePhotoClickedEvent(MediaItem2 photo, MediaFilter info, SortMethod set) {
        this.photo = photo;
        this.sourceInfo = info;
        this.photoSet = set;
    }
}
