/*
 * Builds MediaRecord values: each builder field mirrors a record field and starts at zero, false,
 * an empty string, an empty byte array or an empty Optional, and build hands them all to the
 * MediaRecord constructor in one fixed order. A builder starts blank or as a copy of a record;
 * each chained setter changes one field and returns the same builder, so calls can be strung
 * together before one build. The flags int packs bits from the flag helpers and the labeling
 * state, and some media store values land in fields of another name, as their comments say.
 */
package unnamed;

import j$.util.Optional;

// Builds a MediaRecord: starts empty or from a record, changes single fields, builds a new record.
public final class SyncRecordBuilder {
    // flag bits for the sync state and the fixed mark
    static final int FLAG_SYNC_REQUESTED = 0x100;
    static final int FLAG_SYNC_ENABLED = 0x200;
    static final int FLAG_AWAITING_SYNC = 0x400;
    static final int FLAG_FIXED = 0x800;
    // the media type that marks a folder (MediaRecord.isFolder)
    static final int FOLDER_TYPE = 3;

    /**
     * Empty until setMediaStoreId stores a Long here, or a copied record supplies a value.
     */
    private Optional sourceId = Optional.empty();
    private Optional rowId = Optional.empty();
    private int kind = 0;
    private String key = "";
    private int width = 0;
    private int height = 0;
    private int rotation = 0;
    private long sizeBytes = 0;
    private Optional sizeFilter = Optional.empty();
    private long createdAt = 0;
    private long modifiedAt = 0;
    private long expiresAt = 0;
    private String displayName = "";
    private String mimeType = "";
    private String filePath = "";
    private Optional thumbnail = Optional.empty();
    private int mediaType = 0;
    private Optional albumId = Optional.empty();
    private int state = 0;
    private Optional parentId = Optional.empty();
    private boolean favorite = false;
    private boolean hidden = false;
    private boolean trashed = false;
    private boolean pinned = false;
    private boolean locked = false;
    private boolean archived = false;
    /**
     * Both byte arrays start as empty arrays, not null, so a blank build passes non-null arrays.
     */
    private byte[] signature = new byte[0];
    private byte[] thumbnailBytes = new byte[0];
    private Optional duration = Optional.empty();
    private Optional title = Optional.empty();
    private Optional description = Optional.empty();
    private int flags = 0;
    private Optional location = Optional.empty();
    private boolean starred = false;
    private boolean shared = false;
    private boolean deleted = false;
    private int orientation = 0;
    private boolean ignored = false;
    private boolean synced = false;
    private Optional rating = Optional.empty();
    private int sortIndex = 0;
    private boolean autoplay = false;
    private Optional caption = Optional.empty();

    // An empty builder (the argument is unused).
    public SyncRecordBuilder(byte[] unused) {
    }

    /**
     * Optionals and byte arrays are taken by reference, not cloned, so the builder and the record
     * share the same arrays; timeZoneOffset and groupKey keep their defaults.
     */
    public SyncRecordBuilder(MediaRecord record) {
        this.sourceId = record.sourceId;
        this.rowId = record.rowId;
        this.kind = record.kind;
        this.key = record.key;
        this.width = record.width;
        this.height = record.height;
        this.rotation = record.rotation;
        this.sizeBytes = record.sizeBytes;
        this.sizeFilter = record.sizeFilter;
        this.createdAt = record.createdAt;
        this.modifiedAt = record.modifiedAt;
        this.expiresAt = record.expiresAt;
        this.displayName = record.displayName;
        this.mimeType = record.mimeType;
        this.filePath = record.filePath;
        this.thumbnail = record.thumbnail;
        this.mediaType = record.mediaType;
        this.albumId = record.albumId;
        this.state = record.state;
        this.parentId = record.parentId;
        this.favorite = record.favorite;
        this.hidden = record.hidden;
        this.trashed = record.trashed;
        this.pinned = record.pinned;
        this.locked = record.locked;
        this.archived = record.archived;
        this.signature = record.signature;
        this.thumbnailBytes = record.thumbnailBytes;
        this.duration = record.duration;
        this.title = record.title;
        this.description = record.description;
        this.flags = record.flags;
        this.location = record.location;
        this.starred = record.starred;
        this.shared = record.shared;
        this.deleted = record.deleted;
        this.orientation = record.orientation;
        this.ignored = record.ignored;
        this.synced = record.synced;
        this.rating = record.rating;
        this.sortIndex = record.sortIndex;
        this.autoplay = record.autoplay;
        this.caption = record.caption;
    }

    public SyncRecordBuilder setPinned(boolean value) {
        this.pinned = value;
        return this;
    }

    public SyncRecordBuilder setAutoplay(boolean value) {
        this.autoplay = value;
        return this;
    }

    public SyncRecordBuilder setFavorite(boolean value) {
        this.favorite = value;
        return this;
    }

    public SyncRecordBuilder setTrashed(boolean value) {
        this.trashed = value;
        return this;
    }

    public SyncRecordBuilder setStarred(boolean value) {
        this.starred = value;
        return this;
    }

    public SyncRecordBuilder setIgnored(boolean value) {
        this.ignored = value;
        return this;
    }

    public SyncRecordBuilder setDeleted(boolean value) {
        this.deleted = value;
        return this;
    }

    public SyncRecordBuilder setArchived(boolean value) {
        this.archived = value;
        return this;
    }

    public SyncRecordBuilder setSynced(boolean value) {
        this.synced = value;
        return this;
    }

    public SyncRecordBuilder setShared(boolean value) {
        this.shared = value;
        return this;
    }

    public SyncRecordBuilder setLocked(boolean value) {
        this.locked = value;
        return this;
    }

    public SyncRecordBuilder setHidden(boolean value) {
        this.hidden = value;
        return this;
    }

    public SyncRecordBuilder setOrientation(int value) {
        this.orientation = value;
        return this;
    }

    public SyncRecordBuilder setMediaType(int value) {
        this.mediaType = value;
        return this;
    }

    /**
     * Replaces the whole flag word, including the sync bits and the labeling state set by the
     * helpers below.
     */
    public SyncRecordBuilder setFlags(int value) {
        this.flags = value;
        return this;
    }

    public SyncRecordBuilder setSortIndex(int value) {
        this.sortIndex = value;
        return this;
    }

    public SyncRecordBuilder setState(int value) {
        this.state = value;
        return this;
    }

    public SyncRecordBuilder setKind(int value) {
        this.kind = value;
        return this;
    }

    public SyncRecordBuilder setThumbnailBytes(byte[] value) {
        this.thumbnailBytes = value;
        return this;
    }

    public SyncRecordBuilder setSignature(byte[] value) {
        this.signature = value;
        return this;
    }

    public SyncRecordBuilder setMimeType(String value) {
        this.mimeType = value;
        return this;
    }

    public SyncRecordBuilder setKey(String value) {
        this.key = value;
        return this;
    }

    public SyncRecordBuilder setTitle(String value) {
        // A null title gives an empty Optional rather than failing.
        this.title = Optional.ofNullable(value);
        return this;
    }

    public SyncRecordBuilder setDescription(String value) {
        this.description = Optional.ofNullable(value);
        return this;
    }

    /**
     * Writes the same field as setId.
     */
    public SyncRecordBuilder setRowId(long value) {
        this.rowId = Optional.of(value);
        return this;
    }

    public SyncRecordBuilder setFolder() {
        // Writes the same mediaType field as setMediaType, so a later setMediaType call overrides
        // the folder mark.
        this.mediaType = FOLDER_TYPE;
        return this;
    }

    public SyncRecordBuilder markSynced() {
        return setSynced(true);
    }

    public SyncRecordBuilder markUnsynced() {
        return setSynced(false);
    }

    private SyncRecordBuilder setFlag(int bit, boolean on) {
        // Sets or clears one bit and keeps the rest: from flags 0x100, setting FLAG_FIXED gives
        // 0x900, and clearing FLAG_SYNC_REQUESTED then gives 0x800.
        this.flags = on ? (this.flags | bit) : (this.flags & ~bit);
        return this;
    }

    public SyncRecordBuilder markFixed(boolean fixed) {
        return setFlag(FLAG_FIXED, fixed);
    }

    public SyncRecordBuilder setSyncRequested(boolean requested) {
        return setFlag(FLAG_SYNC_REQUESTED, requested);
    }

    public SyncRecordBuilder setSyncEnabled(Boolean enabled) {
        // A null Boolean clears the bit, the same as false.
        return setFlag(FLAG_SYNC_ENABLED, enabled != null && enabled);
    }

    public SyncRecordBuilder setAwaitingSync(boolean awaiting) {
        return setFlag(FLAG_AWAITING_SYNC, awaiting);
    }

    // Setters that the sync and job code call (also named MediaRecordBuilder there).
    static final int FLAG_PENDING = 0x1000;
    /**
     * These four bits sit above the sync bits 0x100 to 0x800 and below bit 16, where the labeling
     * state starts, so no two flag fields overlap.
     */
    static final int FLAG_FLAGGED = 0x2000;
    static final int FLAG_FACE_DETECTION_FAILED = 0x4000;
    static final int FLAG_THUMBNAIL_FAILED = 0x8000;
    static final int LABELING_SHIFT = 16;

    public SyncRecordBuilder setId(long id) {
        this.rowId = Optional.of(Long.valueOf(id));
        return this;
    }

    public SyncRecordBuilder setMediaStoreId(long id) {
        this.sourceId = Optional.of(Long.valueOf(id));
        return this;
    }

    public SyncRecordBuilder setWidth(int value) {
        this.width = value;
        return this;
    }

    public SyncRecordBuilder setHeight(int value) {
        this.height = value;
        return this;
    }

    public SyncRecordBuilder setSize(long value) {
        this.sizeBytes = value;
        return this;
    }

    // The media store's bucket id (a number), in the record's int slot. The record's slots are
    // chosen by the types its row writer (MediaRecord.toContentValues) gives them.
    public SyncRecordBuilder setBucketId(String value) {
        // Null or empty leaves no album id; any other text must parse as an int or Integer.valueOf
        // throws NumberFormatException, so "42" stores Optional.of(42).
        this.albumId = value == null || value.isEmpty() ? Optional.empty() : Optional.of(Integer.valueOf(value));
        return this;
    }

    // The folder's display name, in the record's string slot.
    public SyncRecordBuilder setBucketName(String value) {
        // A null name stores an empty Optional.
        this.duration = Optional.ofNullable(value);
        return this;
    }

    public SyncRecordBuilder setPath(String value) {
        // A null path is stored as it is; unlike the Optional fields, it is not turned into an
        // empty value.
        this.filePath = value;
        return this;
    }

    // Empty means the item does not expire.
    public SyncRecordBuilder setExpirationTime(Optional expiresAtMillis) {
        // The Optional must hold a Long, or the cast throws ClassCastException; an empty one
        // stores 0.
        this.expiresAt = expiresAtMillis.isPresent() ? ((Long) expiresAtMillis.get()).longValue() : 0;
        return this;
    }

    // The video's length, in the record's long slot.
    public SyncRecordBuilder setDuration(int millis) {
        // The int is widened to a long before boxing, so 1500 stores Optional.of(1500L).
        this.parentId = Optional.of(Long.valueOf(millis));
        return this;
    }

    public SyncRecordBuilder setDateModified(long value) {
        this.modifiedAt = value;
        return this;
    }

    public SyncRecordBuilder setDateTaken(long value) {
        this.createdAt = value;
        return this;
    }

    // The zone offset at the date taken, in milliseconds; the builder keeps it (MediaRecord has
    // no field for it).
    public int timeZoneOffset;

    public SyncRecordBuilder setTimeZoneOffset(int offsetMillis) {
        this.timeZoneOffset = offsetMillis;
        return this;
    }

    // The special type (burst, motion ...) of the item, "_" for none.
    public SyncRecordBuilder setSpecialTypeId(String value) {
        // Writes the same title field as setTitle but uses Optional.of, so a null value throws
        // NullPointerException here instead of giving an empty Optional.
        this.title = Optional.of(value);
        return this;
    }

    // Burst classification (ResourceHub.classifyMedia): the burst's group key becomes the special
    // type id, with "+" after it for the burst's lead shot; "_" marks an item in no burst.
    private String groupKey;

    public SyncRecordBuilder setGroupKey(String key) {
        this.groupKey = key;
        return this;
    }

    public SyncRecordBuilder finishGrouped() {
        // Expects setGroupKey to have run first; with the key "b7", the lead shot gets "b7+".
        return setSpecialTypeId(groupKey + "+");
    }

    public SyncRecordBuilder finishUngrouped() {
        // With a key set, the item gets the bare key without the lead-shot "+"; with no key, it
        // gets "_".
        return setSpecialTypeId(groupKey != null ? groupKey : "_");
    }

    public SyncRecordBuilder setPending(boolean pending) {
        return setFlag(FLAG_PENDING, pending);
    }

    public SyncRecordBuilder setFlagged() {
        // Only turns the bit on; clearing it takes setFlags or a builder copied from a record that
        // lacks it.
        return setFlag(FLAG_FLAGGED, true);
    }

    public SyncRecordBuilder setFaceDetectionFailed(boolean failed) {
        return setFlag(FLAG_FACE_DETECTION_FAILED, failed);
    }

    public SyncRecordBuilder setThumbnailFailed(boolean failed) {
        return setFlag(FLAG_THUMBNAIL_FAILED, failed);
    }

    // Labeling state 0-15, kept in bits 16-19 of the flags.
    public SyncRecordBuilder setLabelingState(int state) {
        // Clears bits 16 to 19 with the mask 0xF0000, then ORs in the low four bits of state:
        // flags 0x800 with state 5 become 0x50800, and state 17 keeps only 1.
        this.flags = (this.flags & ~(0xF << LABELING_SHIFT)) | ((state & 0xF) << LABELING_SHIFT);
        return this;
    }

    // The job's processing options, stored as the record's signature bytes.
    public byte[] payload() {
        // Returns the signature array itself, so setSignature, setPayload and this method all
        // share one field.
        return signature;
    }

    public SyncRecordBuilder setPayload(byte[] value) {
        this.signature = value;
        return this;
    }

    public MediaRecord build() {
        // Arguments follow MediaRecord's constructor order, so a field added to the record needs
        // its slot here; timeZoneOffset and groupKey are not passed on.
        return new MediaRecord(sourceId, rowId, kind, key, width, height, rotation, sizeBytes, sizeFilter, createdAt, modifiedAt, expiresAt, displayName, mimeType, filePath, thumbnail, mediaType, albumId, state, parentId, favorite, hidden, trashed, pinned, locked, archived, signature, thumbnailBytes, duration, title, description, flags, location, starred, shared, deleted, orientation, ignored, synced, rating, sortIndex, autoplay, caption);
    }
}
