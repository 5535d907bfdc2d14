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
        if (length > bytesLeft()) {
            throw new IndexOutOfBoundsException(length + " bytes wanted, " + bytesLeft() + " left");
        }
        System.arraycopy(data, position, out, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }
}
