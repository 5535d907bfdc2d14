/*
 * Reads location, height, width and rotation from a media Uri with a SafeMetadataRetriever and
 * writes them into the shared MetadataBuilder, returning null as the task result. The retriever is
 * opened on source.context and the Uri, read, and then closed on both the normal and the failing
 * path. Location is read only on API 29 and above, and size and rotation are read unless skipExif
 * is set; a value that cannot be read leaves its builder field as it was.
 */
package unnamed;

import android.location.Location;
import android.net.Uri;
import android.os.Build;

import j$.util.Optional;

import java.util.concurrent.Callable;

public final class MetadataCallable implements Callable {
    public final MetadataExtractor source;
    public final Uri uri;
    /**
     * Only written to by call, which never builds it; the collected values are visible only
     * through this builder.
     */
    public final MetadataBuilder builder;
    public final boolean skipExif;

    public MetadataCallable(MetadataExtractor source, Uri uri, MetadataBuilder builder, boolean skipExif) {
        this.source = source;
        this.uri = uri;
        this.builder = builder;
        this.skipExif = skipExif;
    }

    @Override
    public final Object call() {
        SafeMetadataRetriever retriever = new SafeMetadataRetriever();

        try {
            Uri uri = this.uri;
            MetadataExtractor source = this.source;
            retriever.setDataSource(source.context, uri);
            int sdkInt = Build.VERSION.SDK_INT;
            MetadataBuilder builder = this.builder;
            if (sdkInt >= 29) {
                Location location;
                // Key 23 is MediaMetadataRetriever.METADATA_KEY_LOCATION; a missing string, or one
                // that LocationParser.parse turns into null, leaves both coordinates untouched.
                String rawCoords = retriever.extractMetadata(23);
                if (rawCoords != null) {
                    location = LocationParser.parse(rawCoords);
                } else {
                    location = null;
                }

                if (location != null) {
                    double lat = location.getLatitude();
                    // Latitude and longitude are always set as a pair, through setters that fill
                    // latOpt and lonOpt.
                    builder.setLatitude(lat);
                    double lon = location.getLongitude();
                    builder.setLongitude(lon);
                }
            }
            if (!this.skipExif) {
                // Key 19 is METADATA_KEY_VIDEO_HEIGHT, 18 METADATA_KEY_VIDEO_WIDTH and 24 below
                // METADATA_KEY_VIDEO_ROTATION; an empty Optional from extractInt skips the
                // matching setter.
                Optional heightOpt = MetadataExtractor.extractInt(retriever, 19);
                ValueConsumer heightAdapter = new ValueConsumer(builder, 18);
                if (true == heightOpt.isPresent()) {
                    int height = (Integer) heightOpt.get();
                    ((MetadataBuilder) heightAdapter.target).setHeight(height);
                }
                Optional widthOpt = MetadataExtractor.extractInt(retriever, 18);
                ValueConsumer widthAdapter = new ValueConsumer(builder, 19);
                if (true == widthOpt.isPresent()) {
                    int width = (Integer) widthOpt.get();
                    ((MetadataBuilder) widthAdapter.target).setWidth(width);
                }
                Optional rotationOpt = MetadataExtractor.extractInt(retriever, 24);
                ValueConsumer rotationAdapter = new ValueConsumer(builder, 20);
                if (true == rotationOpt.isPresent()) {
                    int rotation = (Integer) rotationOpt.get();
                    ((MetadataBuilder) rotationAdapter.target).setRotation(rotation);
                }
            }
        } catch (Throwable e) {
            // Release the retriever before rethrowing; a failure while closing is kept as suppressed.
            try {
                retriever.close();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }

        // On the normal path close runs here; a failure during release is logged inside close
        // rather than thrown.
        retriever.close();
        return null;
    }
}
