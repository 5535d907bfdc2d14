// Stand-in for the interaction-logging extensions on the visual element record.
package unnamed;

public final class VeExtensions {
    private VeExtensions() {}

    // Set on records whose visibility is tracked.
    public static final Extension visibilityExtension = new Extension(VeRecord.defaultInstance, Boolean.FALSE, null,
            new ExtensionDescriptor(1000, FieldType.BOOL));
}
