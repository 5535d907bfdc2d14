// Stand-in for protobuf's WireFormat.FieldType: the declared type of a field.
package unnamed;

/**
 * This stub has eleven of protobuf's eighteen types, so its ordinals differ from protobuf's.
 */
public enum FieldType {
    DOUBLE(JavaType.DOUBLE),
    FLOAT(JavaType.FLOAT),
    INT64(JavaType.LONG),
    UINT64(JavaType.LONG),
    INT32(JavaType.INT),
    BOOL(JavaType.BOOLEAN),
    STRING(JavaType.STRING),
    MESSAGE(JavaType.MESSAGE),
    BYTES(JavaType.BYTE_STRING),
    UINT32(JavaType.INT),
    ENUM(JavaType.ENUM);

    private final JavaType javaType;

    FieldType(JavaType javaType) {
        this.javaType = javaType;
    }

    public JavaType getJavaType() {
        return javaType;
    }
}
