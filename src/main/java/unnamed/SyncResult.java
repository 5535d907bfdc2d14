/*
 * Declares a completed sync event as a kind plus the affected media ids.
 */
package unnamed;

public abstract class SyncResult extends AbstractRecord implements UiEvent {
    public abstract MediaIdList getMediaSet();

    public abstract int getKind();
}
