/*
 * Wraps one MediaItem2 as a single-media request payload, taking equality and hash from the item.
 */
package unnamed;

final class SingleMediaSource extends MediaRequestBase {
    public final MediaItem2 media;

    public SingleMediaSource(MediaItem2 media) {
        this.media = media;
    }

    @Override
    public final MediaItem2 getMedia() {
        return this.media;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any MediaRequestBase whose getMedia equals this item.
        if (obj instanceof MediaRequestBase) {
            return this.media.equals(((MediaRequestBase) obj).getMedia());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        GeneratedMessage message = this.media;
        int hash;
        // Recompute directly when D() holds; otherwise use and fill the cached hash in C.
        if (message.D()) {
            hash = message.i();
        } else {
            hash = message.C;
            // A zero in C counts as not cached, so an item whose i() is 0 is hashed again on every
            // call.
            if (hash == 0) {
                hash = message.i();
                message.C = hash;
            }
        }
        // XOR with 1000003 makes the result always differ from the item's own hash.
        return hash ^ 1000003;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.media.toString());
        // The fixed text is 19 characters; 35 only sizes the starting buffer.
        StringBuilder sb = new StringBuilder(valueOf.length() + 35);
        sb.append("SingleMedia{media=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
