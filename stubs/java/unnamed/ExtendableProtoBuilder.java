// Stand-in for protobuf's GeneratedMessageLite.ExtendableBuilder: a builder that also sets extensions.
package unnamed;

public class ExtendableProtoBuilder extends MessageBuilder {
    public ExtendableProtoBuilder(ExtendableMessage defaultInstance) {
        super(defaultInstance);
    }

    public final ExtendableProtoBuilder setExtension(Extension extension, Object value) {
        copyOnWrite();
        ((ExtendableMessage) instance).setExtension(extension, value);
        return this;
    }

    public final boolean hasExtension(Extension extension) {
        return ((ExtendableMessage) instance).hasExtension(extension);
    }
}
