package unnamed;

import j$.util.Optional;

// A person in the people grid; the key is missing for people not stored yet.
public final class PersonEntry {
    public final Optional key;
    public final String displayName;

    public PersonEntry(Optional key, String displayName) {
        this.key = key;
        this.displayName = displayName;
    }
}
