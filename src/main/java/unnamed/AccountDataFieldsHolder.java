/*
 * Builds a ResourceHub once, at class load, pairing STRING with BOOL and a false default;
 * AccountSettings' message info uses it.
 */
package unnamed;

final class AccountDataFieldsHolder {
    static final ResourceHub FIELDS;

    static {
        FieldType fieldType = FieldType.STRING;
        FieldType fieldType2 = FieldType.BOOL;
        Boolean valueOf = Boolean.valueOf(false);
        FIELDS = new ResourceHub(fieldType, "", fieldType2, valueOf);
    }
}
