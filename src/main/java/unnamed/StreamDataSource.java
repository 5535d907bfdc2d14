/*
 * Gives random access over an already opened input stream for callers that seek and read. A
 * FileInputStream is served through its FileChannel, whose own position and size answer each call.
 * Any other stream is wrapped in a BufferedInputStream marked at its start, and the class tracks
 * the position itself, so seeking backwards resets to the mark and skips forward again.
 */
package unnamed;

import android.net.Uri;
import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

// SeekableSource over an opened stream: file streams seek through their channel, other streams
// are buffered from the start so that they can be rewound.
public final class StreamDataSource implements SeekableSource {
    private final InputStream stream;
    private final Uri uri;
    private final FileChannel channel;
    private final BufferedInputStream buffered;
    private long position;

    public StreamDataSource(InputStream stream, Uri uri) {
        this.stream = stream;
        this.uri = uri;
        if (stream instanceof FileInputStream) {
            this.channel = ((FileInputStream) stream).getChannel();
            this.buffered = null;
        } else {
            this.channel = null;
            this.buffered = new BufferedInputStream(stream);
            // The mark limit of Integer.MAX_VALUE keeps every byte read in the buffer, so reset
            // always returns to byte 0.
            this.buffered.mark(Integer.MAX_VALUE);
        }
    }

    @Override
    public long position() throws IOException {
        return channel != null ? channel.position() : position;
    }

    @Override
    public void setPosition(long newPosition) throws IOException {
        if (channel != null) {
            channel.position(newPosition);
            return;
        }
        // A seek backwards rewinds to the start; for example, a seek from 500 to 100 resets to 0
        // and then skips 100 bytes.
        if (newPosition < position) {
            buffered.reset();
            position = 0;
        }
        while (position < newPosition) {
            long skipped = buffered.skip(newPosition - position);
            // skip may return 0 before the end, so reading one byte tells a stall (counted as one
            // byte skipped) from a real end of stream.
            if (skipped <= 0) {
                if (buffered.read() < 0) {
                    throw new EOFException("Seek past end of " + uri);
                }
                skipped = 1;
            }
            position += skipped;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (channel != null) {
            return channel.read(ByteBuffer.wrap(buffer, offset, length));
        }
        // Only positive counts move the position; -1 at the end leaves it unchanged.
        int n = buffered.read(buffer, offset, length);
        if (n > 0) {
            position += n;
        }
        return n;
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) throws IOException {
        int done = 0;
        while (done < length) {
            // Loops because one read may return fewer bytes than were asked for.
            int n = read(buffer, offset + done, length - done);
            if (n < 0) {
                throw new EOFException("Unexpected end of " + uri);
            }
            done += n;
        }
    }

    @Override
    public long length() throws IOException {
        if (channel != null) {
            long size = channel.size();
            // A size of 0 is reported as -1, the same value as an unknown length.
            return size > 0 ? size : -1;
        }
        return -1;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
