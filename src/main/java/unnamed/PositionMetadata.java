package unnamed;

// The logging extension that attaches a PositionInfo to a visual element (next to MessageConfig's).
public final class PositionMetadata {
    public static final Extension extension = GeneratedMessage.F(ContainerMessage.DEFAULT_INSTANCE,
            PositionInfo.defaultInstance, PositionInfo.defaultInstance, 200000020, FieldType.MESSAGE);

    private PositionMetadata() {
    }
}
