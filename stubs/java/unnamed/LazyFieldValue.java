// Stand-in for protobuf's LazyFieldLite: a message field kept as encoded bytes until it is parsed.
package unnamed;

public final class LazyFieldValue implements MessageLite {
    private volatile ByteString bytes;
    private volatile MessageLite value;

    public LazyFieldValue(ByteString bytes) {
        this.bytes = bytes;
    }

    public LazyFieldValue(MessageLite value) {
        this.value = value;
    }

    public void setValue(MessageLite value) {
        this.value = value;
        this.bytes = null;
    }

    public MessageLite getValue() {
        return value;
    }

    @Override
    public byte[] toByteArray() {
        MessageLite current = value;
        return current != null ? current.toByteArray() : bytes.toByteArray();
    }
}
