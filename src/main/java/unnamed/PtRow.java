package unnamed;

import android.content.ContentValues;

import j$.util.Optional;

// One row of table pt: its id (a), its key in ft.h (d), the linked ft row (b), and the flag (f) and
// selected (g) bits.
public final class PtRow {
    public final Optional id;
    public final String key;
    public final long itemId;
    public final boolean flagged;
    public final boolean selected;

    public PtRow(Optional id, String key, long itemId, boolean flagged, boolean selected) {
        this.id = id;
        this.key = key;
        this.itemId = itemId;
        this.flagged = flagged;
        this.selected = selected;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        if (id.isPresent()) {
            values.put("a", (Long) id.get());
        }
        values.put("d", key);
        values.put("b", itemId);
        values.put("f", flagged ? 1 : 0);
        values.put("g", selected ? 1 : 0);
        return values;
    }
}
