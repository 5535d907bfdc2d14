/*
 * Value object for a request type, two optional values and two flags. The getters use other names
 * than the fields: getItems returns filter, getFailure returns intent, isRequestFailed returns
 * fullLoad, and isFirstItemLoaded returns sortReversed. equals compares each field against that
 * same getter, so any OneUpFragmentDataBase with matching values is equal.
 */
package unnamed;

import j$.util.Optional;

final class MediaRequestParams extends OneUpFragmentDataBase {
    private final Optional filter;
    private final Optional intent;
    private final boolean fullLoad;
    private final RequestType loadType;
    private final boolean sortReversed;

    public MediaRequestParams(Optional filter, Optional intent, boolean fullLoad, RequestType loadType, boolean sortReversed) {
        this.filter = filter;
        this.intent = intent;
        this.fullLoad = fullLoad;
        this.loadType = loadType;
        this.sortReversed = sortReversed;
    }

    @Override
    public final RequestType getRequestType() {
        return this.loadType;
    }

    @Override
    public final Optional getItems() {
        return this.filter;
    }

    @Override
    public final Optional getFailure() {
        return this.intent;
    }

    @Override
    public final boolean isFirstItemLoaded() {
        return this.sortReversed;
    }

    @Override
    public final boolean isRequestFailed() {
        return this.fullLoad;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OneUpFragmentDataBase) {
            OneUpFragmentDataBase oneUpFragmentDataBase = (OneUpFragmentDataBase) obj;
            if (this.filter.equals(oneUpFragmentDataBase.getItems()) && this.intent.equals(oneUpFragmentDataBase.getFailure()) && this.fullLoad == oneUpFragmentDataBase.isRequestFailed() && this.loadType.equals(oneUpFragmentDataBase.getRequestType()) && this.sortReversed == oneUpFragmentDataBase.isFirstItemLoaded()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.filter.hashCode();
        int hashCode2 = this.intent.hashCode();
        // Folds filter, intent, fullLoad, loadType and sortReversed in that order, multiplying by
        // 1000003 between XORs; each flag becomes 1231 when true and 1237 when false, so fullLoad
        // true makes true != true false and yields 1231.
        return ((((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ (true != this.fullLoad ? 1237 : 1231)) * 1000003) ^ this.loadType.hashCode()) * 1000003) ^ (true == this.sortReversed ? 1231 : 1237);
    }
}
