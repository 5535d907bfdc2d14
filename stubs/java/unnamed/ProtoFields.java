// Stand-in for protobuf's FieldSet element helpers: size and write one field value in the wire format.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ProtoFields {
    private ProtoFields() {}

    // Bytes that writeElement writes for this field.
    public static int elementSize(FieldType type, int number, Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writeElement(new ProtoOutput(bytes), type, number, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.size();
    }

    public static void writeElement(ProtoOutput output, FieldType type, int number, Object value) throws IOException {
        switch (type) {
            case DOUBLE:
                output.writeDouble(number, (Double) value);
                break;
            case FLOAT:
                output.writeFloat(number, (Float) value);
                break;
            case INT64:
            case UINT64:
                output.writeUInt64(number, (Long) value);
                break;
            case INT32:
            case ENUM:
                output.writeInt32(number, (Integer) value);
                break;
            case UINT32:
                output.writeUInt32(number, (Integer) value);
                break;
            case BOOL:
                output.writeBool(number, (Boolean) value);
                break;
            case STRING:
                output.writeString(number, (String) value);
                break;
            case BYTES:
                output.writeBytes(number, (ByteString) value);
                break;
            case MESSAGE:
                // messages travel in this runtime's own encoding, length-delimited
                output.writeBytes(number, ByteString.copyFrom(((MessageLite) value).toByteArray()));
                break;
            // Any type without a case ends here in an exception, while protobuf's FieldSet writes
            // every field type, groups and the fixed and zigzag kinds included.
            default:
                throw new IllegalArgumentException("Unsupported field type " + type);
        }
    }
}
