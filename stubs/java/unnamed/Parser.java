// Stand-in for protobuf's Parser: turns bytes back into a message.
package unnamed;

public interface Parser {
    GeneratedMessage parsePartialFrom(byte[] data, int offset, int length, Object extensionRegistry) throws ProtoParseException;

    GeneratedMessage parseFrom(byte[] data) throws ProtoParseException;
}
