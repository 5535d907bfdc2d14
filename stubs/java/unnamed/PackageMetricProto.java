// Stand-in for the performance library's package (storage) metric message.
package unnamed;

public final class PackageMetricProto extends GeneratedMessage implements MessageLite {
    public static final PackageMetricProto DEFAULT_INSTANCE;
    public int bits;
    public GeneratedMessage snapshot_;

    private PackageMetricProto() {
    }

    static {
        DEFAULT_INSTANCE = new PackageMetricProto();
        GeneratedMessage.A(PackageMetricProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(int operation, Object arg) {
        return SchemalessMessages.answer(operation, DEFAULT_INSTANCE, PackageMetricProto::new);
    }
}
