/*
 * Collects optional metadata fields through setters and hands them all to MediaFileMetadata in
 * build. Every slot starts empty. Setters that take boxed values use ofNullable, so passing null
 * empties the slot again, while setters that take primitives always leave it present. The raw
 * public slots have no setter here except width, which setDateTaken fills. build passes each raw
 * public slot through as it stands.
 */
package unnamed;

import j$.util.Optional;

/**
 * Builder for {@link MediaFileMetadata} objects using media store metadata. For some fields, optional
 * arguments can be used, otherwise prefer setters
 *
 */
public final class MediaFilterBuilder {
  private Optional<String> displayName = Optional.empty();
  private Optional<String> filePath = Optional.empty();
  /**
   * Raw public slots such as this one, latitude, longitude, cameraMake, cameraModel, exposure and
   * iso are passed to the constructor without any type check here.
   */
  public Optional width = Optional.empty();
  private Optional<Long> dateAdded = Optional.empty();
  private Optional<Integer> heightPx = Optional.empty();
  private Optional<Integer> widthPx = Optional.empty();
  private Optional<Integer> orientation = Optional.empty();
  private Optional<Long> durationMs = Optional.empty();
  /**
   * Separate from latitudeDouble, which is the field setLatitude writes; build passes both, each
   * in its own constructor position.
   */
  public Optional latitude = Optional.empty();
  public Optional longitude = Optional.empty();
  public Optional cameraMake = Optional.empty();
  public Optional cameraModel = Optional.empty();
  public Optional exposure = Optional.empty();
  private Optional<Double> latitudeDouble = Optional.empty();
  private Optional<Double> longitudeDouble = Optional.empty();
  public Optional iso = Optional.empty();

  public MediaFilterBuilder() {}

  /**
   * Passes all sixteen slots by position, so their order here must match MediaFileMetadata's
   * constructor; bucketName, size and mimeType are not passed at all.
   */
  public MediaFileMetadata build() {
    return new MediaFileMetadata(
        displayName,
        filePath,
        width,
        dateAdded,
        heightPx,
        widthPx,
        orientation,
        durationMs,
        latitude,
        longitude,
        cameraMake,
        cameraModel,
        exposure,
        latitudeDouble,
        longitudeDouble,
        iso);
  }

  /**
   * A null argument gives an empty Optional, so calling with null clears any earlier value.
   */
  public void setDisplayName(String displayName) {
    this.displayName = Optional.ofNullable(displayName);
  }

  public void setDateAdded(Long dateAdded) {
    this.dateAdded = Optional.ofNullable(dateAdded);
  }

  public void setFilePath(String filePath) {
    this.filePath = Optional.ofNullable(filePath);
  }

  /**
   * Primitive setters like this one always make the slot present; nothing in this builder resets
   * it to empty afterwards.
   */
  public void setDurationMs(long durationMs) {
    this.durationMs = Optional.of(durationMs);
  }

  public void setHeightPx(int height) {
    heightPx = Optional.of(height);
  }

  /**
   * Writes latitudeDouble, not the public latitude field; setLongitude likewise writes
   * longitudeDouble.
   */
  public void setLatitude(Double latitude) {
    latitudeDouble = Optional.ofNullable(latitude);
  }

  public void setLongitude(Double longitude) {
    longitudeDouble = Optional.ofNullable(longitude);
  }

  public void setOrientation(int orientation) {
    this.orientation = Optional.of(orientation);
  }

  public void setWidthPx(int width) {
    widthPx = Optional.of(width);
  }

  // The date taken fills MediaFileMetadata's third slot (the field named width).
  public void setDateTaken(long dateTaken) {
    width = Optional.of(dateTaken);
  }

  // MediaStore columns that MediaFileMetadata has no slot for; the builder keeps them.
  public Optional<String> bucketName = Optional.empty();
  /**
   * Only setSize fills this slot, and it always makes it present; mimeType has no setter and stays
   * empty unless assigned directly.
   */
  public Optional<Long> size = Optional.empty();
  public Optional<String> mimeType = Optional.empty();

  public void setBucketName(String bucketName) {
    this.bucketName = Optional.ofNullable(bucketName);
  }

  public void setSize(long size) {
    this.size = Optional.of(size);
  }
}
