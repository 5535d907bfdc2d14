/*
 * Declares a failed sync event as a kind plus the affected media ids.
 */
package unnamed;

public abstract class SyncFailure extends AbstractRecord implements UiEvent {
    public abstract MediaIdList getMediaSet();

    public abstract int getKind();
}
