/*
 * Each read() call takes one 188-byte packet and routes it by PID. PID 0 carries the PAT, which
 * registers PMT PIDs as pending in programTables. Each pending PMT creates a sink through the
 * ExtractorSink for every stream StreamReaderFactory knows. Other PIDs that have a sink yield one
 * sample per PES start. Only packets that start a payload unit are parsed, so tables and PES
 * headers are read from their first packet alone. init must run before read. At the end of input,
 * finish() ends the tracks if no PMT did and reports the largest sample time as the duration.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;

// Reads an MPEG transport stream: finds the streams through the PAT and PMT, and hands each PES
// packet's presentation time to its stream's sink as one sample, flagged as a keyframe when the
// packet that starts it carries the random access indicator.
public final class StreamParser implements ContainerParser {
    private static final int PACKET_SIZE = 188;
    private static final int SYNC_BYTE = 0x47;
    // Packets checked for the sync byte when sniffing.
    private static final int SNIFF_PACKETS = 5;
    private static final int TRACK_TYPE_AUDIO = 1;
    private static final int TRACK_TYPE_VIDEO = 2;

    private final StreamReaderFactory readerFactory;
    private final ParserOptions options;
    private final byte[] packet = new byte[PACKET_SIZE];
    // PID -> sink of each stream read; PID -> Boolean.TRUE for each PMT not yet read.
    private final SparseArray<SampleSink> streams = new SparseArray<>();
    private final SparseArray<Boolean> programTables = new SparseArray<>();
    private ExtractorSink output;
    private boolean tracksEnded;
    private boolean videoSeen;
    private long firstTimeUs = -1;
    private long lastTimeUs = -1;

    // The mode argument is the caller's transport stream mode; this parser reads every program.
    public StreamParser(StreamReaderFactory readerFactory, int mode, ParserOptions options) {
        this.readerFactory = readerFactory;
        this.options = options;
    }

    @Override
    public boolean sniff(ExtractorSource input) throws IOException {
        // Peeks without consuming, so read() reads the same bytes again; the first byte of each of
        // the five packets must be the sync byte 0x47.
        byte[] data = new byte[PACKET_SIZE * SNIFF_PACKETS];
        input.peekFully(data, 0, data.length);
        for (int i = 0; i < SNIFF_PACKETS; i++) {
            if ((data[i * PACKET_SIZE] & 0xFF) != SYNC_BYTE) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void init(ExtractorSink output) {
        this.output = output;
        // PID 0 is entered as already read, so a PAT cannot register it as a pending PMT, and it
        // never counts in the indexOfValue(TRUE) check.
        programTables.put(0, Boolean.FALSE);
    }

    @Override
    public int read(ExtractorSource input, SeekPosition seekPosition) throws IOException {
        // When no further packet can be read, the tracks and seek map are sent and -1 is returned;
        // every other call returns 0.
        if (!input.readFullyOrEnd(packet, 0, PACKET_SIZE, true)) {
            finish();
            return -1;
        }
        if ((packet[0] & 0xFF) != SYNC_BYTE) {
            // getPosition is already past the packet, so the offset reported is the packet's first
            // byte.
            throw new IOException("Lost transport stream sync at " + (input.getPosition() - PACKET_SIZE));
        }
        // 0x40 of byte 1 is payload_unit_start, the low 5 bits of byte 1 with byte 2 form the
        // 13-bit PID, and bits 4-5 of byte 3 are the adaptation field control. For example, bytes
        // 47 41 00 30 give unit start, PID 0x100, an adaptation field and a payload.
        boolean unitStart = (packet[1] & 0x40) != 0;
        int pid = ((packet[1] & 0x1F) << 8) | (packet[2] & 0xFF);
        int adaptation = (packet[3] >> 4) & 0x3;
        int offset = 4;
        boolean randomAccess = false;
        if ((adaptation & 0x2) != 0) {
            int length = packet[4] & 0xFF;
            // The adaptation field's first byte is its length and the next holds its flags, of
            // which 0x40 is the random access indicator; a field of length 0 has no flags byte.
            randomAccess = length > 0 && (packet[5] & 0x40) != 0;
            offset += 1 + length;
        }
        // Packets with no payload, packets whose adaptation field fills them, and packets that
        // continue a unit already started are skipped.
        if ((adaptation & 0x1) == 0 || offset >= PACKET_SIZE || !unitStart) {
            return 0;
        }
        if (pid == 0) {
            readProgramAssociation(offset);
        } else if (programTables.get(pid) != null) {
            readProgramMap(offset);
        } else {
            SampleSink sink = streams.get(pid);
            if (sink != null) {
                readPesStart(sink, offset, randomAccess);
            }
        }
        return 0;
    }

    // The PAT: the PID of each program's map table.
    private void readProgramAssociation(int offset) {
        // The payload begins with a pointer field giving the number of bytes to skip before the
        // section starts.
        int start = offset + 1 + (packet[offset] & 0xFF);
        int sectionLength = ((packet[start + 1] & 0x0F) << 8) | (packet[start + 2] & 0xFF);
        // The section length counts from after its own field, so the section ends at start + 3 +
        // length. The final 4 CRC bytes are left out, and end is capped at the packet. Example:
        // length 13 gives end = start + 12, room for one entry at start + 8.
        int end = Math.min(start + 3 + sectionLength - 4, PACKET_SIZE);
        for (int i = start + 8; i + 4 <= end; i += 4) {
            int program = ((packet[i] & 0xFF) << 8) | (packet[i + 1] & 0xFF);
            int pmtPid = ((packet[i + 2] & 0x1F) << 8) | (packet[i + 3] & 0xFF);
            // Program number 0 names the network PID, not a PMT, so it is skipped. A PID already
            // in the table keeps its state, so a repeated PAT does not reopen a PMT that was
            // already read.
            if (program != 0 && programTables.get(pmtPid) == null) {
                programTables.put(pmtPid, Boolean.TRUE);
            }
        }
    }

    // A PMT: each elementary stream's type and PID; the streams the factory knows get a sink.
    private void readProgramMap(int offset) {
        int pmtPid = ((packet[1] & 0x1F) << 8) | (packet[2] & 0xFF);
        // Only PMTs still pending (TRUE) are read; a PMT already read is ignored, as is every PMT
        // once tracks have ended.
        if (tracksEnded || !Boolean.TRUE.equals(programTables.get(pmtPid))) {
            return;
        }
        int start = offset + 1 + (packet[offset] & 0xFF);
        int sectionLength = ((packet[start + 1] & 0x0F) << 8) | (packet[start + 2] & 0xFF);
        int end = Math.min(start + 3 + sectionLength - 4, PACKET_SIZE);
        // program_info_length gives the descriptor bytes to skip before the stream entries, which
        // start at start + 12.
        int programInfoLength = ((packet[start + 10] & 0x0F) << 8) | (packet[start + 11] & 0xFF);
        for (int i = start + 12 + programInfoLength; i + 5 <= end; ) {
            int streamType = packet[i] & 0xFF;
            int pid = ((packet[i + 1] & 0x1F) << 8) | (packet[i + 2] & 0xFF);
            int infoLength = ((packet[i + 3] & 0x0F) << 8) | (packet[i + 4] & 0xFF);
            // Each entry is 5 bytes plus its ES info descriptors; i moves past them before the
            // entry is judged, so skipped entries still advance the loop.
            i += 5 + infoLength;
            String mime = readerFactory.mimeType(streamType);
            // Streams with no mime type, and PIDs that already have a sink, get no new track.
            if (mime == null || streams.get(pid) != null) {
                continue;
            }
            boolean video = mime.startsWith("video/");
            // Only the first video stream unless several are allowed.
            if (video && videoSeen && !options.allowMultipleVideoTracks) {
                continue;
            }
            videoSeen |= video;
            SampleSink sink = output.track(pid, video ? TRACK_TYPE_VIDEO : TRACK_TYPE_AUDIO);
            java.util.Map<MetadataKey, Object> values = new java.util.HashMap<>();
            values.put(TrackFormat.MIME, mime);
            sink.onFormat(new TrackFormat(values));
            streams.put(pid, sink);
        }
        // Tracks end only when no pending PMT remains; with a PAT listing two programs, they end
        // after the second PMT is read.
        programTables.put(pmtPid, Boolean.FALSE);
        if (programTables.indexOfValue(Boolean.TRUE) < 0) {
            tracksEnded = true;
            output.endTracks();
        }
    }

    // The start of a PES packet: its presentation time, in 90 kHz units, becomes one sample.
    private void readPesStart(SampleSink sink, int offset, boolean randomAccess) {
        // A PES header needs the 00 00 01 start code and 14 bytes in this packet (9 header bytes
        // plus the 5-byte PTS); otherwise the unit gives no sample.
        if (offset + 14 > PACKET_SIZE || packet[offset] != 0 || packet[offset + 1] != 0 || packet[offset + 2] != 1) {
            return;
        }
        boolean hasPts = (packet[offset + 7] & 0x80) != 0;
        if (!hasPts) {
            return;
        }
        int p = offset + 9;
        // The 33-bit PTS is spread over 5 bytes with marker bits, which these masks and shifts
        // drop.
        long pts = ((long) (packet[p] & 0x0E) << 29)
                | ((long) (packet[p + 1] & 0xFF) << 22)
                | ((long) (packet[p + 2] & 0xFE) << 14)
                | ((long) (packet[p + 3] & 0xFF) << 7)
                | ((packet[p + 4] & 0xFE) >> 1);
        if (firstTimeUs < 0) {
            // 90 kHz ticks become microseconds by × 100 / 9; for example, 90,000 ticks are
            // 1,000,000 µs. The first PTS of any stream becomes time 0, so a smaller PTS on
            // another stream gives a negative time.
            firstTimeUs = pts * 100 / 9;
        }
        long timeUs = pts * 100 / 9 - firstTimeUs;
        lastTimeUs = Math.max(lastTimeUs, timeUs);
        // Flag 1 marks the sample as a keyframe when its packet carried the random access
        // indicator.
        sink.sampleMetadata(timeUs, randomAccess ? 1 : 0, 0, 0, null);
    }

    private void finish() {
        if (!tracksEnded) {
            tracksEnded = true;
            output.endTracks();
        }
        MessageBuilder builder = Timestamp.DEFAULT_INSTANCE.newBuilder();
        builder.copyOnWrite();
        ((Timestamp) builder.instance).durationUs = Math.max(lastTimeUs, 0);
        output.seekMap((Timestamp) builder.build());
    }
}
