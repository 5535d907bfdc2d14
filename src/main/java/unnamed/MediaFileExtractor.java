/*
 * Opens a media file in one of three ways (a data source path, a descriptor range or a whole
 * descriptor) and, during construction, reads each track's format and a container-level format. A
 * short-lived MediaMetadataRetriever supplies the duration and location and is released before the
 * constructor returns. The MediaExtractor stays open in the public field so callers can read
 * samples, and close releases it, so callers should use try-with-resources.
 */
package unnamed;

import android.location.Location;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Opens a media file for track extraction: the platform extractor over the file, the format of
// each of its tracks, and the container's own format (its duration and recorded location).
public final class MediaFileExtractor implements AutoCloseable {
    // ISO 6709 as the metadata retriever gives it, e.g. "+37.4220-122.0841/".
    private static final Pattern ISO_6709 = Pattern.compile("([+-]\\d+(?:\\.\\d+)?)([+-]\\d+(?:\\.\\d+)?)");

    public final MediaExtractor extractor = new MediaExtractor();
    public final TrackFormat[] trackFormats;
    public final TrackFormat containerFormat;

    /**
     * On any failure the extractor is released before the exception is rethrown, so a half-built
     * object never holds it; the finally block releases the retriever in every case.
     */
    public MediaFileExtractor(FileDataSource source) throws IOException, TrackException1 {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            extractor.setDataSource(source.path());
            retriever.setDataSource(source.path());
            trackFormats = readTracks();
            containerFormat = readContainer(retriever);
        } catch (Throwable t) {
            extractor.release();
            throw t;
        } finally {
            retriever.release();
        }
    }

    /**
     * Reads length bytes of the descriptor, starting at offset 0.
     */
    public MediaFileExtractor(FileDescriptor fd, long length) throws IOException, TrackException1 {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            extractor.setDataSource(fd, 0, length);
            retriever.setDataSource(fd, 0, length);
            trackFormats = readTracks();
            containerFormat = readContainer(retriever);
        } catch (Throwable t) {
            extractor.release();
            throw t;
        } finally {
            retriever.release();
        }
    }

    public MediaFileExtractor(FileDescriptor fd) throws IOException, TrackException1 {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            extractor.setDataSource(fd);
            retriever.setDataSource(fd);
            trackFormats = readTracks();
            containerFormat = readContainer(retriever);
        } catch (Throwable t) {
            extractor.release();
            throw t;
        } finally {
            retriever.release();
        }
    }

    /**
     * Returns one format per track, in track order. A file with no tracks gives an empty array,
     * and a track with no MIME type throws TrackException1 naming that track's index.
     */
    private TrackFormat[] readTracks() throws TrackException1 {
        int count = extractor.getTrackCount();
        TrackFormat[] formats = new TrackFormat[count];
        for (int i = 0; i < count; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            if (!format.containsKey(MediaFormat.KEY_MIME)) {
                throw new TrackException1("Track " + i + " has no " + MediaFormat.KEY_MIME);
            }
            formats[i] = TrackFormat.fromMediaFormat(format);
        }
        return formats;
    }

    private static TrackFormat readContainer(MediaMetadataRetriever retriever) {
        Map<MetadataKey, Object> values = new HashMap<>();
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (duration != null) {
            // The retriever reports milliseconds, so multiplying by 1000 stores microseconds; for
            // example, "1500" becomes 1500000. A non-numeric value throws, and the constructor's
            // catch then releases the extractor.
            values.put(TrackFormat.DURATION, Long.parseLong(duration) * 1000L);
        }
        String location = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION);
        if (location != null) {
            Matcher m = ISO_6709.matcher(location);
            // find takes the first pair of sign-led numbers, so "+37.4220-122.0841/" gives
            // latitude +37.4220 and longitude -122.0841; parseDouble accepts the leading plus
            // sign.
            if (m.find()) {
                Location where = new Location("");
                where.setLatitude(Double.parseDouble(m.group(1)));
                where.setLongitude(Double.parseDouble(m.group(2)));
                values.put(TrackFormat.LOCATION, where);
            }
        }
        return new TrackFormat(values);
    }

    @Override
    public void close() {
        extractor.release();
    }
}
