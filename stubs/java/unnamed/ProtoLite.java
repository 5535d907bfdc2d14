// Stand-in for protobuf's AbstractMessageLite: a message whose encoded size its schema computes.
package unnamed;

public interface ProtoLite extends MessageLite {
    default int serializedSize(ProtoSchema schema) {
        return schema.serializedSize(this);
    }
}
