// Stand-in for the performance library's package (storage) metric message.
package unnamed;

public final class PackageMetricProto extends GeneratedMessage implements MessageLite {
    public static final PackageMetricProto DEFAULT_INSTANCE;
    private static volatile Parser parser;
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
        switch (operation) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new PackageMetricProto();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                Parser result = parser;
                if (result == null) {
                    synchronized (PackageMetricProto.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException("operation " + operation);
        }
    }
}
