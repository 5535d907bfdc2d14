/*
 * Holds sixteen optional facts about one media file as an unchanging value. They are filled only
 * through the constructor, which stores each argument as given, in parameter order.
 */
package unnamed;

import j$.util.Optional;

// What the media store knows about one file: name, path, dates, size in pixels, place and camera.
public final class MediaFileMetadata {
    public final Optional displayName;
    public final Optional filePath;
    public final Optional dateTaken;
    public final Optional dateAdded;
    /**
     * Set from the constructor's heightPx argument; widthFilter likewise takes widthPx, so the two
     * pixel sizes sit next to each other in the argument list.
     */
    public final Optional heightFilter;
    public final Optional widthFilter;
    public final Optional orientation;
    public final Optional durationMs;
    public final Optional latitude;
    public final Optional longitude;
    public final Optional cameraMake;
    public final Optional cameraModel;
    public final Optional exposure;
    /**
     * Kept separate from latitude and longitude; the constructor takes both pairs as separate
     * arguments, and nothing here relates them.
     */
    public final Optional latitudeDouble;
    public final Optional longitudeDouble;
    public final Optional iso;

    /**
     * No argument is checked, so a null passed for any Optional stays null in its field.
     */
    public MediaFileMetadata(Optional displayName, Optional filePath, Optional dateTaken, Optional dateAdded,
            Optional heightPx, Optional widthPx, Optional orientation, Optional durationMs, Optional latitude,
            Optional longitude, Optional cameraMake, Optional cameraModel, Optional exposure,
            Optional latitudeDouble, Optional longitudeDouble, Optional iso) {
        this.displayName = displayName;
        this.filePath = filePath;
        this.dateTaken = dateTaken;
        this.dateAdded = dateAdded;
        this.heightFilter = heightPx;
        this.widthFilter = widthPx;
        this.orientation = orientation;
        this.durationMs = durationMs;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cameraMake = cameraMake;
        this.cameraModel = cameraModel;
        this.exposure = exposure;
        this.latitudeDouble = latitudeDouble;
        this.longitudeDouble = longitudeDouble;
        this.iso = iso;
    }
}
