package unnamed;

// Builds the key of one carousel item: media, position, whether it is the group's primary, whether it is shown.
public final class PageItemBuilder {
    public MediaItem2 media;
    public int position;
    public boolean primary;
    private boolean selected;
    // bit 1: position set, bit 2: primary set, bit 4: selected set
    public byte setMask;

    public PageItemBuilder setSelected(boolean selected) {
        this.selected = selected;
        setMask = (byte) (setMask | 4);
        return this;
    }

    public PhotoKey build() {
        if (setMask != 7 || media == null) {
            StringBuilder missing = new StringBuilder();
            if (media == null) {
                missing.append(" media");
            }
            if ((setMask & 1) == 0) {
                missing.append(" position");
            }
            if ((setMask & 2) == 0) {
                missing.append(" primary");
            }
            if ((setMask & 4) == 0) {
                missing.append(" selected");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new PhotoKey(media, position, primary, selected);
    }
}
