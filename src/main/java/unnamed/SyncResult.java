package unnamed;

public abstract class SyncResult extends AbstractRecord implements ComponentArgs {
    public abstract MediaIdList getMediaSet();

    public abstract int getKind();
}
