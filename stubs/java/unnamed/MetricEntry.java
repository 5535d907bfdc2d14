// Stand-in for the performance library's metric entry message (network request fields).
package unnamed;

public final class MetricEntry extends GeneratedMessage implements MessageLite {
    public static final MetricEntry a;
    private static volatile Parser parser;
    public int b;
    public int c;
    public int d;
    public MetricStatus g;

    private MetricEntry() {
    }

    static {
        a = new MetricEntry();
        GeneratedMessage.A(MetricEntry.class, a);
    }

    @Override
    public final Object a(int operation, Object arg) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(a, "", new Object[0]);
            case 4:
                return new MetricEntry();
            case 5:
                return new MessageBuilder(a);
            case 6:
                return a;
            case 7:
                Parser result = parser;
                if (result == null) {
                    synchronized (MetricEntry.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(a);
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
