// Stand-in for protobuf's CodedOutputStream: writes fields in the protobuf wire format.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class ProtoOutput {
    static final int VARINT = 0, FIXED64 = 1, LENGTH_DELIMITED = 2, START_GROUP = 3, END_GROUP = 4, FIXED32 = 5;

    private final OutputStream out;
    // the field writer that feeds this output (set by the writer)
    public Object writer;

    /**
     * Writes go straight to the stream with no buffer, while protobuf's CodedOutputStream buffers
     * them and is made through newInstance rather than a public constructor.
     */
    public ProtoOutput(OutputStream out) {
        this.out = out;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public void writeUInt32NoTag(int value) throws IOException {
        writeVarint(value & 0xFFFFFFFFL);
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void writeLittleEndian(long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, VARINT);
        // negative values take ten bytes, as in int64
        writeVarint(value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, VARINT);
        writeUInt32NoTag(value);
    }

    public void writeSInt32(int fieldNumber, int value) throws IOException {
        writeUInt32(fieldNumber, (value << 1) ^ (value >> 31));
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, VARINT);
        writeVarint(value);
    }

    public void writeSInt64(int fieldNumber, long value) throws IOException {
        writeUInt64(fieldNumber, (value << 1) ^ (value >> 63));
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, FIXED32);
        writeLittleEndian(value, 4);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, FIXED64);
        writeLittleEndian(value, 8);
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, VARINT);
        out.write(value ? 1 : 0);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        writeByteArray(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeByteArray(fieldNumber, value.toByteArray());
    }

    private void writeByteArray(int fieldNumber, byte[] value) throws IOException {
        writeTag(fieldNumber, LENGTH_DELIMITED);
        writeUInt32NoTag(value.length);
        out.write(value);
    }

    // A message-set item: group 1 holding the type id (2) and the message bytes (3).
    public void writeRawMessageSetExtension(int fieldNumber, ByteString value) throws IOException {
        writeTag(1, START_GROUP);
        writeUInt32(2, fieldNumber);
        writeBytes(3, value);
        writeTag(1, END_GROUP);
    }

    public void writeMessageSetExtension(int fieldNumber, MessageLite value) throws IOException {
        writeRawMessageSetExtension(fieldNumber, ByteString.copyFrom(value.toByteArray()));
    }

    public void flush() throws IOException {
        out.flush();
    }
}
