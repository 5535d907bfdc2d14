// Stand-in for protobuf's Schema: writes a message's fields through a writer and tells its encoded size.
package unnamed;

import java.io.IOException;

public interface ProtoSchema {
    // writer: the field writer (ResourceHub over a ProtoOutput).
    void writeTo(Object message, Object writer) throws IOException;

    int serializedSize(Object message);
}
