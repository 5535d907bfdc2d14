/*
 * Immutable key over a request source, an int kind and a SortMethod, with equality and hashing
 * both built from those three fields so equal keys hash alike.
 */
package unnamed;

public final class MediaKey3 extends AbstractRecord {
    public final MediaRequestBase source;
    public final int kind;
    public final SortMethod filter;

    public MediaKey3(MediaRequestBase source, int kind,
                     SortMethod sortMethod) {
        this.source = source;
        this.kind = kind;
        this.filter = sortMethod;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof MediaKey3) {
            MediaKey3 other = (MediaKey3) object;
            // Sources are compared first; the kind check below is reached only when they match.
            if (source.equals(other.source)) {
                // a kind of 0 is not a valid value
                if (kind == 0) {
                    throw null;
                }
                return kind == other.kind
                        && filter.equals(other.filter);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        EnumChecks.checkNotZero(kind);
        // Computes ((sourceHash ^ 1000003) * 1000003 ^ kind) * 1000003 ^ filterHash, with int
        // multiplication wrapping on overflow.
        return ((((source.hashCode() ^ 1000003) * 1000003)
                ^ kind) * 1000003)
                ^ filter.hashCode();
    }

    // This constructor always fails.
    public MediaKey3() {
        throw null;
    }
}
