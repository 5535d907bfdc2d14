/*
 * Base for UI events that carry media ids to trash; TrashCoordinator.trashMedia reads them through
 * getMediaItem.
 */
package unnamed;

public abstract class TrashableItem extends AbstractRecord implements UiEvent {
  public abstract MediaIdList getMediaItem();
  public abstract int getIndex();
}
