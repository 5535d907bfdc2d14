package unnamed;

import java.util.List;

// Event asking to mark (or unmark) the given media as favourites.
public final class FavouriteRequest implements UiEvent {
    public final List mediaIds;
    public final boolean favourite;
    public final boolean isRemoval;

    public FavouriteRequest(List mediaIds, boolean favourite) {
        this.mediaIds = mediaIds;
        this.favourite = favourite;
        this.isRemoval = !favourite;
    }
}
