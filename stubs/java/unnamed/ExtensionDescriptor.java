// Stand-in for protobuf's GeneratedMessageLite.ExtensionDescriptor: an extension's number and type.
package unnamed;

public final class ExtensionDescriptor {
    public final int number;
    public final FieldType type;

    public ExtensionDescriptor(int number, FieldType type) {
        this.number = number;
        this.type = type;
    }

    public JavaType javaType() {
        return type.getJavaType();
    }
}
