/*
 * Sorted request value: a sort method plus two optionals exposed as start and end keys (filter and
 * intent). equals accepts any SortedRequest and compares the three parts through its getters, so
 * two empty optionals compare equal.
 */
package unnamed;

import j$.util.Optional;

public final class MediaRequestData extends SortedRequest {
    public final SortMethod sortMethod;
    public final Optional filter;
    public final Optional intent;

    public MediaRequestData(SortMethod sortMethod, Optional filter, Optional intent) {
        this.sortMethod = sortMethod;
        this.filter = filter;
        this.intent = intent;
    }

    @Override
    public final SortMethod getSortMethod() {
        return this.sortMethod;
    }

    @Override
    public final Optional getStartKey() {
        return this.filter;
    }

    @Override
    public final Optional getEndKey() {
        return this.intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SortedRequest) {
            SortedRequest sortedRequest = (SortedRequest) obj;
            if (this.sortMethod.equals(sortedRequest.getSortMethod()) && this.filter.equals(sortedRequest.getStartKey()) && this.intent.equals(sortedRequest.getEndKey())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from sortMethod's hash XOR 1000003, then for filter and then intent multiplies by
        // 1000003 and XORs in that hash; order counts, so swapping the filter and intent values
        // usually changes the result.
        return ((((this.sortMethod.hashCode() ^ 1000003) * 1000003) ^ this.filter.hashCode()) * 1000003) ^ this.intent.hashCode();
    }

    @Override
    public final String toString() {
        Optional optional = this.intent;
        Optional optional2 = this.filter;
        String valueOf = String.valueOf(this.sortMethod.toString());
        String valueOf2 = String.valueOf(optional2);
        String valueOf3 = String.valueOf(optional);
        // The fixed labels take 43 characters; 71 only sizes the starting buffer and does not
        // limit the result.
        StringBuilder sb = new StringBuilder(valueOf.length() + 71 + valueOf2.length() + valueOf3.length());
        sb.append("MediaRequest{sortMethod=");
        sb.append(valueOf);
        sb.append(", filter=");
        sb.append(valueOf2);
        sb.append(", intent=");
        sb.append(valueOf3);
        sb.append("}");
        return sb.toString();
    }
}
