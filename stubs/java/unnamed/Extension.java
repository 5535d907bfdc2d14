// Stand-in for protobuf's GeneratedMessageLite.GeneratedExtension: a field added to an extendable message.
package unnamed;

public final class Extension {
    final GeneratedMessage containingTypeDefaultInstance;
    public final Object defaultValue;
    final GeneratedMessage messageDefaultInstance;
    public final ExtensionDescriptor descriptor;

    public Extension(GeneratedMessage containingTypeDefaultInstance, Object defaultValue,
            GeneratedMessage messageDefaultInstance, ExtensionDescriptor descriptor) {
        if (containingTypeDefaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        if (descriptor.type == FieldType.MESSAGE && messageDefaultInstance == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        this.containingTypeDefaultInstance = containingTypeDefaultInstance;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.descriptor = descriptor;
        // generated extensions are known to the generated registry
        ExtensionRegistryLite.GENERATED.add(this);
    }

    public int getNumber() {
        return descriptor.number;
    }

    // A stored value as the extension's Java type (values are stored as given).
    public Object convertValue(Object value) {
        return value;
    }
}
