// Stand-in for a builder helper: builds the message and returns it as the caller's type.
package unnamed;

public final class ProtoUtil {
    private ProtoUtil() {}

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessage> T build(MessageBuilder builder) {
        return (T) builder.build();
    }
}
