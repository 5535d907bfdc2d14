// Stand-in for protobuf's GeneratedMessageLite: base of the app's messages (copy, equality, bytes).
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unlike protobuf's GeneratedMessageLite, where dynamicMethod is abstract and takes a
 * MethodToInvoke enum, operations here are plain ints. Each class is asked either in dynamicMethod
 * or along a dispatch chain, chosen by reflection, and the chain throws when nothing overrides it.
 */
public abstract class GeneratedMessage implements MessageLite {
    // dynamicMethod operations, as the messages' switch statements number them
    static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    static final int BUILD_MESSAGE_INFO = 3;
    static final int NEW_MUTABLE_INSTANCE = 4;
    static final int NEW_BUILDER = 5;
    static final int GET_DEFAULT_INSTANCE = 6;
    static final int GET_PARSER = 7;

    static Map<Class<?>, GeneratedMessage> defaultInstanceMap = new ConcurrentHashMap<>();

    public int memoizedHashCode;
    // the same cache under the name some callers use
    public int C;
    private boolean mutable = true;

    // Each message class answers the operations in one of these methods, whichever name it has.
    public Object dynamicMethod(int method, Object arg) {
        return a(method, arg);
    }

    public Object a(int method, Object arg) {
        // A message that answers under dynamicMethod is asked there (callers use either name).
        if (answersInDynamicMethod(getClass())) {
            return dynamicMethod(method, arg);
        }
        return dispatch(method, arg);
    }

    private static final Map<Class<?>, Boolean> ANSWERS_IN_DYNAMIC_METHOD = new ConcurrentHashMap<>();

    private static boolean answersInDynamicMethod(Class<?> type) {
        return ANSWERS_IN_DYNAMIC_METHOD.computeIfAbsent(type, t -> {
            for (Class<?> c = t; c != GeneratedMessage.class; c = c.getSuperclass()) {
                try {
                    c.getDeclaredMethod("dynamicMethod", int.class, Object.class);
                    return true;
                } catch (NoSuchMethodException e) {
                    // look further up
                }
            }
            return false;
        });
    }

    public Object dispatch(int method, Object arg) {
        return invokeMethod(method, arg);
    }

    public Object invokeMethod(int method, Object arg) {
        return dispatchMethod(method, arg);
    }

    public Object dispatchMethod(int method, Object arg) {
        throw new UnsupportedOperationException(getClass().getName() + " answers no message operations");
    }

    public static <T extends GeneratedMessage> void registerDefaultInstance(Class<T> type, T instance) {
        instance.makeImmutable();
        defaultInstanceMap.put(type, instance);
    }

    public static <T extends GeneratedMessage> void A(Class<T> type, T instance) {
        registerDefaultInstance(type, instance);
    }

    public static <T extends GeneratedMessage> void registerDefault(Class<T> type, T instance) {
        registerDefaultInstance(type, instance);
    }

    // The registered default instance of a message class (loads the class if needed).
    static GeneratedMessage defaultInstanceOf(Class<?> type) {
        GeneratedMessage d = defaultInstanceMap.get(type);
        if (d == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            d = defaultInstanceMap.get(type);
        }
        // A class whose loading registers no default instance gives null here, whereas protobuf's
        // getDefaultInstance falls back to creating one and throws IllegalStateException if that
        // still yields nothing.
        return d;
    }

    public final boolean isMutable() {
        return mutable;
    }

    public final boolean D() {
        return isMutable();
    }

    public final boolean isWritable() {
        return isMutable();
    }

    final void makeImmutable() {
        if (mutable) {
            mutable = false;
            MessageCodec.makeImmutable(this);
        }
    }

    final GeneratedMessage newMutableInstance() {
        return (GeneratedMessage) dynamicMethod(NEW_MUTABLE_INSTANCE, null);
    }

    public final GeneratedMessage getDefaultInstanceForType() {
        return (GeneratedMessage) dynamicMethod(GET_DEFAULT_INSTANCE, null);
    }

    public final Parser getParserForType() {
        return (Parser) dynamicMethod(GET_PARSER, null);
    }

    final RawMessageInfo messageInfo() {
        Object info = dynamicMethod(BUILD_MESSAGE_INFO, null);
        return info instanceof RawMessageInfo ? (RawMessageInfo) info : null;
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(NEW_BUILDER, null);
    }

    public final MessageBuilder newBuilder() {
        return createBuilder();
    }

    public final MessageBuilder newBuilderForType() {
        return createBuilder();
    }

    public final MessageBuilder l() {
        return createBuilder();
    }

    // A builder that starts from the given message's fields.
    public final MessageBuilder createBuilder(GeneratedMessage prototype) {
        return createBuilder().mergeFrom(prototype);
    }

    public final MessageBuilder m(GeneratedMessage prototype) {
        return createBuilder(prototype);
    }

    public final MessageBuilder toBuilder() {
        return createBuilder(this);
    }

    public final int computeHashCode() {
        return MessageCodec.hashCode(this);
    }

    public final int i() {
        return computeHashCode();
    }

    @Override
    public boolean equals(Object other) {
        return MessageCodec.equals(this, other);
    }

    @Override
    public int hashCode() {
        if (isMutable()) {
            return computeHashCode();
        }
        if (memoizedHashCode == 0) {
            memoizedHashCode = computeHashCode();
        }
        return memoizedHashCode;
    }

    @Override
    public String toString() {
        return MessageCodec.toString(this);
    }

    @Override
    public final byte[] toByteArray() {
        return MessageCodec.encode(this);
    }

    public final byte[] h() {
        return toByteArray();
    }

    public final ByteString toByteString() {
        return ByteString.copyFrom(toByteArray());
    }

    public final boolean isInitialized() {
        Object answer = dynamicMethod(GET_MEMOIZED_IS_INITIALIZED, null);
        // Here a non-Byte answer, or any Byte other than 0, counts as initialized. Protobuf takes
        // only 1 as a memoized true and 0 as false, and otherwise checks the fields through the
        // message's schema.
        return !(answer instanceof Byte) || (Byte) answer != 0;
    }

    // A singular extension of the containing message type, with its field number and type.
    public static Extension newSingularGeneratedExtension(GeneratedMessage containingTypeDefaultInstance,
            Object defaultValue, GeneratedMessage messageDefaultInstance, int number, FieldType type) {
        return new Extension(containingTypeDefaultInstance, defaultValue, messageDefaultInstance,
                new ExtensionDescriptor(number, type));
    }

    public static Extension F(GeneratedMessage containingTypeDefaultInstance, Object defaultValue,
            GeneratedMessage messageDefaultInstance, int number, FieldType type) {
        return newSingularGeneratedExtension(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, number, type);
    }

    public static <T extends GeneratedMessage> T parsePartialFrom(T defaultInstance, byte[] data, int offset, int length,
            Object extensionRegistry) throws ProtoParseException {
        // The extension registry argument is ignored, unlike protobuf, which passes it to the
        // schema so that extensions are parsed.
        @SuppressWarnings("unchecked")
        T parsed = (T) MessageCodec.decode(defaultInstance, data, offset, length);
        return parsed;
    }

    public static <T extends GeneratedMessage> T o(T defaultInstance, byte[] data, int offset, int length,
            Object extensionRegistry) throws ProtoParseException {
        return parsePartialFrom(defaultInstance, data, offset, length, extensionRegistry);
    }

    public static <T extends GeneratedMessage> T parseFrom(T defaultInstance, byte[] data) throws ProtoParseException {
        return checkInitialized(parsePartialFrom(defaultInstance, data, 0, data.length, null));
    }

    public static <T extends GeneratedMessage> T checkInitialized(T message) throws ProtoParseException {
        if (message != null && !message.isInitialized()) {
            throw new ProtoParseException("Message was missing required fields: " + message.getClass().getName());
        }
        return message;
    }

    public static <T extends GeneratedMessage> T checkMessageInitialized(T message) throws ProtoParseException {
        return checkInitialized(message);
    }

    public static <T extends GeneratedMessage> T E(T message) throws ProtoParseException {
        return checkInitialized(message);
    }

    // A writable copy of a repeated field, of the same list type.
    @SuppressWarnings("unchecked")
    public static <L extends ProtoList<?>> L mutableCopy(L list) {
        return (L) list.mutableCopyWithCapacity(Math.max(10, list.size() * 2));
    }

    public static <L extends ProtoList<?>> L mutableCopyOf(L list) {
        return mutableCopy(list);
    }

    public static <L extends ProtoList<?>> L mutableIntCopy(L list) {
        return mutableCopy(list);
    }

    public static <L extends ProtoList<?>> L mutableLongCopy(L list) {
        return mutableCopy(list);
    }

    public static <L extends ProtoList<?>> L s(L list) {
        return mutableCopy(list);
    }

    public static <L extends ProtoList<?>> L q(L list) {
        return mutableCopy(list);
    }
}
