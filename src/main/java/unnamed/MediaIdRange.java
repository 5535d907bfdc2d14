/*
 * Holds a pair of lower bounds, a media id and a modified time, and compares by value. equals
 * returns true only when both fields match, and it returns false for null or any other type.
 */
package unnamed;

public final class MediaIdRange extends AbstractRecord {
    public final long minId;
    public final long minDateModified;

    public MediaIdRange(long id, long dateModified) {
        this.minId = id;
        this.minDateModified = dateModified;
    }

    @Override
    public final int hashCode() {
        long dateModified = this.minDateModified;
        long id = this.minId;
        // Each long is folded to an int by XOR of its high and low halves, and the two results are
        // then mixed through the 1000003 multiplier.
        return (((int)(id ^ (id >>> 32))) ^ 1000003) * 1000003 ^ ((int)(dateModified ^ (dateModified >>> 32)));
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if(o == this) {
            return true;
        }

        if((o instanceof MediaIdRange)) {
            if(this.minId == ((MediaIdRange)o).minId && this.minDateModified == ((MediaIdRange)o).minDateModified) {
            }
            else {
                result = false;
            }
        }
        else {
            result = false;
        }

        return result;
    }
}
