/*
 * An event whose value is a list of media ids, supplied by subclasses.
 */
package unnamed;

public abstract class MediaTableIdsBase extends AbstractRecord implements UiEvent {
    public abstract MediaIdList getMediaTableIds();
}
