package unnamed;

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
}
