package unnamed;

import j$.util.Optional;

// An entry of the people grid: a person (type 1), footer (2), placeholder (3) or header (4).
public abstract class PeopleGridEntry {
    public abstract int getType();

    public abstract MediaUtils2 getFooter();

    public abstract Integer getHeader();

    public abstract PersonData getPerson();

    public abstract Optional getPlaceholder();
}
