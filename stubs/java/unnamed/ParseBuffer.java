// Stand-in for the media player library's ParsableByteArray: a byte array read from a moving position.
package unnamed;

public final class ParseBuffer {
    public byte[] data;
    private int position;
    private int limit;

    public ParseBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public ParseBuffer(int size) {
        this(new byte[size]);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("Position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void readBytes(byte[] out, int offset, int length) {
        // The media library's readBytes copies without this check, so a read past the limit but
        // inside the array succeeds there; this stub throws.
        if (length > bytesLeft()) {
            throw new IndexOutOfBoundsException(length + " bytes wanted, " + bytesLeft() + " left");
        }
        System.arraycopy(data, position, out, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("Limit " + limit + " outside 0.." + data.length);
        }
        this.limit = limit;
    }

    // Makes the buffer at least the given size, empty and at position 0.
    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public void skip(int count) {
        skipBytes(count);
    }

    public String readString(int length) {
        String text = new String(data, position, length, java.nio.charset.StandardCharsets.UTF_8);
        position += length;
        return text;
    }

    public int readUnsignedInt24() {
        int value = (data[position] & 0xff) << 16 | (data[position + 1] & 0xff) << 8 | (data[position + 2] & 0xff);
        position += 3;
        return value;
    }

    public int readInt() {
        int value = (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16
                | (data[position + 2] & 0xff) << 8 | (data[position + 3] & 0xff);
        position += 4;
        return value;
    }

    // Reads a 28-bit integer stored in four bytes of 7 bits each (ID3 tag sizes).
    public int readSynchSafeInt() {
        int b1 = readUnsignedByte(), b2 = readUnsignedByte(), b3 = readUnsignedByte(), b4 = readUnsignedByte();
        return b1 << 21 | b2 << 14 | b3 << 7 | b4;
    }
}
