package unnamed;

import android.content.ContentValues;

import j$.util.Optional;

// A person (a face cluster): its row id when stored, its cluster key, and whether its thumbnail failed.
public final class PersonRecord {
    public final Optional personId;
    public final Object key;
    public final boolean failed;

    public PersonRecord(Optional personId, Object key, boolean failed) {
        this.personId = personId;
        this.key = key;
        this.failed = failed;
    }

    // The row of table pt: id (a), cluster key (d) and the failed flag (f).
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        if (personId.isPresent()) {
            values.put("a", (Long) personId.get());
        }
        values.put("d", key != null ? key.toString() : null);
        values.put("f", failed ? 1 : 0);
        return values;
    }
}
