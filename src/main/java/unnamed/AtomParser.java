/*
 * Parses ISO-BMFF (MP4) boxes from a SeekableSource into a tree of Atom objects. parseAtom reads
 * the 8-byte header, or 16 bytes when a 64-bit size follows, and create maps the four-letter type
 * to an Atom subclass. A container's child boxes are then parsed in a loop, after the fixed fields
 * that sample-description and sample-entry boxes put before their children are read. A table
 * leaf's payload goes to parsePayload instead. Each box ends with the source positioned at its
 * end, so the next sibling can be parsed from there, and malformed or truncated data becomes
 * VideoParseException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

// Reads one MP4 box at the source's position (children of container boxes included) and leaves
// the position at the box's end. Returns null at the end of the data.
public final class AtomParser {

    public Atom parseAtom(SeekableSource source, AtomContainer parent) throws IOException {
        // Box offsets are absolute source positions; start anchors both the size-0 case and end.
        long start = source.position();
        byte[] header = new byte[8];
        // One read may return fewer than 8 bytes: zero or a negative count on this first read is
        // taken as end of data, while a short positive read is completed with readFully.
        int first = source.read(header, 0, 8);
        if (first <= 0) {
            return null;
        }
        if (first < 8) {
            source.readFully(header, first, 8 - first);
        }
        ByteBuffer hb = ByteBuffer.wrap(header);
        // The 32-bit size is unsigned: masking keeps a header value such as 0x80000000 at
        // 2147483648 instead of a negative long.
        long size = hb.getInt() & 0xffffffffL;
        String type = fourCc(header, 4);
        int headerSize = 8;
        // Size 1 means a 64-bit size follows the type, which makes the header 16 bytes.
        if (size == 1) {
            byte[] large = new byte[8];
            source.readFully(large, 0, 8);
            size = ByteBuffer.wrap(large).getLong();
            headerSize = 16;
        } else if (size == 0) {
            // Size 0 means the box runs to the end of the source: with start 100 and a source
            // length of 1000 the box is 900 bytes. A negative length means the source cannot tell,
            // so the box has no known end.
            long length = source.length();
            if (length < 0) {
                throw new VideoParseException("Box " + type + " runs to an unknown end");
            }
            size = length - start;
        }
        // A size smaller than its own header, including a 64-bit size below 16, would put end
        // before the payload start.
        if (size < headerSize) {
            throw new VideoParseException("Invalid size " + size + " for box " + type);
        }
        long end = start + size;
        Atom atom = create(type);
        atom.type = type;
        atom.offset = start;
        atom.size = size;
        long payloadStart = start + headerSize;
        if (atom instanceof AtomContainer) {
            AtomContainer container = (AtomContainer) atom;
            // Children begin after the container's fixed fields; skipBytes is 0 for plain
            // containers, so there childStart equals payloadStart.
            long childStart = payloadStart + skipBytes(container);
            source.setPosition(childStart);
            if (childStart > payloadStart) {
                // readPayloadHeader reads back exactly the skipped bytes and leaves the position
                // at childStart again.
                readPayloadHeader(source, container, (int) (childStart - payloadStart));
            }
            // Children are parsed while a full 8-byte header still fits before end; a tail shorter
            // than that is passed over by the final setPosition.
            while (source.position() + 8 <= end) {
                Atom child = parseAtom(source, container);
                // Null means the source ran out before the declared end; the children read so far
                // are kept.
                if (child == null) {
                    break;
                }
                // The child has already been parsed and the position moved to its end, so an
                // overrun is caught only afterwards and rejects the whole parent.
                if (child.offset + child.size > end) {
                    throw new VideoParseException("Box " + child.type + " overruns its parent " + type);
                }
                container.children.add(child);
            }
        } else {
            // The payload excludes the 8- or 16-byte header.
            long payloadSize = end - payloadStart;
            // Table boxes are read whole; other leaves are skipped.
            if (readsPayload(atom) && payloadSize < (64L << 20)) {
                // Only payloads under 64 MiB get here, so the int cast cannot overflow; larger
                // table boxes are skipped and keep their default field values.
                byte[] payload = new byte[(int) payloadSize];
                source.readFully(payload, 0, payload.length);
                parsePayload(atom, ByteBuffer.wrap(payload));
            }
        }
        // Seeks to the box end whatever was consumed, so skipped leaves, unread payload bytes and
        // container tails all end here.
        source.setPosition(end);
        return atom;
    }

    /**
     * Unlisted types become plain Atom leaves that are skipped; edts, dinf, udta and mvex become
     * generic containers whose children are parsed.
     */
    private static Atom create(String type) {
        switch (type) {
            case "ftyp":
                return new FileTypeAtom();
            case "moov":
                return new MovieAtom();
            case "trak":
                return new TrackAtom();
            case "mdia":
                return new MediaAtom();
            case "minf":
                return new MediaInfoAtom();
            case "stbl":
                return new SampleTableAtom();
            case "stsd":
                return new SampleDescriptionAtom();
            case "hdlr":
                return new HandlerAtom();
            case "mdhd":
                return new MediaHeaderAtom();
            case "tkhd":
                return new TrackHeaderAtom();
            case "stts":
                return new TimeToSampleAtom();
            case "stss":
                return new SyncSampleAtom();
            case "ctts":
                return new CompositionOffsetAtom();
            case "pasp":
                return new PixelAspectRatioAtom();
            case "edts":
            case "dinf":
            case "udta":
            case "mvex":
                return new AtomContainer();
            case "avc1":
            case "avc3":
            case "hvc1":
            case "hev1":
            case "mp4v":
            case "s263":
            case "vp08":
            case "vp09":
            case "av01":
            case "encv":
                return new VisualSampleEntry();
            case "mp4a":
            case "samr":
            case "sawb":
            case "Opus":
            case "enca":
                return new SampleEntry();
            default:
                return new Atom();
        }
    }

    // Bytes between the box header and the first child box.
    private static int skipBytes(AtomContainer container) {
        if (container instanceof SampleDescriptionAtom) {
            return 8; // version/flags + entry count
        }
        if (container instanceof VisualSampleEntry) {
            // A visual sample entry has 8 bytes of sample-entry header (6 reserved, 2 data
            // reference index) and 70 bytes of video fields before its child boxes.
            return 78;
        }
        if (container instanceof SampleEntry) {
            return 28; // audio sample entry
        }
        return 0;
    }

    private static void readPayloadHeader(SeekableSource source, AtomContainer container, int length) throws IOException {
        byte[] data = new byte[length];
        // The caller has already seeked to childStart, so this steps back to payloadStart to read
        // the fixed fields.
        long at = source.position() - length;
        source.setPosition(at);
        source.readFully(data, 0, length);
        if (container instanceof VisualSampleEntry) {
            ByteBuffer b = ByteBuffer.wrap(data);
            VisualSampleEntry entry = (VisualSampleEntry) container;
            // Offsets are within the fixed fields: data reference index at 6, width at 24 and
            // height at 26, each an unsigned 16-bit value.
            entry.dataReferenceIndex = b.getShort(6) & 0xffff;
            entry.width = b.getShort(24) & 0xffff;
            entry.height = b.getShort(26) & 0xffff;
        } else if (container instanceof SampleEntry) {
            ((SampleEntry) container).dataReferenceIndex = ByteBuffer.wrap(data).getShort(6) & 0xffff;
        }
    }

    private static boolean readsPayload(Atom atom) {
        return atom instanceof FileTypeAtom || atom instanceof HandlerAtom || atom instanceof MediaHeaderAtom
                || atom instanceof TrackHeaderAtom || atom instanceof TimeToSampleAtom
                || atom instanceof SyncSampleAtom || atom instanceof CompositionOffsetAtom
                || atom instanceof PixelAspectRatioAtom;
    }

    /**
     * The buffer holds the payload only and is read in file order; a payload shorter than its
     * fields need throws one of the caught exceptions, which becomes VideoParseException.
     */
    private static void parsePayload(Atom atom, ByteBuffer b) throws IOException {
        try {
            if (atom instanceof FileTypeAtom) {
                FileTypeAtom ftyp = (FileTypeAtom) atom;
                ftyp.majorBrand = fourCc(b);
                ftyp.minorVersion = b.getInt() & 0xffffffffL;
                List<String> brands = new ArrayList<>();
                // Each full 4 bytes after the major brand and minor version is one compatible
                // brand; 1 to 3 trailing bytes are ignored.
                while (b.remaining() >= 4) {
                    brands.add(fourCc(b));
                }
                ftyp.compatibleBrands = brands;
            } else if (atom instanceof HandlerAtom) {
                b.getInt(); // version/flags
                b.getInt(); // pre_defined
                ((HandlerAtom) atom).handlerType = fourCc(b);
            } else if (atom instanceof MediaHeaderAtom) {
                MediaHeaderAtom mdhd = (MediaHeaderAtom) atom;
                int version = b.get() & 0xff;
                // Skips the 3 flag bytes after the version byte.
                b.position(4);
                // Version 1 stores creation time, modification time and duration in 64 bits,
                // version 0 in 32 bits; the timescale is 32 bits in both.
                if (version == 1) {
                    b.getLong();
                    b.getLong();
                    mdhd.timescale = b.getInt() & 0xffffffffL;
                    mdhd.duration = b.getLong();
                } else {
                    b.getInt();
                    b.getInt();
                    mdhd.timescale = b.getInt() & 0xffffffffL;
                    mdhd.duration = b.getInt() & 0xffffffffL;
                }
                // A timescale of 0 ticks per second is rejected.
                if (mdhd.timescale == 0) {
                    throw new VideoParseException("Media header timescale is 0");
                }
            } else if (atom instanceof TrackHeaderAtom) {
                TrackHeaderAtom tkhd = (TrackHeaderAtom) atom;
                int version = b.get() & 0xff;
                b.position(4);
                if (version == 1) {
                    b.getLong();
                    b.getLong();
                    tkhd.trackId = b.getInt();
                    b.getInt();
                    tkhd.duration = b.getLong();
                } else {
                    b.getInt();
                    b.getInt();
                    tkhd.trackId = b.getInt();
                    b.getInt();
                    tkhd.duration = b.getInt() & 0xffffffffL;
                }
                // Skips 8 reserved bytes, the 2-byte layer, alternate group and volume fields, and
                // 2 more reserved bytes.
                b.position(b.position() + 16); // reserved, layer, alternate group, volume, reserved
                // The matrix is stored as a, b, u, c, d, v, x, y, w, with u, v and w in 2.30 fixed
                // point and the rest in 16.16, while the constructor takes a, b, c, d, u, v, w, x,
                // y.
                double a = fixed16(b);
                double bb = fixed16(b);
                double u = fixed30(b);
                double c = fixed16(b);
                double d = fixed16(b);
                double v = fixed30(b);
                double x = fixed16(b);
                double y = fixed16(b);
                double w = fixed30(b);
                tkhd.matrix = new TransformMatrix(a, bb, c, d, u, v, w, x, y);
                // Width and height are 16.16 fixed point, so 0x01400000 gives 320.0.
                tkhd.width = fixed16(b);
                tkhd.height = fixed16(b);
            } else if (atom instanceof TimeToSampleAtom) {
                b.getInt();
                // The loop trusts count: a short payload makes getInt underflow, which the catch
                // reports as truncation, and a negative count leaves the list empty.
                int count = b.getInt();
                List<TimeToSampleEntry> entries = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    // Each entry is a sample count and a sample delta, both unsigned 32-bit.
                    entries.add(new TimeToSampleEntry(b.getInt() & 0xffffffffL, b.getInt() & 0xffffffffL));
                }
                ((TimeToSampleAtom) atom).entries = entries;
            } else if (atom instanceof SyncSampleAtom) {
                b.getInt();
                int count = b.getInt();
                // Checks count against the bytes left before allocating; a negative count passes
                // this test, and the NegativeArraySizeException from new long[count] is also
                // reported as truncation.
                if (count > b.remaining() / 4) {
                    throw new VideoParseException("Truncated " + atom.type + " box");
                }
                long[] numbers = new long[count];
                for (int i = 0; i < count; i++) {
                    numbers[i] = b.getInt() & 0xffffffffL;
                }
                ((SyncSampleAtom) atom).sampleNumbers = numbers;
            } else if (atom instanceof CompositionOffsetAtom) {
                b.getInt();
                int count = b.getInt();
                List<CompositionOffsetEntry> entries = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    // Composition offsets are read as signed 32-bit values, unlike the unsigned
                    // time-to-sample fields.
                    entries.add(new CompositionOffsetEntry(b.getInt(), b.getInt()));
                }
                ((CompositionOffsetAtom) atom).entries = entries;
            } else if (atom instanceof PixelAspectRatioAtom) {
                PixelAspectRatioAtom pasp = (PixelAspectRatioAtom) atom;
                pasp.horizontalSpacing = b.getInt() & 0xffffffffL;
                pasp.verticalSpacing = b.getInt() & 0xffffffffL;
            }
        } catch (java.nio.BufferUnderflowException | IndexOutOfBoundsException | NegativeArraySizeException e) {
            throw new VideoParseException("Truncated " + atom.type + " box", e);
        }
    }

    private static double fixed16(ByteBuffer b) {
        // 16.16 fixed point: 0x00018000 gives 98304 / 65536 = 1.5.
        return b.getInt() / 65536.0;
    }

    private static double fixed30(ByteBuffer b) {
        // 2.30 fixed point: 0x40000000 gives 1.0.
        return b.getInt() / (double) (1 << 30);
    }

    private static String fourCc(ByteBuffer b) {
        byte[] chars = new byte[4];
        b.get(chars);
        return fourCc(chars, 0);
    }

    private static String fourCc(byte[] data, int offset) {
        // ISO-8859-1 maps each byte to one char, so any four bytes make a four-character string
        // that can match the case labels in create.
        return new String(data, offset, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /**
     * Turns a read's -1 end marker into EOFException; 0 and positive counts pass.
     */
    static void checkEof(int read) throws EOFException {
        if (read < 0) {
            throw new EOFException();
        }
    }
}
