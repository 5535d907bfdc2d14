/*
 * Builds one ContentValues from the values given at construction and the dates passed to apply. It
 * then inserts that row with the resolver held in components.secondary.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import j$.util.Optional;

import java.util.function.Function;

// Below API 29: adds the media store row of a saved copy, with the original's dates (datetaken,
// date_added, date_modified, when it has a row), its name, description, size and location; the
// result is the new row's uri.
public final class MediaRowsCallback implements Function<Object, Object> {
    private final AppComponents components;
    private final boolean isImage;
    private final String name;
    private final String description;
    private final double[] latLng;
    private final IntPairKey size;
    private final Uri original;

    public MediaRowsCallback(AppComponents components, boolean isImage, String name, String description, double[] latLng, IntPairKey size, Uri original) {
        this.components = components;
        this.isImage = isImage;
        this.name = name;
        this.description = description;
        this.latLng = latLng;
        this.size = size;
        this.original = original;
    }

    @Override
    public final Object apply(Object input) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // Width and height come from the size key and are written for images and videos alike.
        values.put(MediaStore.MediaColumns.WIDTH, size.width);
        values.put(MediaStore.MediaColumns.HEIGHT, size.height);
        if (description != null) {
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, description);
        }
        // The input is an Optional of a long[] holding three dates in order: taken, added,
        // modified. When the Optional is empty, no date column is written.
        Optional dates = (Optional) input;
        if (dates.isPresent()) {
            long[] d = (long[]) dates.get();
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, d[0]);
            values.put(MediaStore.MediaColumns.DATE_ADDED, d[1]);
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, d[2]);
        }
        // Latitude and longitude are image columns, so a video gets no location even when latLng
        // is given. latLng holds the latitude at index 0 and the longitude at index 1.
        if (latLng != null && isImage) {
            values.put(MediaStore.Images.ImageColumns.LATITUDE, latLng[0]);
            values.put(MediaStore.Images.ImageColumns.LONGITUDE, latLng[1]);
        }
        // isImage picks the external image or video collection. ContentResolver.insert returns the
        // new row's uri, or null when the provider adds nothing.
        Uri collection = isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        return ((ContentResolver) components.secondary).insert(collection, values);
    }
}
