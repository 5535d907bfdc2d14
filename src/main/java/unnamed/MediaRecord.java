/*
 * Holds one media row as immutable public fields and turns it into ContentValues for a database
 * write. newBuilder returns a SyncRecordBuilder preset with defaults for the primitive and array
 * fields. toContentValues starts from toBaseContentValues and adds the remaining fields, writing
 * zeros and nulls in place of the record's own per-item values when ignored is set. getContentUri
 * builds an address from kind and rowId. equals and hashCode cover every constructor-set field;
 * id, syncRequested and awaitingSync are left out because they follow from sourceId and flags.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;

import j$.util.Optional;

import java.util.Arrays;

public final class MediaRecord extends AbstractRecord
{
    public final Optional sourceId;
    public final Optional rowId;
    public final int kind;
    public final String key;
    public final int width;
    public final int height;
    public final int rotation;
    public final long sizeBytes;
    public final Optional sizeFilter;
    public final long createdAt;
    public final long modifiedAt;
    public final long expiresAt;
    public final String displayName;
    public final String mimeType;
    public final String filePath;
    public final Optional thumbnail;
    /**
     * Special values tested below: -1 makes hasPosition false and is the newBuilder default, and 3
     * makes isFolder true.
     */
    public final int mediaType;
    public final Optional albumId;
    public final int state;
    public final Optional parentId;
    public final boolean favorite;
    public final boolean hidden;
    public final boolean trashed;
    public final boolean pinned;
    public final boolean locked;
    public final boolean archived;
    /**
     * An empty array counts as no signature, per hasSignature, so toContentValues then writes
     * nothing for it.
     */
    public final byte[] signature;
    /**
     * Like signature, written by toContentValues only when it holds at least one byte.
     */
    public final byte[] thumbnailBytes;
    public final Optional duration;
    public final Optional title;
    public final Optional description;
    public final int flags;
    public final Optional location;
    public final boolean starred;
    public final boolean shared;
    public final boolean deleted;
    public final int orientation;
    public final boolean ignored;
    public final boolean synced;
    /**
     * Holds a Float when present; toContentValues casts it, so any other type fails there with
     * ClassCastException.
     */
    public final Optional rating;
    public final int sortIndex;
    public final boolean autoplay;
    public final Optional caption;
    // The record's row id (the same as sourceId), and the sync bits of flags.
    public final Optional id;
    public final boolean syncRequested;
    public final boolean awaitingSync;

    /**
     * No argument is checked, but every Optional, String and array must be non-null because
     * equals, hashCode and the ContentValues methods call into them. The arrays are stored as
     * given, so later changes through the caller's reference show up in this record.
     */
    public MediaRecord(final Optional optional, final Optional optional2, final int kind, final String key, final int width, final int height, final int rotation, final long sizeBytes, final Optional sizeFilter, final long createdAt, final long modifiedAt, final long expiresAt, final String displayName, final String mimeType, final String filePath, final Optional thumbnail, final int mediaType, final Optional albumId, final int state, final Optional parentId, final boolean favorite, final boolean hidden, final boolean trashed, final boolean pinned, final boolean locked, final boolean archived, final byte[] signature, final byte[] thumbnailBytes, final Optional duration, final Optional title, final Optional description, final int flags, final Optional location, final boolean starred, final boolean shared, final boolean deleted, final int orientation, final boolean ignored, final boolean synced, final Optional rating, final int sortIndex, final boolean autoplay, final Optional caption) {
        this.sourceId = optional;
        this.rowId = optional2;
        this.kind = kind;
        this.key = key;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.sizeBytes = sizeBytes;
        this.sizeFilter = sizeFilter;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.expiresAt = expiresAt;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.filePath = filePath;
        this.thumbnail = thumbnail;
        this.mediaType = mediaType;
        this.albumId = albumId;
        this.state = state;
        this.parentId = parentId;
        this.favorite = favorite;
        this.hidden = hidden;
        this.trashed = trashed;
        this.pinned = pinned;
        this.locked = locked;
        this.archived = archived;
        this.signature = signature;
        this.thumbnailBytes = thumbnailBytes;
        this.duration = duration;
        this.title = title;
        this.description = description;
        this.flags = flags;
        this.location = location;
        this.starred = starred;
        this.shared = shared;
        this.deleted = deleted;
        this.orientation = orientation;
        this.ignored = ignored;
        this.synced = synced;
        this.rating = rating;
        this.sortIndex = sortIndex;
        this.autoplay = autoplay;
        this.caption = caption;
        // id is the same Optional instance as sourceId, not a copy.
        this.id = optional;
        // Each sync boolean is one bit of flags, read through SyncRecordBuilder's masks: if flags
        // has both bits set, both fields are true, and with flags 0, the newBuilder default, both
        // are false.
        this.syncRequested = (flags & SyncRecordBuilder.FLAG_SYNC_REQUESTED) != 0;
        this.awaitingSync = (flags & SyncRecordBuilder.FLAG_AWAITING_SYNC) != 0;
    }

    /**
     * Only primitives and arrays get defaults here; the Optional and String fields are left for
     * the caller. Arrays start empty, so hasSignature is false and no thumbnail bytes are written,
     * and mediaType -1 makes hasPosition false.
     */
    public static SyncRecordBuilder newBuilder() {
        final SyncRecordBuilder builder = new SyncRecordBuilder((byte[])null);
        builder.setPinned(false);
        builder.setAutoplay(false);
        builder.setOrientation(0);
        builder.setFavorite(false);
        builder.setTrashed(false);
        builder.setStarred(false);
        builder.setIgnored(false);
        builder.setDeleted(false);
        builder.setArchived(false);
        builder.setThumbnailBytes(new byte[0]);
        builder.setSignature(new byte[0]);
        builder.setMediaType(-1);
        builder.setSynced(false);
        builder.setFlags(0);
        builder.setShared(false);
        builder.setSortIndex(0);
        builder.setLocked(false);
        builder.setState(0);
        builder.setHidden(false);
        return builder;
    }

    /**
     * Both this and getSubcategory pass the same width, height and rotation to MediaUtils3, so a
     * change to any of the three changes both results.
     */
    public final int getCategory() {
        return MediaUtils3.rotatedWidth(this.width, this.height, this.rotation);
    }

    public final int getSubcategory() {
        return MediaUtils3.rotatedHeight(this.width, this.height, this.rotation);
    }

    /**
     * The shared columns come first from toBaseContentValues; Optional fields go through
     * MediaUtils2 helpers, and the block of per-item values is written one way for ignored records
     * and another for the rest.
     */
    public final ContentValues toContentValues() {
        final ContentValues baseContentValues = this.toBaseContentValues();
        MediaUtils2.putOptionalLong(baseContentValues, "", this.sourceId);
        final ContentValues contentValues = baseContentValues;
        final String s = "";
        final Optional thumbnail = this.thumbnail;
        MediaUtils2.putOptionalString(contentValues, s, thumbnail);
        baseContentValues.put("", Integer.valueOf(this.mediaType));
        MediaUtils2.putOptionalString(baseContentValues, "", this.duration);
        MediaUtils2.putOptionalInt(baseContentValues, "", this.albumId);
        baseContentValues.put("", Integer.valueOf(this.state));
        MediaUtils2.putOptionalLong(baseContentValues, "", this.parentId);
        // An absent title is put as an explicit null, not skipped; a present title must hold a
        // String or the cast fails.
        baseContentValues.put("", (String)this.title.orElse(null));
        MediaUtils2.putOptionalInt(baseContentValues, "", this.location);
        baseContentValues.put("", Boolean.valueOf(this.starred));
        baseContentValues.put("", Boolean.valueOf(this.autoplay));
        // The caption is written through this ValueSetter's target and key; nothing is put when
        // caption is empty.
        final ValueSetter writer = new ValueSetter(baseContentValues, 4, null);
        final Optional caption = this.caption;
        if (caption.isPresent()) {
            final Object value = caption.get();
            final Object target = writer.target;
            final Object key = writer.key;
            // The caption must hold a Boolean; true is stored as 1 and false as 0.
            final Integer flag = ((Boolean)value).booleanValue() ? 1 : 0;
            ((ContentValues)target).put((String)key, flag);
        }
        if (this.ignored) {
            // Ignored records get cleared values instead of their own.
            final Integer zero = 0;
            baseContentValues.put("aa", zero);
            baseContentValues.put("", zero);
            baseContentValues.put("", zero);
            baseContentValues.put("", zero);
            baseContentValues.put("", zero);
            baseContentValues.put("", zero);
            // In this branch the signature, thumbnail and rating are written as explicit nulls,
            // while the else branch skips them when empty or absent.
            baseContentValues.putNull("");
            baseContentValues.putNull("");
            baseContentValues.put("", zero);
            baseContentValues.put("", zero);
            baseContentValues.put("", zero);
            baseContentValues.putNull("");
            baseContentValues.put("", zero);
            baseContentValues.putNull("");
        }
        else {
            // Booleans go in as Integer 1 or 0, so a favorite record puts 1 under "aa" and a
            // non-favorite one puts 0.
            baseContentValues.put("aa", Integer.valueOf(this.favorite ? 1 : 0));
            baseContentValues.put("", Integer.valueOf(this.hidden ? 1 : 0));
            baseContentValues.put("", Integer.valueOf(this.trashed ? 1 : 0));
            baseContentValues.put("", Integer.valueOf(this.pinned ? 1 : 0));
            baseContentValues.put("", Integer.valueOf(this.locked ? 1 : 0));
            baseContentValues.put("", Integer.valueOf(this.archived ? 1 : 0));
            // Skipping an empty signature leaves the key out of the map rather than storing null
            // or an empty blob.
            if (this.hasSignature()) {
                baseContentValues.put("", this.signature);
            }
            final byte[] thumbnailBytes = this.thumbnailBytes;
            if (thumbnailBytes.length > 0) {
                baseContentValues.put("", thumbnailBytes);
            }
            baseContentValues.put("", Integer.valueOf(this.shared ? 1 : 0));
            baseContentValues.put("", Integer.valueOf(this.deleted ? 1 : 0));
            baseContentValues.put("", Integer.valueOf(this.orientation));
            baseContentValues.put("", Integer.valueOf(this.sortIndex));
            final Optional rating = this.rating;
            // An absent rating is skipped rather than written as null.
            if (rating.isPresent()) {
                baseContentValues.put("", (Float)rating.get());
            }
        }
        return baseContentValues;
    }

    /**
     * Builds the columns shared by every record; toContentValues extends this same map. The
     * initial capacity of 16 equals the number of puts below, counting the two Optional helpers.
     */
    public final ContentValues toBaseContentValues() {
        final ContentValues contentValues = new ContentValues(16);
        MediaUtils2.putOptionalLong(contentValues, "", this.rowId);
        contentValues.put("", this.kind);
        contentValues.put("", this.key);
        contentValues.put("", this.width);
        contentValues.put("", this.height);
        contentValues.put("", this.rotation);
        contentValues.put("", this.sizeBytes);
        MediaUtils2.putOptionalLong(contentValues, "", this.sizeFilter);
        contentValues.put("", this.createdAt);
        contentValues.put("", this.modifiedAt);
        contentValues.put("", this.expiresAt);
        contentValues.put("", this.displayName);
        contentValues.put("", this.mimeType);
        contentValues.put("", this.filePath);
        contentValues.put("", this.flags);
        // An absent description is put as null; a present one must hold a Long or the cast fails.
        contentValues.put("", (Long)this.description.orElse(null));
        return contentValues;
    }

    /**
     * Callers get Uri.EMPTY, never null, when rowId is absent, so they must test for it; otherwise
     * MediaUtils3 joins the kind's content address with the row id before parsing.
     */
    public final Uri getContentUri() {
        final Optional rowId = this.rowId;
        if (rowId.isPresent()) {
            return Uri.parse(MediaUtils3.withId(MediaUtils3.contentUriForKind(this.kind), (Long)rowId.get()));
        }
        return Uri.EMPTY;
    }

    public final boolean hasPosition() {
        return this.mediaType != -1;
    }

    /**
     * toContentValues uses this to decide whether the signature column is written.
     */
    public final boolean hasSignature() {
        return this.signature.length > 0;
    }

    // Whether burst classification has run: it always sets the special type id (kept in title).
    public final boolean isClassified() {
        return this.title.isPresent();
    }

    public final boolean isFolder() {
        return this.mediaType == 3;
    }

    /**
     * Arrays are compared by content through Arrays.equals, and Optionals through their own
     * equals, so two records built from equal arrays in different instances are equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MediaRecord) {
            final MediaRecord mediaRecord = (MediaRecord)o;
            if (this.sourceId.equals(mediaRecord.sourceId) && this.rowId.equals(mediaRecord.rowId) && this.kind == mediaRecord.kind && this.key.equals(mediaRecord.key) && this.width == mediaRecord.width && this.height == mediaRecord.height && this.rotation == mediaRecord.rotation && this.sizeBytes == mediaRecord.sizeBytes && this.sizeFilter.equals(mediaRecord.sizeFilter) && this.createdAt == mediaRecord.createdAt && this.modifiedAt == mediaRecord.modifiedAt && this.expiresAt == mediaRecord.expiresAt && this.displayName.equals(mediaRecord.displayName) && this.mimeType.equals(mediaRecord.mimeType) && this.filePath.equals(mediaRecord.filePath) && this.thumbnail.equals(mediaRecord.thumbnail) && this.mediaType == mediaRecord.mediaType && this.albumId.equals(mediaRecord.albumId) && this.state == mediaRecord.state && this.parentId.equals(mediaRecord.parentId) && this.favorite == mediaRecord.favorite && this.hidden == mediaRecord.hidden && this.trashed == mediaRecord.trashed && this.pinned == mediaRecord.pinned && this.locked == mediaRecord.locked && this.archived == mediaRecord.archived && Arrays.equals(this.signature, mediaRecord.signature) && Arrays.equals(this.thumbnailBytes, mediaRecord.thumbnailBytes) && this.duration.equals(mediaRecord.duration) && this.title.equals(mediaRecord.title) && this.description.equals(mediaRecord.description) && this.flags == mediaRecord.flags && this.location.equals(mediaRecord.location) && this.starred == mediaRecord.starred && this.shared == mediaRecord.shared && this.deleted == mediaRecord.deleted && this.orientation == mediaRecord.orientation && this.ignored == mediaRecord.ignored && this.synced == mediaRecord.synced && this.rating.equals(mediaRecord.rating) && this.sortIndex == mediaRecord.sortIndex && this.autoplay == mediaRecord.autoplay && this.caption.equals(mediaRecord.caption)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as h * 1000003 ^ fieldHash, with int overflow wrapping; 0xF4243
        // is 1000003, so the first step equals (1000003 ^ sourceId hash). Longs fold as (int)(v ^
        // v >>> 32), and booleans give 1231 for true and 1237 for false. Arrays are hashed by
        // content, matching equals.
        final int hashCode = (this.sourceId.hashCode() ^ 0xF4243) * 1000003 ^ this.rowId.hashCode();
        final int kind = this.kind;
        final String key = this.key;
        final int width = this.width;
        final int height = this.height;
        final int rotation = this.rotation;
        final long sizeBytes = this.sizeBytes;
        final int n = ((((((hashCode * 1000003 ^ kind) * 1000003 ^ key.hashCode()) * 1000003 ^ width) * 1000003 ^ height) * 1000003 ^ rotation) * 1000003 ^ (int)(sizeBytes ^ sizeBytes >>> 32)) * 1000003 ^ this.sizeFilter.hashCode();
        final String displayName = this.displayName;
        final long createdAt = this.createdAt;
        final long modifiedAt = this.modifiedAt;
        final long expiresAt = this.expiresAt;
        final int n2 = ((((((n * 1000003 ^ (int)(createdAt ^ createdAt >>> 32)) * 1000003 ^ (int)(modifiedAt ^ modifiedAt >>> 32)) * 1000003 ^ (int)(expiresAt ^ expiresAt >>> 32)) * 1000003 ^ displayName.hashCode()) * 1000003 ^ this.mimeType.hashCode()) * 1000003 ^ this.filePath.hashCode()) * 1000003 ^ this.thumbnail.hashCode();
        final int mediaType = this.mediaType;
        final int state = this.state;
        final int hashCode2 = this.parentId.hashCode();
        // true != favorite picks 1237 when favorite is false and 1231 when it is true, the same as
        // the hidden line written the other way round.
        final int n3 = true != this.favorite ? 1237 : 1231;
        final int hidden = this.hidden ? 1231 : 1237;
        final int n4 = true != this.trashed ? 1237 : 1231;
        final int n5 = true != this.pinned ? 1237 : 1231;
        return ((((((((((((((((((((((((((n2 * 1000003 ^ mediaType) * 1000003 ^ this.albumId.hashCode()) * 1000003 ^ state) * 1000003 ^ hashCode2) * 1000003 ^ n3) * 1000003 ^ hidden) * 1000003 ^ n4) * 1000003 ^ n5) * 1000003 ^ (true != this.locked ? 1237 : 1231)) * 1000003 ^ (true != this.archived ? 1237 : 1231)) * 1000003 ^ Arrays.hashCode(this.signature)) * 1000003 ^ Arrays.hashCode(this.thumbnailBytes)) * 1000003 ^ this.duration.hashCode()) * 1000003 ^ this.title.hashCode()) * 1000003 ^ this.description.hashCode()) * 1000003 ^ this.flags) * 1000003 ^ this.location.hashCode()) * 1000003 ^ (true != this.starred ? 1237 : 1231)) * 1000003 ^ (true != this.shared ? 1237 : 1231)) * 1000003 ^ (true != this.deleted ? 1237 : 1231)) * 1000003 ^ this.orientation) * 1000003 ^ (true != this.ignored ? 1237 : 1231)) * 1000003 ^ (true != this.synced ? 1237 : 1231)) * 1000003 ^ this.rating.hashCode()) * 1000003 ^ this.sortIndex) * 1000003 ^ (true != this.autoplay ? 1237 : 1231)) * 1000003 ^ this.caption.hashCode();
    }

    // The flagged bit of the flags, in the same layout that SyncRecordBuilder writes.
    public final boolean isFlagged() {
        return (flags & SyncRecordBuilder.FLAG_FLAGGED) != 0;
    }

    // Not meant to be called; always throws.
    public MediaRecord() {
        throw null;
    }
}
