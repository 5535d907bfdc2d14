/*
 * Message type wrapping a single list of longs, items, registered with GeneratedMessage on class
 * load. Its a method follows the same ordinal scheme as the other message types here. sortItems
 * swaps items for GeneratedMessage.q(items) whenever items.c() is false and leaves it alone
 * otherwise.
 */
package unnamed;

public final class LocaleList extends GeneratedMessage implements MessageLite {
    private static volatile Parser defaultInstance;
    public static final LocaleList DEFAULT_INSTANCE = new LocaleList();

    public LongList items;

    static {
        GeneratedMessage.A(LocaleList.class, DEFAULT_INSTANCE);
    }

    private LocaleList() {
        // Every new instance, DEFAULT_INSTANCE included, starts with the same shared
        // LongArrayList.EMPTY object rather than a list of its own.
        items = LongArrayList.EMPTY;
    }

    // Generated-message operations, selected by ordinal.
    @Override
    public final Object a(int i, Object obj) {
        // Same mapping as the other message types: i = 1 returns byte 1, 3 message info, 4 a new
        // LocaleList, 5 a builder, 6 DEFAULT_INSTANCE, 7 the lazily built parser; any other i
        // raises NullPointerException via throw null.
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] objects = {""};
            LocaleList instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, "", objects);
        } else if (op != 3) {
            if (op != 4) {
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op != 6) {
                    throw null;
                }
                // The volatile read avoids taking the class lock once the parser exists.
                Parser parser = defaultInstance;
                if (parser == null) {
                    synchronized (LocaleList.class) {
                        parser = defaultInstance;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            defaultInstance = parser;
                        }
                    }
                }
                return parser;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        } else {
            return new LocaleList();
        }
    }

    // Replaces an immutable list with a mutable copy.
    public final void sortItems() {
        LongList items = this.items;
        if (!items.c()) {
            this.items = GeneratedMessage.q(items);
        }
    }
}
