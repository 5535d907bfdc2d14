/*
 * A message with a single private settings map. Its dispatch method follows the AccountData
 * pattern for message info, instances, builders, the default and the parser, but it keeps no
 * initialization flag and has no accessor for the map.
 */
package unnamed;

public final class AccountSettings extends GeneratedMessage implements MessageLite {
    public static final AccountSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private ImmutableLinkedMap settings = ImmutableLinkedMap.EMPTY;

    static {
        AccountSettings accountSettings = new AccountSettings();
        DEFAULT_INSTANCE = accountSettings;
        GeneratedMessage.A(AccountSettings.class, accountSettings);
    }

    private AccountSettings() {
    }

    @Override
    public final Object a(int i, Object obj) {
        Parser messageParser;
        switch (i - 1) {
            case 0:
                // No flag is stored here, unlike AccountData and AccountInfo; a(1) always answers
                // 1.
                return (byte) 1;
            case 2:
                // The map's entry layout comes from AccountDataFieldsHolder, which pairs STRING
                // with BOOL.
                Object[] objArr = new Object[]{"", AccountDataFieldsHolder.FIELDS};
                AccountSettings accountSettings = DEFAULT_INSTANCE;
                return new RawMessageInfo(accountSettings, "", objArr);
            case 3:
                return new AccountSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The same double-checked parser creation as in AccountInfo, locked on this class.
                messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AccountSettings.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
