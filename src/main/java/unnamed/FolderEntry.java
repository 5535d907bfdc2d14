package unnamed;

/**
 * An event carrying a folder name and a path.
 */
public abstract class FolderEntry extends DataList implements ComponentArgs {
    public abstract String getFolderName();

    public abstract String getPath();
}
