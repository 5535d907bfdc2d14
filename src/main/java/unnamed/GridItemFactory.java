package unnamed;

// Makes the grid's items for a source whose items can be hidden (offloaded) from the grid.
public final class GridItemFactory extends ItemFactory {
    public final OffloadSource source;

    public GridItemFactory(OffloadSource source) {
        super(2);
        this.source = source;
    }
}
