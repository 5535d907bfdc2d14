// Stand-in for WorkManager's Data size check: the serialized data must stay within MAX_DATA_BYTES.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

public final class DataChecks {
    private DataChecks() {}

    public static void validate(DataBag bag) {
        int size = serializedSize(bag);
        if (size > DataBag.MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + DataBag.MAX_DATA_BYTES
                    + " bytes when serialized");
        }
    }

    private static int serializedSize(DataBag bag) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(bag.values.size());
            for (Map.Entry<String, Object> e : bag.values.entrySet()) {
                out.writeUTF(e.getKey());
                out.writeObject(e.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Error in Data#toByteArray", e);
        }
        return bytes.size();
    }
}
