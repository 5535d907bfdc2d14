// Stand-in for the performance library's metric status message.
package unnamed;

public final class MetricStatus extends GeneratedMessage implements MessageLite {
    public static final MetricStatus a;
    private static volatile Parser parser;
    public int b;
    public int c;

    private MetricStatus() {
    }

    static {
        a = new MetricStatus();
        GeneratedMessage.A(MetricStatus.class, a);
    }

    @Override
    public final Object a(int operation, Object arg) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(a, "", new Object[0]);
            case 4:
                return new MetricStatus();
            case 5:
                return new MessageBuilder(a);
            case 6:
                return a;
            case 7:
                Parser result = parser;
                if (result == null) {
                    synchronized (MetricStatus.class) {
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
