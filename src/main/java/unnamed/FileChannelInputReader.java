/*
 * Reads a content uri as a random-access byte source over a FileChannel, keeping two cursors:
 * readPosition moves on reads and skips, and peekPosition moves on peeks and snaps back to
 * readPosition whenever the read cursor moves or resetPeekPosition is called. The length is taken
 * once, when the file is opened. Reads go through readAt and readFullyAt, and checked IOExceptions
 * are rethrown unchecked because the interface methods declare none. The caller must close the
 * reader to release the channel.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

final class FileChannelInputReader implements Closeable, ExtractorSource {
    private final FileChannel channel;
    public final long length;
    public long readPosition;
    private long peekPosition;

    public FileChannelInputReader(final Context context, final Uri uri) throws IOException {
        // If reading the size fails, the channel is closed before the exception is rethrown, so a
        // failed constructor leaves nothing open.
        this.channel = new AssetFileDescriptor.AutoCloseInputStream(UriFiles.openAssetFile(context, uri)).getChannel();
        try {
            this.length = this.channel.size();
        } catch (IOException ex) {
            this.channel.close();
            throw ex;
        }
    }

    @Override
    public final int read(final byte[] array, final int n, final int n2) {
        // At or past the end this returns -1 and leaves both cursors alone; otherwise the count
        // read moves the read cursor and resets peek to it.
        final int read = readAt(array, n, n2, this.readPosition);
        if (read != -1) {
            this.advanceReadPosition(read);
        }
        return read;
    }

    @Override
    public final int peek(final byte[] array, final int n, final int n2) {
        // Only the peek cursor moves: with length 20 and both cursors at 10, peeking 4 bytes
        // leaves read at 10 and peek at 14.
        final int sampleSize = this.readAt(array, n, n2, this.peekPosition);
        if (sampleSize != -1) {
            this.advancePeek(sampleSize);
        }
        return sampleSize;
    }

    @Override
    public final long getLength() {
        return length;
    }

    @Override
    public final void close() throws IOException {
        this.channel.close();
    }

    @Override
    public final long getPeekPosition() {
        return this.peekPosition;
    }

    @Override
    public final long getPosition() {
        return this.readPosition;
    }

    @Override
    public final void advancePeek(final int n) {
        this.advancePeekPosition(n, false);
    }

    @Override
    public final void peekFully(final byte[] array, final int n, final int n2) {
        this.peekFullyOrEnd(array, n, n2, false);
    }

    @Override
    public final void readFully(final byte[] array, final int n, final int n2) {
        this.readFullyOrEnd(array, n, n2, false);
    }

    @Override
    public final void resetPeekPosition() {
        this.peekPosition = this.readPosition;
    }

    @Override
    public final void skipFully(final int n) {
        this.skipFullyOrEnd(n, false);
    }

    /**
     * When the peek cursor is already at or past length, b true gives false and b false throws
     * EOFException; the bound is checked before n is added.
     */
    public final boolean advancePeekPosition(final int n, final boolean b) {
        try {
            if (this.peekPosition >= length) {
                if (b) {
                    return false;
                }
                throw new EOFException();
            } else {
                this.peekPosition += n;
                return true;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns how many of i bytes remain after the read cursor, or -1 when at the end and i is
     * positive; for example length 100, position 98 and i 5 gives 2.
     */
    private int bytesAvailable(int i) {
        long position = readPosition;
        long total = length;
        if (position < total || i <= 0) {
            return (int) Math.min(total - position, i);
        } else {
            return -1;
        }
    }

    @Override
    public final boolean peekFullyOrEnd(final byte[] array, final int n, final int n2, final boolean b) {
        if (!this.advancePeekPosition(n2, b)) {
            return false;
        }
        // The peek cursor was advanced first, so the bytes are read from its previous value,
        // peekPosition - n2.
        return this.readFullyAt(array, n, n2, b, this.peekPosition - n2);
    }

    @Override
    public final boolean readFullyOrEnd(final byte[] array, final int n, final int n2, final boolean b) {
        // The read cursor moves only after the full count has been read.
        if (!this.readFullyAt(array, n, n2, b, this.readPosition)) {
            return false;
        }
        this.advanceReadPosition(n2);
        return true;
    }

    @Override
    public final boolean skipFullyOrEnd(int length, boolean eofException) {
        try {
            int available = this.bytesAvailable(length);
            // Fewer bytes than requested throws EOFException unless nothing is left and
            // eofException is true, which returns false; for example 2 bytes left of 5 requested
            // throws.
            if (available < length) {
                if (available != -1 || !eofException) {
                    throw new EOFException();
                }

                return false;
            }

            this.advanceReadPosition(available);
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int skipByte() {
        // Returns 1 after skipping a byte, or -1 at the end with the cursor unchanged.
        final int n = this.bytesAvailable(1);
        if (n != -1) {
            this.advanceReadPosition(n);
        }
        return n;
    }

    private int readAt(final byte[] array, final int n, final int n2, final long n3) {
        try {
            final long length = this.length;
            if (n3 >= length) {
                return -1;
            }
            // This positional read leaves the channel's own position unchanged and may return
            // fewer than n2 bytes.
            return this.channel.read(ByteBuffer.wrap(array, n, n2), n3);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void advanceReadPosition(final int n) {
        this.readPosition += n;
        // Any move of the read cursor discards progress made by peeking.
        this.resetPeekPosition();
    }

    private boolean readFullyAt(byte[] bytes, int offset, int count, boolean eofException, long position) {
        try {
            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes, offset, count);
            // Positions the channel and loops until the buffer is full; end of stream before any
            // byte with eofException true returns false, while end of stream after a partial read
            // throws.
            channel.position(position);

            while (byteBuffer.hasRemaining()) {
                if (channel.read(byteBuffer) < 0) {
                    if (byteBuffer.position() != offset || !eofException) {
                        throw new EOFException();
                    }

                    return false;
                }
            }

            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions from methods whose interface declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
