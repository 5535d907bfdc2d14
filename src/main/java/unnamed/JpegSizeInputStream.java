/*
 * Passes a JPEG byte stream through unchanged while watching the bytes read through it to find the
 * image's frame size. Every byte returned by read, read(byte[]) or read(byte[], int, int) is fed
 * to accept, a small state machine that checks the start-of-image header, walks marker segments by
 * skipping their declared lengths, and stops at the first start-of-frame marker, end-of-image,
 * start-of-scan, malformed data or end of stream. Once a result is reached the state is
 * RESULT_DELIVERED and later data bytes are ignored. For progressive frames, width times height is
 * checked against the limit held by the callback, and an oversized image makes the read call
 * throw.
 */
package unnamed;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class JpegSizeInputStream extends InputStream implements InputStreamRetargetInterface {
    /**
     * Every transition goes through setState, so buffer and bytesReceived always match the current
     * state's size.
     */
    private JpegReadState state = JpegReadState.READING_FILE_HEADER;
    private final InputStream input;
    private final ToolbarNavigationCallback callback;
    /**
     * Holds the current state's fixed-size field, one unsigned byte value per slot; a new array is
     * made on each state change.
     */
    private int[] buffer = new int[state.size];
    private int bytesReceived = 0;
    /**
     * Bytes still to skip while in SKIPPING; checkProgressive resets it to zero.
     */
    private int counter = 0;
    // 2: baseline frame, 3: progressive frame; 1 and 4 when no frame header was read
    private int frameKind = 4;

    public JpegSizeInputStream(InputStream inputStream, ToolbarNavigationCallback toolbarNavigationCallback) {
        this.input = inputStream;
        this.callback = toolbarNavigationCallback;
    }

    /**
     * Joins two bytes big-endian, for example 0x01 and 0x2C give 300; -1 in either byte gives -1.
     */
    private static int combine(int high, int low) {
        if (high == -1 || low == -1) {
            return -1;
        }
        return (high << 8) | low;
    }

    private final void finish() {
        checkProgressive(-1, -1);
    }

    /**
     * Ends parsing, then rejects only progressive frames whose pixel count exceeds the callback's
     * limit; the exception propagates out of the read call that supplied the last byte.
     */
    private final void checkProgressive(int width, int height) {
        setState(JpegReadState.RESULT_DELIVERED);
        this.counter = 0;
        Object value = this.callback.value;
        if (this.frameKind == 3) {
            JpegSizeLimit limit = (JpegSizeLimit) value;
            // The long cast keeps the product from overflowing int, for example 65535 times 65535
            // is about 4.3 billion.
            if ((long) width * height > limit.maxPixels) {
                limit.eventLogger.logEvent(138);
                Logger.logf("Progressive jpeg (%d x % d) is too big to load", Integer.valueOf(width), Integer.valueOf(height));
                throw new JpegTooLargeException(width, height);
            }
        }
    }

    /**
     * Feeds one unsigned byte (0 to 255) or -1 for end of stream; -1 in any state ends parsing.
     */
    private final void accept(int value) {
        if (value == -1) {
            finish();
            return;
        }
        // Ordinals 0 to 4 are file header, marker, segment length, skipping and image resolution;
        // RESULT_DELIVERED falls through to the first plain return.
        int ordinal = this.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            return;
                        }
                        // After the start-of-frame marker, seven bytes are read: segment length,
                        // precision, then height and width.
                        if (record(value)) {
                            return;
                        }
                        int[] frameHeader = this.buffer;
                        // Bytes 5 and 6 are the width and bytes 3 and 4 the height, so the width
                        // is passed first.
                        checkProgressive(combine(frameHeader[5], frameHeader[6]), combine(frameHeader[3], frameHeader[4]));
                        return;
                    } else if (--this.counter > 0) {
                        return;
                    } else {
                        setState(JpegReadState.READING_MARKER);
                        return;
                    }
                } else if (record(value)) {
                    return;
                } else {
                    int[] lengthBytes = this.buffer;
                    int remaining = -1;
                    if (lengthBytes.length >= 2) {
                        int combine = combine(lengthBytes[0], lengthBytes[1]);
                        JpegReadState readingMarker = JpegReadState.READING_MARKER;
                        // The length field counts its own two bytes, so length 16 leaves 14
                        // payload bytes; a length below 2 is malformed and ends with kind 4.
                        if (combine >= readingMarker.size) {
                            remaining = combine - readingMarker.size;
                        }
                    }
                    if (remaining == -1) {
                        finishWithKind(4);
                        return;
                    }
                    // A zero-length payload goes straight back to marker reading, because skipping
                    // would consume one byte before checking the counter.
                    setState(remaining == 0 ? JpegReadState.READING_MARKER : JpegReadState.SKIPPING);
                    this.counter = remaining;
                    return;
                }
            } else if ((this.bytesReceived == 1 && value == 255) || record(value)) {
                return;
            } else {
                int[] marker = this.buffer;
                if (marker[0] != 255) {
                    finishWithKind(1);
                    return;
                }
                // The start-of-frame lists leave out 196, 200 and 204, which share the range but
                // are not frame headers.
                switch (marker[1]) {
                    // non-progressive start-of-frame markers
                    case 192:
                    case 193:
                    case 195:
                    case 197:
                    case 199:
                    case 201:
                    case 203:
                    case 205:
                    case 207:
                        this.frameKind = 2;
                        setState(JpegReadState.READING_IMAGE_RESOLUTION);
                        return;
                    // progressive start-of-frame markers
                    case 194:
                    case 198:
                    case 202:
                    case 206:
                        this.frameKind = 3;
                        setState(JpegReadState.READING_IMAGE_RESOLUTION);
                        return;
                    // End-of-image or start-of-scan before any frame header means no size can be
                    // found.
                    case 217:
                    case 218:
                        finishWithKind(1);
                        return;
                    // Any other marker is assumed to carry a length-prefixed segment that is
                    // skipped.
                    default:
                        setState(JpegReadState.READING_SEGMENT_LENGTH);
                        return;
                }
            }
        } else if (record(value)) {
            return;
        } else {
            int[] header = this.buffer;
            // A JPEG must open with 0xFF 0xD8; anything else stops parsing at once with kind 1.
            if (header[0] == 255 && header[1] == 216) {
                setState(JpegReadState.READING_MARKER);
                return;
            } else {
                finishWithKind(1);
                return;
            }
        }
    }

    private final void onBytes(byte[] bytes, int offset, int count) {
        // A negative count is treated as end of stream; a count of zero feeds nothing.
        if (this.state == JpegReadState.RESULT_DELIVERED) {
            return;
        }
        if (count == -1) {
            finish();
            return;
        }
        for (int index = 0; index < count; index++) {
            // Masking turns the signed byte into 0 to 255, so it can never be mistaken for the -1
            // end marker.
            accept(bytes[index + offset] & 255);
        }
    }

    /**
     * A new buffer sized for the state and a zero fill count; counter is left alone, so callers
     * set it afterwards.
     */
    private final void setState(JpegReadState jpegReadState) {
        this.state = jpegReadState;
        this.buffer = new int[jpegReadState.size];
        this.bytesReceived = 0;
    }

    /**
     * Stores one byte and returns true while more are needed, so callers act only on the call that
     * fills the buffer.
     */
    private final boolean record(int value) {
        Checks.checkState(this.bytesReceived < this.buffer.length, "bytesReceived should be less than the length of expected data.");
        int[] data = this.buffer;
        int index = this.bytesReceived;
        data[index] = value;
        int received = index + 1;
        this.bytesReceived = received;
        return received < data.length;
    }

    private final void finishWithKind(int kind) {
        this.frameKind = kind;
        finish();
    }

    @Override // java.io.InputStream
    public final synchronized void mark(int readLimit) {
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        // Replaying bytes would feed them to the parser a second time.
        throw new IOException("mark/reset not supported");
    }

    @Override // java.io.InputStream
    public final long skip(long n) throws IOException {
        // Skipped bytes would never pass through the parser, which would then lose its place in
        // the segments.
        throw new IOException("skip not supported");
    }

    @Override // j$.io.InputStreamRetargetInterface
    public final long transferTo(OutputStream outputStream) throws IOException {
        return DesugarInputStream.transferTo(this, outputStream);
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        // Single-byte reads reach accept even after a result, where the state check in accept
        // ignores data bytes.
        int read = this.input.read();
        accept(read);
        return read;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        return this.input.available();
    }

    @Override // java.io.InputStream
    public final void close() throws IOException {
        this.input.close();
    }

    @Override // java.io.InputStream
    public final int read(byte[] b) throws IOException {
        int read = this.input.read(b);
        onBytes(b, 0, read);
        return read;
    }

    @Override // java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        int read = this.input.read(b, off, len);
        onBytes(b, off, read);
        return read;
    }
}
