/*
 * Builder and request in one: the keys default to empty, sortMethod must be set through
 * setSortMethod, and build copies all three into a MediaRequestData.
 */
package unnamed;

import j$.util.Optional;

public final class SortedRequestBuilder extends SortedRequest {
    private SortMethod sortMethod;
    /**
     * These keys are public and unchecked, so callers may assign them directly; build passes them
     * on unchanged.
     */
    public Optional startKey = Optional.empty();
    public Optional endKey = Optional.empty();

    @Override
    public final SortMethod getSortMethod() {
        SortMethod sortMethod = this.sortMethod;
        if (sortMethod != null) {
            return sortMethod;
        }
        throw new IllegalStateException("Property \"sortMethod\" has not been set");
    }

    @Override
    public final Optional getStartKey() {
        return this.startKey;
    }

    @Override
    public final Optional getEndKey() {
        return this.endKey;
    }

    /**
     * Throws IllegalStateException when sortMethod is unset. Empty keys are accepted, so a request
     * with no keys builds normally.
     */
    public final SortedRequest build() {
        SortMethod sortMethod = this.sortMethod;
        if (sortMethod != null) {
            return new MediaRequestData(sortMethod, this.startKey, this.endKey);
        }
        throw new IllegalStateException("Missing required properties: sortMethod");
    }

    public final void setSortMethod(SortMethod sortMethod) {
        if (sortMethod != null) {
            this.sortMethod = sortMethod;
            return;
        }
        throw new NullPointerException("Null sortMethod");
    }

    public SortedRequestBuilder() {
    }
}
