// Stand-in for protobuf's InvalidProtocolBufferException: bytes that do not parse as the message.
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
