// Stand-in for the media player's per-item extras: the custom tag and mime type of a playback item.
package unnamed;

public final class ItemExtras {
    public final Object tag;
    public final String mimeType;

    public ItemExtras(Object tag, String mimeType) {
        this.tag = tag;
        this.mimeType = mimeType;
    }
}
