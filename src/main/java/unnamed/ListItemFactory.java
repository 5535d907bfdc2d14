package unnamed;

// Makes the list's items for a source whose items can be hidden (offloaded) from the list.
public final class ListItemFactory extends ItemFactory {
    public final OffloadSource source;

    public ListItemFactory(OffloadSource source) {
        super(2);
        this.source = source;
    }
}
