package unnamed;

public final class LocaleList extends itf implements iuh {
    private static volatile ium defaultInstance;
    public static final LocaleList DEFAULT_INSTANCE = new LocaleList();

    public itq items;

    static {
        itf.A(LocaleList.class, DEFAULT_INSTANCE);
    }

    private LocaleList() {
        items = iub.a_3;
    }

    // Generated-message operations, selected by ordinal.
    @Override
    public final Object a(int i, Object obj) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] objects = {""};
            LocaleList instance = DEFAULT_INSTANCE;
            return new iuq(instance, "", objects);
        } else if (op != 3) {
            if (op != 4) {
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op != 6) {
                    throw null;
                }
                ium parser = defaultInstance;
                if (parser == null) {
                    synchronized (LocaleList.class) {
                        parser = defaultInstance;
                        if (parser == null) {
                            parser = new ita(DEFAULT_INSTANCE);
                            defaultInstance = parser;
                        }
                    }
                }
                return parser;
            }
            return new isz(DEFAULT_INSTANCE);
        } else {
            return new LocaleList();
        }
    }

    // Replaces an immutable list with a mutable copy.
    public final void sortItems() {
        itq items = this.items;
        if (!items.c()) {
            this.items = itf.q(items);
        }
    }
}
