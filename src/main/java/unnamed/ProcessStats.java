/*
 * Message for one process's stats: CPU time, a background flag, thread count, OOM score adjustment
 * and top component. topComponent starts as an empty string rather than null. Operations arrive
 * through dynamicMethod as constants, and the static block builds and registers the default
 * instance that the builder, default and parser branches use.
 */
package unnamed;

// App message: the process's CPU time, whether it runs in the background, its thread count, OOM score and top component.
public final class ProcessStats extends GeneratedMessage {
    public static final ProcessStats DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public long elapsedCpuTime;
    public boolean backgrounded;
    public int threadCount;
    public int oomScoreAdj;
    public String topComponent = "";

    private ProcessStats() {}

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Each request for a mutable instance gets a fresh empty one, while default-instance
        // requests return DEFAULT_INSTANCE and each builder starts from it. Any constant without a
        // case throws UnsupportedOperationException.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ProcessStats();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProcessStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ProcessStats instance = new ProcessStats();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProcessStats.class, instance);
    }
}
