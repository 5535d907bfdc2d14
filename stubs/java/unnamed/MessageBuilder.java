// Stand-in for protobuf's GeneratedMessageLite.Builder: edits a message, copying it on first write.
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the message under construction and copies it before the first write after build() has
 * frozen it. Unlike protobuf, build() skips the check for unset required fields, so it never
 * throws UninitializedMessageException, and mergeFrom uses MessageCodec's reflective merge instead
 * of the message schema. Protobuf's generic builder has no add or set methods: each generated add
 * method writes one known repeated field. Here listField guesses the field from the value: the
 * only list field, then one whose first element has the value's class, then the message info, then
 * an IntList or LongList field for scalars, else the first list.
 */
public class MessageBuilder {
    protected final GeneratedMessage defaultInstance;
    // The message being built; callers read it under all three names.
    public GeneratedMessage instance;
    public GeneratedMessage message;
    public GeneratedMessage b;

    public MessageBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        setInstance(defaultInstance.newMutableInstance());
    }

    private void setInstance(GeneratedMessage m) {
        instance = m;
        message = m;
        b = m;
    }

    // Once built, the message is shared; the next write works on a copy.
    public final void copyOnWrite() {
        if (!instance.isMutable()) {
            setInstance(MessageCodec.mutableCopy(instance));
        }
    }

    public final void s() {
        copyOnWrite();
    }

    public final void makeMutable() {
        copyOnWrite();
    }

    public final void makeMutableCopy() {
        copyOnWrite();
    }

    public final void ensureMutable() {
        copyOnWrite();
    }

    public final void copyOnWriteInternal() {
        copyOnWrite();
    }

    public final void makeWritable() {
        copyOnWrite();
    }

    public final GeneratedMessage build() {
        instance.makeImmutable();
        return instance;
    }

    public final GeneratedMessage buildPartial() {
        return build();
    }

    public final GeneratedMessage p() {
        return build();
    }

    public final GeneratedMessage buildMessage() {
        return build();
    }

    public final MessageBuilder mergeFrom(GeneratedMessage other) {
        copyOnWrite();
        MessageCodec.merge(instance, other);
        return this;
    }

    public final MessageBuilder v(GeneratedMessage other) {
        return mergeFrom(other);
    }

    public final MessageBuilder merge(GeneratedMessage other) {
        return mergeFrom(other);
    }

    // The generic builder also serves the messages' repeated fields: it finds the list field that
    // takes the value (the only one, or the one whose type the message info names for it).

    public final MessageBuilder addValue(Object value) {
        copyOnWrite();
        list(value).add(element(value));
        return this;
    }

    public final MessageBuilder B(Object value) {
        return addValue(value);
    }

    public final MessageBuilder al(Object value) {
        return addValue(value);
    }

    public final MessageBuilder addPart(Object value) {
        return addValue(value);
    }

    public final MessageBuilder addMedia(Object value) {
        return addValue(value);
    }

    public final MessageBuilder add(Object value) {
        return addValue(value);
    }

    public final MessageBuilder addIds(Object value) {
        return addValue(value);
    }

    public final MessageBuilder addLong(Object value) {
        return addValue(value);
    }

    // one item, or every item of an Iterable
    public final MessageBuilder addItems(Object value) {
        return value instanceof Iterable ? A((Iterable<?>) value) : addValue(value);
    }

    public final MessageBuilder am(int index, Object value) {
        copyOnWrite();
        list(value).set(index, element(value));
        return this;
    }

    public final MessageBuilder A(Iterable<?> values) {
        copyOnWrite();
        List<Object> items = new ArrayList<>();
        for (Object v : values) {
            items.add(element(v));
        }
        list(items.isEmpty() ? null : items.get(0)).addAll(items);
        return this;
    }

    public final MessageBuilder addAll(Iterable<?> values) {
        return A(values);
    }

    public final MessageBuilder addAllIds(Iterable<?> values) {
        return A(values);
    }

    public final MessageBuilder addAllItems(Iterable<?> values) {
        return A(values);
    }

    private static Object element(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value instanceof MessageBuilder ? ((MessageBuilder) value).build() : value;
    }

    @SuppressWarnings("unchecked")
    private List<Object> list(Object value) {
        Object item = value instanceof MessageBuilder ? ((MessageBuilder) value).instance : value;
        Field field = listField(item);
        ProtoList<Object> list = (ProtoList<Object>) MessageCodec.get(field, instance);
        if (list == null || !list.isModifiable()) {
            list = list == null ? new ProtoArrayList<>() : list.mutableCopyWithCapacity(list.size() + 1);
            MessageCodec.set(field, instance, list);
        }
        return list;
    }

    private Field listField(Object item) {
        List<Field> lists = new ArrayList<>();
        for (Field f : MessageCodec.fields(instance.getClass())) {
            if (ProtoList.class.isAssignableFrom(f.getType())) {
                lists.add(f);
            }
        }
        if (lists.isEmpty()) {
            throw new UnsupportedOperationException(instance.getClass().getName() + " has no repeated field");
        }
        if (lists.size() == 1 || item == null) {
            return lists.get(0);
        }
        for (Field f : lists) {
            Object current = MessageCodec.get(f, instance);
            if (!((List<?>) current).isEmpty() && ((List<?>) current).get(0).getClass() == item.getClass()) {
                return f;
            }
        }
        // The message info lists one entry per declared field, followed by the element class of a
        // repeated message field.
        RawMessageInfo info = instance.messageInfo();
        if (info != null && info.objects != null) {
            Field[] declared = instance.getClass().getDeclaredFields();
            List<Field> instanceFields = new ArrayList<>();
            for (Field f : declared) {
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    instanceFields.add(f);
                }
            }
            int names = 0;
            for (Object o : info.objects) {
                if (o instanceof String) {
                    names++;
                } else if (o == item.getClass() && names > 0 && names <= instanceFields.size()) {
                    Field f = instanceFields.get(names - 1);
                    if (lists.contains(f)) {
                        return f;
                    }
                }
            }
        }
        boolean scalar = item instanceof Number || item instanceof String || item instanceof Boolean || item instanceof ByteString;
        for (Field f : lists) {
            boolean scalarList = IntList.class.isAssignableFrom(f.getType()) || LongList.class.isAssignableFrom(f.getType());
            if (scalar == scalarList) {
                return f;
            }
        }
        return lists.get(0);
    }
}
