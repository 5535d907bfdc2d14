/*
 * The caller calls read over and over, and each call reads the header of one top-level box. A
 * return of 0 means go on from the next box, 1 means seek to seekPosition.position and call again,
 * and -1 means the end. The moov box is read whole into memory and parsed, its tracks go to the
 * sink given to init, and then the done flag ends every later read. init has to come before any
 * read that can reach moov, and it also clears done so the parser can be used again.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

// Reads a plain (not fragmented) MP4 file: walks the top-level boxes, reads moov with the MP4 box
// parser and hands each track's format and sample times (keyframes flagged) to the sink. The
// sample bytes in mdat are never read.
public final class StandardParser implements ContainerParser {
    /**
     * Track type codes passed to the sink's track call; handler kinds without a code here are
     * skipped before a type is picked.
     */
    private static final int TRACK_TYPE_AUDIO = 1;
    private static final int TRACK_TYPE_VIDEO = 2;
    private static final int TRACK_TYPE_METADATA = 5;
    // Boxes up to this size are skipped by reading; larger ones by asking for a seek.
    private static final int MAX_SKIP = 256 * 1024;
    // The largest moov read into memory.
    private static final int MAX_MOOV = 64 << 20;

    private final ParserOptions options;
    /**
     * Set by init; emitTracks writes every track, the end of tracks and the seek map to it.
     */
    private ExtractorSink output;
    /**
     * Set once moov has been emitted; after that read returns -1 without touching the input.
     */
    private boolean done;

    // The flags argument is the caller's extractor flags; this parser has none of its own.
    public StandardParser(ParserOptions options, int flags) {
        this.options = options;
    }

    @Override
    public boolean sniff(ExtractorSource input) throws IOException {
        // Peeks rather than reads, so the input position does not move; the input matches only if
        // bytes 4 to 7 of the first box are "ftyp".
        byte[] header = new byte[8];
        input.peekFully(header, 0, 8);
        return "ftyp".equals(new String(header, 4, 4, StandardCharsets.ISO_8859_1));
    }

    @Override
    public void init(ExtractorSink output) {
        this.output = output;
        this.done = false;
    }

    @Override
    public int read(ExtractorSource input, SeekPosition seekPosition) throws IOException {
        if (done) {
            return -1;
        }
        // Kept so that a box of size 0 can run to the end of the input and a large box can be
        // seeked past.
        long start = input.getPosition();
        // Room for the 8-byte header and the 64-bit size that may follow it.
        byte[] header = new byte[16];
        // Ending cleanly at a box boundary before moov shows up means the file has no moov, which
        // is an error, not a normal end.
        if (!input.readFullyOrEnd(header, 0, 8, true)) {
            throw new IOException("No moov box in the file");
        }
        ByteBuffer hb = ByteBuffer.wrap(header);
        // The 32-bit size field is read as unsigned, so a value such as 0x80000000 stays positive.
        long size = hb.getInt(0) & 0xffffffffL;
        String type = new String(header, 4, 4, StandardCharsets.ISO_8859_1);
        int headerSize = 8;
        // Size 1 means the real size is a 64-bit value after the type, and the header grows to 16
        // bytes.
        if (size == 1) {
            input.readFully(header, 8, 8);
            size = hb.getLong(8);
            headerSize = 16;
        } else if (size == 0) {
            long length = input.getLength();
            if (length < 0) {
                throw new IOException("Box " + type + " runs to an unknown end");
            }
            size = length - start;
        }
        // A size below the header size would give a negative payload, for example size 4 with an
        // 8-byte header.
        if (size < headerSize) {
            throw new IOException("Invalid size " + size + " for box " + type);
        }
        if ("moov".equals(type)) {
            // The 64 MiB cap bounds the memory used and keeps the int cast below exact.
            if (size > MAX_MOOV) {
                throw new IOException("moov box too large: " + size);
            }
            byte[] box = new byte[(int) size];
            // The header bytes already read are put back at the front, so the parser sees the
            // whole box from byte 0.
            System.arraycopy(header, 0, box, 0, headerSize);
            input.readFully(box, headerSize, box.length - headerSize);
            Atom moov = Mp4Parsing.BOX_PARSER.parseAtom(new ByteSource(box), null);
            emitTracks((MovieAtom) moov);
            // Set before returning -1, so later calls stop at once.
            done = true;
            return -1;
        }
        // The header is already read, so only the rest is left; a 100-byte box with an 8-byte
        // header leaves 92 bytes.
        long payload = size - headerSize;
        if (payload <= MAX_SKIP) {
            // Small boxes are read past in place, and 0 tells the caller to go on with the next
            // header.
            input.skipFully((int) payload);
            return 0;
        }
        // A large box, such as mdat, is passed by asking the caller to seek; a 10 MiB box starting
        // at 1000 gives position 1000 + 10485760.
        seekPosition.position = start + size;
        return 1;
    }

    private void emitTracks(MovieAtom movie) {
        // The largest duration of all emitted tracks becomes the seek map's duration.
        long durationUs = 0;
        boolean videoSeen = false;
        List<TrackAtom> tracks = movie.getChildrenOfType(TrackAtom.class);
        // i counts every trak box, skipped ones too, so the track ids handed to the sink can have
        // gaps.
        for (int i = 0; i < tracks.size(); i++) {
            TrackAtom track = tracks.get(i);
            MediaAtom media = track.getMediaAtom();
            String handler = media.getHandlerAtom().handlerType;
            int trackType;
            if ("vide".equals(handler)) {
                // Only the first video track unless several are allowed.
                if (videoSeen && !options.allowMultipleVideoTracks) {
                    continue;
                }
                videoSeen = true;
                trackType = TRACK_TYPE_VIDEO;
            } else if ("soun".equals(handler)) {
                trackType = TRACK_TYPE_AUDIO;
            } else if ("meta".equals(handler) && options.allowMetadataTracks) {
                trackType = TRACK_TYPE_METADATA;
            } else {
                continue;
            }
            SampleTableAtom table = media.getMediaInfoAtom().getSampleTableAtom();
            SampleSink sink = output.track(i, trackType);
            java.util.Map<MetadataKey, Object> values = new java.util.HashMap<>();
            values.put(TrackFormat.MIME, mimeType(handler, table));
            // The format carries only the MIME type worked out from the first sample entry.
            sink.onFormat(new TrackFormat(values));
            durationUs = Math.max(durationUs, emitSamples(sink, media.getMediaHeaderAtom().timescale, table));
        }
        // Tracks are closed before the seek map is sent, and the seek map carries only the
        // duration.
        output.endTracks();
        MessageBuilder builder = Timestamp.DEFAULT_INSTANCE.newBuilder();
        // Called before the builder's instance field is written directly, so that the write lands
        // on the builder's own instance.
        builder.copyOnWrite();
        ((Timestamp) builder.instance).durationUs = durationUs;
        output.seekMap((Timestamp) builder.build());
    }

    // Sends each sample's presentation time; returns the track's duration in microseconds.
    private static long emitSamples(SampleSink sink, long timescale, SampleTableAtom table) {
        TimeToSampleAtom stts = table.firstOfType(TimeToSampleAtom.class);
        SyncSampleAtom stss = table.firstOfType(SyncSampleAtom.class);
        CompositionOffsetAtom ctts = table.getCompositionOffsetAtom();
        // Without an stts box the track emits no samples and adds a duration of 0.
        if (stts == null) {
            return 0;
        }
        long[] sync = stss == null ? null : stss.sampleNumbers;
        int syncIndex = 0;
        int cttsEntry = 0;
        // The number of samples still left in the current ctts run, which starts with the first
        // entry's count.
        long cttsLeft = ctts == null || ctts.entries.isEmpty() ? 0 : ctts.entries.get(0).count;
        long decodeTime = 0;
        // Sample numbers start at 1, as stss numbers them.
        long sampleNumber = 1;
        for (TimeToSampleEntry entry : stts.entries) {
            for (long n = 0; n < entry.count; n++, sampleNumber++) {
                long offset = 0;
                if (ctts != null && cttsEntry < ctts.entries.size()) {
                    offset = ctts.entries.get(cttsEntry).offset;
                    // With runs (count 2, offset 512) and (count 1, offset 0), samples 1 and 2 get
                    // 512 and sample 3 gets 0; once the runs are used up, the offset stays 0.
                    if (--cttsLeft == 0 && ++cttsEntry < ctts.entries.size()) {
                        cttsLeft = ctts.entries.get(cttsEntry).count;
                    }
                }
                // Without an stss box every sample is a sync sample.
                boolean keyframe = sync == null;
                if (sync != null) {
                    // The cursor only moves forward, so the stss numbers need to be in ascending
                    // order. With sync {1, 31}, sample 30 stops the cursor at 31 and is not a
                    // keyframe.
                    while (syncIndex < sync.length && sync[syncIndex] < sampleNumber) {
                        syncIndex++;
                    }
                    keyframe = syncIndex < sync.length && sync[syncIndex] == sampleNumber;
                }
                // Composition time in microseconds, multiplied before dividing; timescale 90000,
                // decode 180000 and offset 3000 give 183000 * 1000000 / 90000 = 2033333.
                long timeUs = (decodeTime + offset) * 1_000_000L / timescale;
                sink.sampleMetadata(timeUs, keyframe ? 1 : 0, 0, 0, null);
                // The delta is added after the sample is emitted, so the first sample is decoded
                // at time 0.
                decodeTime += entry.delta;
            }
        }
        // The total of all deltas; 300 samples of delta 3000 at timescale 90000 give 900000, which
        // is 10000000 microseconds.
        return decodeTime * 1_000_000L / timescale;
    }

    private static String mimeType(String handler, SampleTableAtom table) {
        SampleDescriptionAtom stsd = table.firstOfType(SampleDescriptionAtom.class);
        // Only the first sample entry is looked at; a missing or empty stsd gives an empty entry.
        String entry = stsd == null || stsd.children.isEmpty() ? "" : stsd.children.get(0).type;
        switch (entry) {
            case "avc1":
            case "avc3":
                return "video/avc";
            case "hvc1":
            case "hev1":
                return "video/hevc";
            case "mp4v":
                return "video/mp4v-es";
            case "s263":
                return "video/3gpp";
            case "vp08":
                return "video/x-vnd.on2.vp8";
            case "vp09":
                return "video/x-vnd.on2.vp9";
            case "av01":
                return "video/av01";
            case "mp4a":
                return "audio/mp4a-latm";
            case "samr":
                return "audio/3gpp";
            case "sawb":
                return "audio/amr-wb";
            case "Opus":
                return "audio/opus";
            default:
                // An unknown or encrypted entry still counts as its handler's kind.
                return ("vide".equals(handler) ? "video/" : "soun".equals(handler) ? "audio/" : "application/") + entry;
        }
    }

    // The moov box's bytes as a source for the box parser.
    private static final class ByteSource implements SeekableSource {
        private final byte[] data;
        private int position;

        ByteSource(byte[] data) {
            this.data = data;
        }

        @Override
        public long position() {
            return position;
        }

        @Override
        public void setPosition(long position) {
            // Clamped to the length, so a seek past the end makes the next read return -1 instead
            // of indexing outside the array.
            this.position = (int) Math.min(position, data.length);
        }

        @Override
        public void readFully(byte[] buffer, int offset, int length) throws IOException {
            // read returns -1 at the end, which is also below length, so any short read turns into
            // an EOFException.
            if (read(buffer, offset, length) < length) {
                throw new EOFException();
            }
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            if (position >= data.length) {
                return -1;
            }
            // Near the end, fewer bytes than asked for are copied.
            int n = Math.min(length, data.length - position);
            System.arraycopy(data, position, buffer, offset, n);
            position += n;
            return n;
        }

        @Override
        public long length() {
            return data.length;
        }

        /**
         * The source is backed by an array, so there is nothing to release.
         */
        @Override
        public void close() {
        }
    }
}
