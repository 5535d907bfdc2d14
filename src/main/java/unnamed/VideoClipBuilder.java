/*
 * Collects a clip's values in public mutable fields, then hands them to VideoClip's constructor.
 * Fields start as empty optionals, empty arrays and zeros, or are copied from an existing clip.
 * Each setter returns the builder so calls chain, and build() checks only that both byte arrays
 * are non-null before passing every field in constructor order.
 */
package unnamed;

import android.graphics.RectF;
import j$.util.Optional;

// Builds a VideoClip (a face thumbnail row). The metadata string goes in the clip's eighth field;
// a failed thumbnail is recorded in its third flag.
public final class VideoClipBuilder {
    public Optional sourceId = Optional.empty();
    public RectF cropRect = new RectF();
    public long timestampMs;
    public int width;
    public int height;
    /**
     * Both arrays start empty rather than null, so a builder whose byte setters are never called
     * still passes build()'s check.
     */
    public byte[] previewBytes = new byte[0];
    public byte[] thumbnailBytes = new byte[0];
    public Optional metadata = Optional.empty();
    public Optional playbackSpeed = Optional.empty();
    public boolean isLocked;
    public boolean isHidden;
    public boolean isTrimmed;
    public Optional volume = Optional.empty();
    public int sortOrder;

    public VideoClipBuilder() {
    }

    public VideoClipBuilder(VideoClip clip) {
        this.sourceId = clip.sourceId;
        // The rectangle is copied, so editing this builder's cropRect leaves the source clip's
        // untouched. The byte arrays below are plain reference assignments, so builder and clip
        // share them.
        this.cropRect = new RectF(clip.cropRect);
        this.timestampMs = clip.timestampMs;
        this.width = clip.width;
        this.height = clip.height;
        this.previewBytes = clip.previewBytes;
        this.thumbnailBytes = clip.thumbnailBytes;
        // Whatever the clip holds in durationMs becomes the metadata value, which build() passes
        // as the constructor's eighth argument.
        this.metadata = clip.durationMs;
        this.playbackSpeed = clip.playbackSpeed;
        this.isLocked = clip.isLocked;
        this.isHidden = clip.isHidden;
        this.isTrimmed = clip.isTrimmed;
        this.volume = clip.volume;
        this.sortOrder = clip.sortOrder;
    }

    public VideoClipBuilder setTimestampMs(long timestampMs) {
        this.timestampMs = timestampMs;
        return this;
    }

    public VideoClipBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public VideoClipBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public VideoClipBuilder setPreviewBytes(byte[] previewBytes) {
        this.previewBytes = previewBytes;
        return this;
    }

    public VideoClipBuilder setThumbnailBytes(byte[] thumbnailBytes) {
        this.thumbnailBytes = thumbnailBytes;
        return this;
    }

    public VideoClipBuilder setMetadata(String metadata) {
        // A null string stores an empty Optional instead of failing, so passing null clears any
        // earlier metadata.
        this.metadata = Optional.ofNullable(metadata);
        return this;
    }

    public VideoClipBuilder setPlaybackSpeed(double speed) {
        // The double is boxed into a present Optional. None of the setters here turns it back to
        // empty.
        this.playbackSpeed = Optional.of(speed);
        return this;
    }

    public VideoClipBuilder setHidden(boolean hidden) {
        this.isHidden = hidden;
        return this;
    }

    public VideoClipBuilder setLocked(boolean locked) {
        this.isLocked = locked;
        return this;
    }

    public VideoClipBuilder setTrimmed(boolean trimmed) {
        this.isTrimmed = trimmed;
        return this;
    }

    /**
     * Writes the same isTrimmed field as setTrimmed, so whichever of the two is called last
     * decides the flag.
     */
    public VideoClipBuilder setFailed(boolean failed) {
        return setTrimmed(failed);
    }

    public VideoClipBuilder setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public VideoClip build() {
        // Since both fields default to empty arrays, this fires only when a setter or a direct
        // field write stored null; an empty array passes.
        if (previewBytes == null || thumbnailBytes == null) {
            throw new IllegalStateException("Missing required properties: previewBytes/thumbnailBytes");
        }
        return new VideoClip(sourceId, cropRect, timestampMs, width, height, previewBytes, thumbnailBytes,
                metadata, playbackSpeed, isLocked, isHidden, isTrimmed, volume, sortOrder);
    }
}
