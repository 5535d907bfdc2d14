/*
 * Writes encoded samples into one muxed file. The muxer session is opened lazily by the first
 * addTrack or start. Input track ids are mapped to muxer track indexes, and the writers from
 * getTrack pass each filled buffer to writeSample. The calls must come in order: addTrack for
 * every track, then start, then writes, then close.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.io.IOException;
import java.nio.ByteBuffer;

// The output of an extraction: an MP4 file (metadata.label) with one track per selected input
// track, the rotation as orientation hint and the recorded location.
public final class SampleTrackSource implements TrackSource {
    public static final int VIDEO_SINK = 1;
    public static final int OTHER_SINK = 2;

    private final SampleMetadata metadata;
    /**
     * Maps an input track id to its muxer track index; addTrack fills it and writeSample reads it.
     */
    private final SparseIntArray muxerTracks = new SparseIntArray();
    private final SparseArray<TrackFormat> formats = new SparseArray<>();
    private MuxerSession session;

    public SampleTrackSource(SampleMetadata metadata) {
        this.metadata = metadata;
    }

    private MuxerSession session() throws IOException {
        // Orientation and location are set only once, when the session is created, before any
        // track is added.
        if (session == null) {
            session = new MuxerSession(metadata.label);
            if (metadata.rotation != null) {
                session.mediaMuxer.setOrientationHint(metadata.rotation.degrees);
            }
            if (metadata.location != null) {
                session.mediaMuxer.setLocation((float) metadata.location.getLatitude(), (float) metadata.location.getLongitude());
            }
        }
        return session;
    }

    // Adds the output track of input track id, in the input's own format.
    public void addTrack(int id, MediaFormat format) throws IOException {
        muxerTracks.put(id, session().addTrack(format).trackIndex);
    }

    public void start() throws IOException {
        // Starting requires that exactly metadata.trackIndex tracks have been added.
        Checks.checkState(muxerTracks.size() == metadata.trackIndex);
        session().start(metadata.timestampUs);
    }

    public void writeSample(int id, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        // Reads the session field directly, so an earlier addTrack or start must have opened it.
        session.mediaMuxer.writeSampleData(muxerTracks.get(id), buffer, info);
    }

    @Override
    public TrackWriter getTrack(int id) {
        return new TrackWriter() {
            @Override
            public BufferFiller getFiller() {
                return new BufferFiller() {
                    @Override
                    public void prepare() {
                    }

                    @Override
                    public void fill(ByteBuffer buffer, Timestamped timedBuffer) {
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        // The info covers the buffer's position and remaining bytes. For example,
                        // a buffer at position 10 with limit 210 writes 200 bytes starting at 10.
                        // End of stream becomes the muxer's end-of-stream flag.
                        info.set(buffer.position(), buffer.remaining(), timedBuffer.getTimestampUs(),
                                timedBuffer.isEndOfStream() ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        writeSample(id, buffer, info);
                    }
                };
            }

            @Override
            public void configure(TrackFormat format) {
                formats.put(id, format);
            }
        };
    }

    @Override
    public void close() throws IOException {
        // Release is skipped when no session was ever opened. Clearing the field lets a later call
        // open a new session.
        if (session != null) {
            session.release();
            session = null;
        }
    }
}
