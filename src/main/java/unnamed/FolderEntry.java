/*
 * A UI event that carries a folder's display name and path.
 */
package unnamed;

public abstract class FolderEntry extends AbstractRecord implements UiEvent {
    public abstract String getFolderName();

    public abstract String getPath();
}
