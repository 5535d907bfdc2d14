package unnamed;

/**
 * A value that supplies the IDs for a trash delete request.
 */
public abstract class TrashDeleteRequest extends MediaUtils implements ValueMarker {

    public abstract MediaIdList getDeleteRequest();
}
