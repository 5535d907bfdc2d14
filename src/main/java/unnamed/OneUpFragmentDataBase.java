/*
 * Read-only contract for a load's state; in OneUpFragmentData, getRequestType and the two boolean
 * getters throw until their values are set.
 */
package unnamed;

import j$.util.Optional;

public abstract class OneUpFragmentDataBase extends AbstractRecord {
    public OneUpFragmentDataBase() {
    }

    public abstract RequestType getRequestType();

    public abstract Optional getItems();

    public abstract Optional getFailure();

    public abstract boolean isFirstItemLoaded();

    public abstract boolean isRequestFailed();
}
