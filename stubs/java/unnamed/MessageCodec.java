// Stand-in for protobuf's schema and wire format: reads a message's declared fields by reflection.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

// The schema strings are hidden, so a message is what its class declares: every instance field of
// the message class, sorted by name. The encoding names each field and tags each value.
final class MessageCodec {
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

    private static final int NULL = 0, BOOL = 1, INT = 2, LONG = 3, FLOAT = 4, DOUBLE = 5,
            STRING = 6, BYTES = 7, MESSAGE = 8, LIST = 9, MAP = 10, ENUM = 11, BYTE_ARRAY = 12,
            BYTE = 13, SHORT = 14, CHAR = 15;
    private static final int OBJECT_LIST = 0, INT_LIST = 1, LONG_LIST = 2;

    private MessageCodec() {}

    static Field[] fields(Class<?> type) {
        Field[] cached = FIELDS.get(type);
        if (cached != null) {
            return cached;
        }
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != GeneratedMessage.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                // runtime caches (memoizedIsInitialized ...) are not message data
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || f.getName().startsWith("memoized")) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
            }
        }
        list.sort(Comparator.comparing(Field::getName).thenComparing(f -> f.getDeclaringClass().getName()));
        Field[] result = list.toArray(new Field[0]);
        FIELDS.put(type, result);
        return result;
    }

    static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object target, Object value) {
        try {
            f.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // A writable copy: same field values, with lists and maps copied so that writes stay local.
    static GeneratedMessage mutableCopy(GeneratedMessage source) {
        GeneratedMessage copy = source.newMutableInstance();
        for (Field f : fields(source.getClass())) {
            Object v = get(f, source);
            if (v instanceof ProtoList) {
                v = ((ProtoList) v).mutableCopyWithCapacity(((ProtoList) v).size());
            } else if (v instanceof Map) {
                v = writableMap((Map<?, ?>) v);
            }
            set(f, copy, v);
        }
        return copy;
    }

    static void makeImmutable(GeneratedMessage message) {
        for (Field f : fields(message.getClass())) {
            freeze(get(f, message));
        }
    }

    private static void freeze(Object v) {
        if (v instanceof GeneratedMessage) {
            ((GeneratedMessage) v).makeImmutable();
        } else if (v instanceof ProtoList) {
            for (Object item : (List<?>) v) {
                freeze(item);
            }
            ((ProtoList) v).makeImmutable();
        } else if (v instanceof Map) {
            for (Object item : ((Map<?, ?>) v).values()) {
                freeze(item);
            }
            mapCall(v, "makeImmutable");
        }
    }

    // Map fields follow protobuf's map-field protocol: mutableCopy() gives a writable copy of the
    // same kind, makeImmutable() freezes. A plain java.util.Map is copied into a LinkedHashMap.
    @SuppressWarnings("unchecked")
    private static Map<Object, Object> writableMap(Map<?, ?> map) {
        Object copy = mapCall(map, "mutableCopy");
        return copy instanceof Map ? (Map<Object, Object>) copy : new LinkedHashMap<>(map);
    }

    private static Object mapCall(Object map, String method) {
        try {
            return map.getClass().getMethod(method).invoke(map);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Merges the fields that `other` has set (differ from its default) into the writable `target`.
    static void merge(GeneratedMessage target, GeneratedMessage other) {
        if (target.getClass() != other.getClass()) {
            throw new IllegalArgumentException("Cannot merge " + other.getClass().getName() + " into " + target.getClass().getName());
        }
        GeneratedMessage defaults = GeneratedMessage.defaultInstanceOf(other.getClass());
        for (Field f : fields(target.getClass())) {
            Object ov = get(f, other);
            Object tv = get(f, target);
            if (ov instanceof ProtoList) {
                if (!((ProtoList) ov).isEmpty()) {
                    ProtoList list = (ProtoList) tv;
                    if (list == null || !list.isModifiable()) {
                        list = list == null ? new ProtoArrayList<>() : list.mutableCopyWithCapacity(list.size());
                    }
                    list.addAll((ProtoList) ov);
                    set(f, target, list);
                }
            } else if (ov instanceof Map) {
                if (!((Map<?, ?>) ov).isEmpty()) {
                    Map<Object, Object> map = writableMap(tv == null ? (Map<?, ?>) ov : (Map<?, ?>) tv);
                    if (tv == null) {
                        map.clear();
                    }
                    map.putAll((Map<?, ?>) ov);
                    set(f, target, map);
                }
            } else if (ov instanceof GeneratedMessage && tv instanceof GeneratedMessage
                    && tv != ov && tv.getClass() == ov.getClass()) {
                GeneratedMessage merged = mutableCopy((GeneratedMessage) tv);
                merge(merged, (GeneratedMessage) ov);
                merged.makeImmutable();
                set(f, target, merged);
            } else if (f.getType() == int.class && isPresenceBits(f.getName())) {
                // presence bits: what either side has set stays set
                set(f, target, (Integer) tv | (Integer) ov);
            } else if (!Objects.equals(ov, defaults == null ? null : get(f, defaults))) {
                set(f, target, ov);
            }
        }
    }

    // bitField0, bitField, bits, fieldBits, presenceBits, bitFlags ...
    private static boolean isPresenceBits(String name) {
        String n = name.toLowerCase();
        return n.startsWith("bitfield") || n.startsWith("bitflag") || n.endsWith("bits") || n.endsWith("bits_");
    }

    static boolean equals(GeneratedMessage a, Object o) {
        if (a == o) {
            return true;
        }
        if (o == null || a.getClass() != o.getClass()) {
            return false;
        }
        for (Field f : fields(a.getClass())) {
            Object x = get(f, a);
            Object y = get(f, o);
            if (x instanceof byte[] && y instanceof byte[]) {
                if (!Arrays.equals((byte[]) x, (byte[]) y)) {
                    return false;
                }
            } else if (!Objects.equals(x, y)) {
                return false;
            }
        }
        return true;
    }

    static int hashCode(GeneratedMessage m) {
        int h = m.getClass().getName().hashCode();
        for (Field f : fields(m.getClass())) {
            Object v = get(f, m);
            h = h * 31 + (v instanceof byte[] ? Arrays.hashCode((byte[]) v) : Objects.hashCode(v));
        }
        return h;
    }

    /**
     * Protobuf's lite toString prints a header line and then one line per field. This stub gives
     * the simple class name and every field, whether default or not, as name=value pairs inside
     * braces.
     */
    static String toString(GeneratedMessage m) {
        StringBuilder sb = new StringBuilder(m.getClass().getSimpleName()).append('{');
        Field[] fs = fields(m.getClass());
        for (int i = 0; i < fs.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(fs[i].getName()).append('=').append(get(fs[i], m));
        }
        return sb.append('}').toString();
    }

    /**
     * The bytes are not protobuf's wire format. They hold a field count, then each field's name
     * and a type-tagged value, and nested messages and enums are named by class. Only decode here
     * can read them back, and real protobuf bytes cannot be parsed by it.
     */
    static byte[] encode(GeneratedMessage m) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            writeFields(out, m);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
        }
    }

    // Parses bytes written by encode() into a new message of the default instance's type.
    static GeneratedMessage decode(GeneratedMessage defaultInstance, byte[] data, int offset, int length)
            throws ProtoParseException {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data, offset, length));
            GeneratedMessage m = defaultInstance.newMutableInstance();
            readFields(in, m);
            if (in.read() != -1) {
                throw new ProtoParseException("Trailing bytes after " + m.getClass().getName());
            }
            m.makeImmutable();
            return m;
        } catch (ProtoParseException e) {
            throw e;
        } catch (IOException | RuntimeException e) {
            throw new ProtoParseException("Cannot parse " + defaultInstance.getClass().getName() + ": " + e);
        }
    }

    private static void writeFields(DataOutputStream out, GeneratedMessage m) throws IOException {
        Field[] fs = fields(m.getClass());
        out.writeInt(fs.length);
        for (Field f : fs) {
            out.writeUTF(f.getName());
            writeValue(out, get(f, m));
        }
    }

    private static void readFields(DataInputStream in, GeneratedMessage m) throws IOException {
        Field[] fs = fields(m.getClass());
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            String name = in.readUTF();
            Object value = readValue(in);
            // A name with no matching field is dropped without error, whereas protobuf keeps
            // unrecognized fields as unknown fields of the parsed message.
            for (Field f : fs) {
                if (f.getName().equals(name)) {
                    if (value instanceof Map) {
                        // into a map of the field's own kind, frozen like the rest of the message
                        Object current = get(f, m);
                        Map<Object, Object> map = writableMap(current instanceof Map ? (Map<?, ?>) current : (Map<?, ?>) value);
                        map.clear();
                        map.putAll((Map<?, ?>) value);
                        mapCall(map, "makeImmutable");
                        value = map;
                    }
                    set(f, m, value);
                    break;
                }
            }
        }
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        int n = in.readInt();
        if (n < 0) {
            throw new ProtoParseException("Negative length");
        }
        byte[] b = new byte[n];
        in.readFully(b);
        return b;
    }

    private static void writeValue(DataOutputStream out, Object v) throws IOException {
        if (v == null) {
            out.writeByte(NULL);
        } else if (v instanceof Boolean) {
            out.writeByte(BOOL);
            out.writeBoolean((Boolean) v);
        } else if (v instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) v);
        } else if (v instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) v);
        } else if (v instanceof Byte) {
            out.writeByte(BYTE);
            out.writeByte((Byte) v);
        } else if (v instanceof Short) {
            out.writeByte(SHORT);
            out.writeShort((Short) v);
        } else if (v instanceof Character) {
            out.writeByte(CHAR);
            out.writeChar((Character) v);
        } else if (v instanceof Float) {
            out.writeByte(FLOAT);
            out.writeFloat((Float) v);
        } else if (v instanceof Double) {
            out.writeByte(DOUBLE);
            out.writeDouble((Double) v);
        } else if (v instanceof String) {
            out.writeByte(STRING);
            writeString(out, (String) v);
        } else if (v instanceof ByteString) {
            out.writeByte(BYTES);
            byte[] b = ((ByteString) v).toByteArray();
            out.writeInt(b.length);
            out.write(b);
        } else if (v instanceof byte[]) {
            out.writeByte(BYTE_ARRAY);
            out.writeInt(((byte[]) v).length);
            out.write((byte[]) v);
        } else if (v instanceof GeneratedMessage) {
            out.writeByte(MESSAGE);
            out.writeUTF(v.getClass().getName());
            writeFields(out, (GeneratedMessage) v);
        } else if (v instanceof List) {
            out.writeByte(LIST);
            out.writeByte(v instanceof IntList ? INT_LIST : v instanceof LongList ? LONG_LIST : OBJECT_LIST);
            List<?> list = (List<?>) v;
            out.writeInt(list.size());
            for (Object item : list) {
                writeValue(out, item);
            }
        } else if (v instanceof Map) {
            out.writeByte(MAP);
            Map<?, ?> map = (Map<?, ?>) v;
            out.writeInt(map.size());
            for (Map.Entry<?, ?> e : map.entrySet()) {
                writeValue(out, e.getKey());
                writeValue(out, e.getValue());
            }
        } else if (v instanceof Enum) {
            out.writeByte(ENUM);
            out.writeUTF(((Enum<?>) v).getDeclaringClass().getName());
            out.writeUTF(((Enum<?>) v).name());
        } else {
            throw new IllegalArgumentException("Unsupported message field value: " + v.getClass().getName());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object readValue(DataInputStream in) throws IOException {
        int tag = in.readByte();
        switch (tag) {
            case NULL:
                return null;
            case BOOL:
                return in.readBoolean();
            case INT:
                return in.readInt();
            case LONG:
                return in.readLong();
            case BYTE:
                return in.readByte();
            case SHORT:
                return in.readShort();
            case CHAR:
                return in.readChar();
            case FLOAT:
                return in.readFloat();
            case DOUBLE:
                return in.readDouble();
            case STRING:
                return readString(in);
            case BYTES:
                return ByteString.copyFrom(readBytes(in));
            case BYTE_ARRAY:
                return readBytes(in);
            case MESSAGE: {
                GeneratedMessage d = GeneratedMessage.defaultInstanceOf(loadClass(in.readUTF()));
                if (d == null) {
                    throw new ProtoParseException("Not a message type");
                }
                GeneratedMessage m = d.newMutableInstance();
                readFields(in, m);
                m.makeImmutable();
                return m;
            }
            case LIST: {
                int kind = in.readByte();
                int n = in.readInt();
                ProtoList list = kind == INT_LIST ? new IntArrayList() : kind == LONG_LIST ? new LongArrayList() : new ProtoArrayList();
                for (int i = 0; i < n; i++) {
                    list.add(readValue(in));
                }
                list.makeImmutable();
                return list;
            }
            case MAP: {
                int n = in.readInt();
                Map<Object, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < n; i++) {
                    Object k = readValue(in);
                    map.put(k, readValue(in));
                }
                return map;
            }
            case ENUM:
                return Enum.valueOf((Class) loadClass(in.readUTF()), in.readUTF());
            default:
                throw new ProtoParseException("Unknown value tag " + tag);
        }
    }

    private static Class<?> loadClass(String name) throws ProtoParseException {
        try {
            return Class.forName(name, true, MessageCodec.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new ProtoParseException("Unknown type " + name);
        }
    }
}
