package unnamed;

import j$.util.Optional;

import java.util.Objects;

/**
 * One row of a media entry query: its id, an optional second id, its kind, its text and the media
 * type. Two entries are equal when all five values are equal, so lists of entries can be diffed.
 */
public final class MediaEntry extends AbstractRecord {
    public final long id;
    public final Optional optionalId;
    public final EntryKind kind;
    public final String text;
    public final MediaType mediaType;

    public MediaEntry(long id, Optional optionalId, EntryKind kind, String text, MediaType mediaType) {
        this.id = id;
        this.optionalId = optionalId;
        this.kind = kind;
        this.text = text;
        this.mediaType = mediaType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MediaEntry)) {
            return false;
        }
        MediaEntry other = (MediaEntry) obj;
        return id == other.id && Objects.equals(optionalId, other.optionalId) && Objects.equals(kind, other.kind)
                && Objects.equals(text, other.text) && mediaType == other.mediaType;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, optionalId, kind, text, mediaType);
    }

    @Override
    public final String toString() {
        return "MediaEntry{id=" + id + ", optionalId=" + optionalId + ", kind=" + kind + ", text=" + text
                + ", mediaType=" + mediaType + "}";
    }
}
