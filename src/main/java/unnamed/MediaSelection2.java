package unnamed;

/**
 * Event that carries a selection. Subclasses supply the multi-select flag and the items.
 */
abstract public class MediaSelection2 extends MediaUtils implements ComponentArgs {
    public abstract boolean isMultiSelect();
    public abstract hwg getSelection();
}
