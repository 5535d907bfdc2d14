/*
 * Builds one static descriptor that pairs a uint32 type and default 0 with a message type backed
 * by NamedValue's default instance; Request's field table uses it.
 */
package unnamed;

final class IntFieldDescriptor {
    static final ResourceHub DESCRIPTOR;

    static {
        FieldType fieldType = FieldType.UINT32;
        Integer defaultValue = 0;
        FieldType messageType = FieldType.MESSAGE;
        DESCRIPTOR = new ResourceHub(fieldType, defaultValue, messageType, NamedValue.DEFAULT_INSTANCE);
    }
}
