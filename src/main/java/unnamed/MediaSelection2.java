package unnamed;

/**
 * Event that carries a selection. Subclasses supply the multi-select flag and the items.
 */
abstract public class MediaSelection2 extends AbstractRecord implements UiEvent {
    public abstract boolean isMultiSelect();
    public abstract ItemSet getSelection();

    // The selection under the name the home handler reads.
    public final ItemSet a() {
        return getSelection();
    }
}
