/*
 * Builds one message-typed extension at class load, pairing the ContainerMessage and Layout
 * default instances under a fixed number.
 */
package unnamed;

public final class MessageConfig {
    public static final Extension messageConfig;

    static {
        final ContainerMessage multiFeature = ContainerMessage.DEFAULT_INSTANCE;
        final Layout feature = Layout.DEFAULT_INSTANCE;
        messageConfig = GeneratedMessage.F(multiFeature, feature, feature, 200000019, FieldType.MESSAGE);
    }
}
