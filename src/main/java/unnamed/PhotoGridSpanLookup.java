package unnamed;

import java.util.List;

// Column spans of the photo grid: a photo takes one column, headers and footers the whole row.
public final class PhotoGridSpanLookup extends SpanSizeLookup {
    private final PhotoGridController controller;
    // columns per row
    public int c;

    public PhotoGridSpanLookup(PhotoGridController controller, int spanCount) {
        this.controller = controller;
        this.c = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        PhotoGridAdapter adapter = controller.sectionAdapter;
        List items = adapter == null ? null : adapter.items;
        if (items == null || position < 0 || position >= items.size()) {
            return 1;
        }
        Object item = items.get(position);
        return item instanceof ListItem && ((ListItem) item).isMedia() ? 1 : c;
    }
}
