// Stand-in helper for the library messages written here without a schema: the operations their generated switch answers.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Supplier;

final class SchemalessMessages {
    // one parser per message class, made on first use
    private static final Map<Class<?>, Parser> parsers = new ConcurrentHashMap<>();

    private SchemalessMessages() {
    }

    static <T extends GeneratedMessage> Object answer(int method, T defaultInstance, Supplier<T> fresh) {
        return answer(method, defaultInstance, fresh, MessageBuilder::new);
    }

    // method is one of GeneratedMessage's operation numbers (1 initialized, 3 info, 4 new, 5 builder, 6 default, 7 parser).
    static <T extends GeneratedMessage> Object answer(int method, T defaultInstance, Supplier<T> fresh,
            Function<? super T, ? extends MessageBuilder> builder) {
        switch (method) {
            case GeneratedMessage.GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GeneratedMessage.BUILD_MESSAGE_INFO:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case GeneratedMessage.NEW_MUTABLE_INSTANCE:
                return fresh.get();
            case GeneratedMessage.NEW_BUILDER:
                return builder.apply(defaultInstance);
            case GeneratedMessage.GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GeneratedMessage.GET_PARSER:
                return parsers.computeIfAbsent(defaultInstance.getClass(), c -> new LazyParser(defaultInstance));
            default:
                throw new UnsupportedOperationException("operation " + method);
        }
    }
}
