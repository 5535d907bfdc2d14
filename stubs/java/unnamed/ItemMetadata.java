// Stand-in for the media player's MediaMetadata: the title shown for an item (none by default).
package unnamed;

public final class ItemMetadata {
    public static final ItemMetadata EMPTY = new ItemMetadata(null);

    public final CharSequence title;

    public ItemMetadata(CharSequence title) {
        this.title = title;
    }
}
