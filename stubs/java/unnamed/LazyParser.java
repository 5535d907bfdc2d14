// Stand-in for protobuf's DefaultInstanceBasedParser: parses into new instances of one message type.
package unnamed;

public class LazyParser implements Parser {
    private final GeneratedMessage defaultInstance;

    public LazyParser(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public GeneratedMessage parsePartialFrom(byte[] data, int offset, int length, Object extensionRegistry)
            throws ProtoParseException {
        return GeneratedMessage.parsePartialFrom(defaultInstance, data, offset, length, extensionRegistry);
    }

    @Override
    public GeneratedMessage parseFrom(byte[] data) throws ProtoParseException {
        return GeneratedMessage.checkInitialized(parsePartialFrom(data, 0, data.length, null));
    }
}
