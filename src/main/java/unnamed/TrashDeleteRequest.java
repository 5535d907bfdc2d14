/*
 * Abstract UI event record exposing the MediaIdList of media to delete.
 */
package unnamed;

public abstract class TrashDeleteRequest extends AbstractRecord implements UiEvent {

    public abstract MediaIdList getDeleteRequest();
}
