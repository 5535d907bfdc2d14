/*
 * Collects optional media metadata fields one setter at a time and turns them into a
 * MediaFileMetadata with build. Every field starts empty, so anything never set reaches
 * MediaFileMetadata as Optional.empty. build can be called again after more setters and reads the
 * current values.
 */
package unnamed;

import j$.util.Optional;

public final class MetadataBuilder {
    private Optional titleOpt = Optional.empty();
    private Optional artistOpt = Optional.empty();
    public Optional albumOpt = Optional.empty();
    private Optional durationOpt = Optional.empty();
    private Optional widthOpt = Optional.empty();
    private Optional heightOpt = Optional.empty();
    private Optional rotationOpt = Optional.empty();
    private Optional bitrateOpt = Optional.empty();
    public Optional dateOpt = Optional.empty();
    public Optional latitudeOpt = Optional.empty();
    public Optional longitudeOpt = Optional.empty();
    public Optional cameraOpt = Optional.empty();
    public Optional modelOpt = Optional.empty();
    private Optional latOpt = Optional.empty();
    private Optional lonOpt = Optional.empty();
    public Optional extraOpt = Optional.empty();

    public final MediaFileMetadata build() {
        // Arguments are passed by position and their order must match MediaFileMetadata's
        // constructor; latOpt and lonOpt come after modelOpt, apart from latitudeOpt and
        // longitudeOpt.
        return new MediaFileMetadata(titleOpt, artistOpt, albumOpt, durationOpt, widthOpt, heightOpt, rotationOpt, bitrateOpt, dateOpt, latitudeOpt, longitudeOpt, cameraOpt, modelOpt, latOpt, lonOpt, extraOpt);
    }

    public final void setTitle(String value) {
        // Object-typed setters use ofNullable, so passing null clears a value set earlier back to
        // empty.
        titleOpt = Optional.ofNullable(value);
    }

    public final void setDuration(Long value) {
        durationOpt = Optional.ofNullable(value);
    }

    public final void setArtist(String value) {
        artistOpt = Optional.ofNullable(value);
    }

    public final void setBitrate(long value) {
        // Primitive setters box the value with Optional.of, so once called the field is never
        // empty; 0 is stored as a present 0.
        bitrateOpt = Optional.of(value);
    }

    public final void setWidth(int value) {
        widthOpt = Optional.of(value);
    }

    public final void setLatitude(Double value) {
        // Fills latOpt, not the public latitudeOpt; the two reach MediaFileMetadata at different
        // positions.
        latOpt = Optional.ofNullable(value);
    }

    public final void setLongitude(Double value) {
        lonOpt = Optional.ofNullable(value);
    }

    public final void setRotation(int value) {
        rotationOpt = Optional.of(value);
    }

    public final void setHeight(int value) {
        heightOpt = Optional.of(value);
    }

}
