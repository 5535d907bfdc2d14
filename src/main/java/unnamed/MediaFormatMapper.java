package unnamed;

import android.media.MediaFormat;

// Copies one kind of value between a platform MediaFormat and a TrackFormat.
interface MediaFormatMapper {
    void writeToFormat(TrackFormat format, MediaFormat mediaFormat);

    void readFromFormat(MediaFormat mediaFormat, TrackFormatBuilder builder);
}
