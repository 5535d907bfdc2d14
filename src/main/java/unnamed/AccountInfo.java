/*
 * A message holding a sync type, mode, flags and an optional backoff policy. It uses the same
 * shifted-selector dispatch as AccountData: a(1) reads the flag, a(3) builds message info, a(4) to
 * a(6) give instances, a builder and the default, and a(7) gives the lazily built parser.
 */
package unnamed;

public final class AccountInfo extends GeneratedMessage implements MessageLite {
    public static final AccountInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * May be null; AccountSyncer then falls back to BackoffPolicy.a.
     */
    public BackoffPolicy backoff;
    public int flags;
    /**
     * Starts at 2; the default branch of a() stores 1 for a non-null argument and 0 for null.
     */
    private byte memoizedIsInitialized = 2;
    public int mode;
    public int syncType;

    static {
        AccountInfo accountInfo = new AccountInfo();
        DEFAULT_INSTANCE = accountInfo;
        GeneratedMessage.A(AccountInfo.class, accountInfo);
    }

    private AccountInfo() {
    }

    @Override
    public final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", OneUpPredicate.kind10Predicate};
                AccountInfo accountInfo = DEFAULT_INSTANCE;
                return new RawMessageInfo(accountInfo, "", objArr);
            case 3:
                return new AccountInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked twice around the lock so that only one LazyParser is ever stored.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AccountInfo.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Reached by a(2) and by any selector outside 1 and 3 to 7.
                byte initialized = 1;
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
        }
    }
}
