/*
 * A message with an account id, a status that starts at 1 and a settings map whose entry layout
 * comes from AccountFieldsHolder. Its one dispatch method, a(int, Object), serves the
 * initialization flag, message info, new instances, builders, the default instance and a lazily
 * built parser. getMutableSettings gives writers a map they can change.
 */
package unnamed;

public final class AccountData extends GeneratedMessage implements MessageLite {
    public static final AccountData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int accountId;
    public ImmutableLinkedMap settings = ImmutableLinkedMap.EMPTY;
    /**
     * Three states: 2 until the default branch of a() runs, then 1 if that call got a non-null
     * argument and 0 if it got null.
     */
    private byte memoizedIsInitialized = 2;
    public int status = 1;

    static {
        AccountData accountData = new AccountData();
        DEFAULT_INSTANCE = accountData;
        GeneratedMessage.A(AccountData.class, accountData);
    }

    private AccountData() {
    }

    @Override
    public final Object a(int i, Object obj) {
        // Selectors are shifted down by one. a(1, x) reads the flag, a(3) builds message info,
        // a(4) a fresh instance, a(5) a builder, a(6) the default and a(7) the parser; a(2) and
        // every other value reach the default branch.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = new Object[]{"", "", "", AccountFieldsHolder.FIELDS};
                AccountData accountData = DEFAULT_INSTANCE;
                return new RawMessageInfo(accountData, "", objArr);
            case 3:
                return new AccountData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                // Double-checked locking: reading the volatile PARSER outside the lock skips
                // synchronizing after the first build, and the second read inside the lock stops
                // two threads from each creating a parser.
                if (messageParser == null) {
                    synchronized (AccountData.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                byte initialized = 1;
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
        }
    }

    // Returns the settings map, replacing it with a mutable copy first if needed.
    public final ImmutableLinkedMap getMutableSettings() {
        ImmutableLinkedMap mapFieldLite = this.settings;
        // A non-mutable map, such as the shared EMPTY start value, is replaced by mutableCopy()'s
        // result before the return, so writes go into this message's own field.
        if (!mapFieldLite.mutable) {
            this.settings = mapFieldLite.mutableCopy();
        }
        return this.settings;
    }
}
