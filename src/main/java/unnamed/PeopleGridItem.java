/*
 * Base of the people-grid rows: each subclass reports a type code and overrides only the accessor
 * for its own payload, so any other accessor throws UnsupportedOperationException with the row's
 * view type name from MediaUtils2.getViewTypeName.
 */
package unnamed;

import j$.util.Optional;

abstract class PeopleGridItem extends PeopleGridEntry {
    public PeopleGridItem() {
    }

    @Override
    public MediaUtils2 getFooter() {
        throw new UnsupportedOperationException(MediaUtils2.getViewTypeName(getType()));
    }

    @Override
    public Integer getHeader() {
        throw new UnsupportedOperationException(MediaUtils2.getViewTypeName(getType()));
    }

    @Override
    public PersonData getPerson() {
        throw new UnsupportedOperationException(MediaUtils2.getViewTypeName(getType()));
    }

    @Override
    public Optional getPlaceholder() {
        throw new UnsupportedOperationException(MediaUtils2.getViewTypeName(getType()));
    }
}
