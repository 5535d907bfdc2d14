/*
 * Mutable record of one load's state: optional items and failure, the request type, and two
 * booleans. initBits records which booleans were set, with bit 1 for requestFailed and bit 2 for
 * firstItemLoaded, so the getters can tell unset apart from false. A value of 3 means both are
 * set, which OneUpFragmentDataService.snapshot requires.
 */
package unnamed;

import j$.util.Optional;

import java.util.List;

public final class OneUpFragmentData extends OneUpFragmentDataBase {
    public Optional items = Optional.empty();
    public Optional failure = Optional.empty();
    public boolean requestFailed;
    public RequestType requestType;
    public boolean firstItemLoaded;
    public byte initBits;

    @Override
    public final RequestType getRequestType() {
        RequestType requestType = this.requestType;
        if (requestType != null) {
            return requestType;
        }
        throw new IllegalStateException("Property \"requestType\" has not been set");
    }

    @Override
    public final Optional getItems() {
        return this.items;
    }

    @Override
    public final Optional getFailure() {
        return this.failure;
    }

    @Override
    public final boolean isFirstItemLoaded() {
        // Only the bit decides whether the value is set, so after setFirstItemLoaded(false) this
        // returns false instead of throwing.
        if ((this.initBits & 2) != 0) {
            return this.firstItemLoaded;
        }
        throw new IllegalStateException("Property \"firstItemLoaded\" has not been set");
    }

    @Override
    public final boolean isRequestFailed() {
        if ((this.initBits & 1) != 0) {
            return this.requestFailed;
        }
        throw new IllegalStateException("Property \"requestFailed\" has not been set");
    }

    public final void setFirstItemLoaded(boolean value) {
        this.firstItemLoaded = value;
        // The bit is ORed in, so repeated calls keep it set and only overwrite the value.
        this.initBits = (byte) (this.initBits | 2);
    }

    public final void setItems(List list) {
        this.items = Optional.of(list);
    }

    // The loaded items replace the current ones (same as setItems).
    public final void update(List list) {
        setItems(list);
    }

    public final void setRequestFailed(boolean value) {
        this.requestFailed = value;
        this.initBits = (byte) (this.initBits | 1);
    }

    public OneUpFragmentData() {
    }
}
