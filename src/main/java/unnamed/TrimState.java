/*
 * Value type holding three optional trim values, begin trim, end trim and elapsed time, whose
 * final fields are set once in the constructor and compared field by field.
 */
package unnamed;

import j$.util.Optional;

public final class TrimState extends AbstractRecord {

    public final Optional beginTrim;
    public final Optional endTrim;
    public final Optional elapsedTimeMs;

    public TrimState(Optional beginTrim, Optional endTrim, Optional elapsedTimeMs) {
        this.beginTrim = beginTrim;
        this.endTrim = endTrim;
        this.elapsedTimeMs = elapsedTimeMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TrimState) {
            TrimState other = (TrimState) obj;
            // Calls equals on this object's fields, so a TrimState built with a null field throws
            // NullPointerException here instead of returning false.
            if (this.beginTrim.equals(other.beginTrim) && this.endTrim.equals(other.endTrim) && this.elapsedTimeMs.equals(other.elapsedTimeMs)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three field hashes in order: beginTrim's hash XOR 1000003, times 1000003, XOR
        // endTrim's hash, times 1000003, XOR elapsedTimeMs's hash, so objects equal under equals
        // get equal hashes.
        return ((((this.beginTrim.hashCode() ^ 1000003) * 1000003) ^ this.endTrim.hashCode()) * 1000003) ^ this.elapsedTimeMs.hashCode();
    }

    // Not meant to be used; always fails.
    public TrimState() {
        throw null;
    }
}
