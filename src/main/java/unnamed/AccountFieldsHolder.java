/*
 * Builds a ResourceHub once, at class load, pairing INT32 with default 0 and MESSAGE with
 * AccountInfo's default; AccountData's message info uses it.
 */
package unnamed;

final class AccountFieldsHolder {
    static final ResourceHub FIELDS;

    static {
        FieldType fieldType = FieldType.INT32;
        Integer valueOf = Integer.valueOf(0);
        FieldType fieldType2 = FieldType.MESSAGE;
        AccountInfo accountInfo = AccountInfo.DEFAULT_INSTANCE;
        FIELDS = new ResourceHub(fieldType, valueOf, fieldType2, accountInfo);
    }
}
