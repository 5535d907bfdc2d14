package unnamed;

public abstract class SyncFailure extends AbstractRecord implements ComponentArgs {
    public abstract MediaIdList getMediaSet();

    public abstract int getKind();
}
