package unnamed;

public abstract class MediaTableIdsBase extends MediaUtils implements ComponentArgs {
    public abstract MediaIdList getMediaTableIds();
}
