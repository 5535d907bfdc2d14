// Stand-in for the performance library's list-of-metrics message.
package unnamed;

public final class MetricList extends GeneratedMessage implements MessageLite {
    public static final MetricList a;
    private static volatile Parser parser;

    private MetricList() {
    }

    static {
        a = new MetricList();
        GeneratedMessage.A(MetricList.class, a);
    }

    @Override
    public final Object a(int operation, Object arg) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(a, "", new Object[0]);
            case 4:
                return new MetricList();
            case 5:
                return new MessageBuilder(a);
            case 6:
                return a;
            case 7:
                Parser result = parser;
                if (result == null) {
                    synchronized (MetricList.class) {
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
