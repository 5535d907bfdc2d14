/*
 * A value key made of kind, display name, path, mime type and tag, with a schema version fixed at
 * 1. equals compares every one of these fields, and hashCode mixes the same fields with the
 * multiplier 1000003, so equal keys hash alike. builder() starts the tag as the empty string.
 */
package unnamed;

public final class FileOperationKey extends AbstractRecord
{
    public final int schemaVersion;
    public final int kind;
    public final String displayName, path, mimeType, tag;

    public FileOperationKey(int kind,
                            String displayName,
                            String path,
                            String mimeType,
                            String tag)
    {
        // This constructor only ever sets the version to 1, so keys built here never reach the
        // zero branch in equals.
        schemaVersion = 1;
        this.kind = kind;
        this.displayName = displayName;
        this.path = path;
        this.mimeType = mimeType;
        this.tag = tag;
    }

    public static FileOperationKeyBuilder builder()
    {
        FileOperationKeyBuilder newBuilder = new FileOperationKeyBuilder();
        newBuilder.setTag("");
        return newBuilder;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object == this)
        {
            return true;
        }
        if (object instanceof FileOperationKey)
        {
            FileOperationKey batchJobKey = ((FileOperationKey) object);
            if (schemaVersion == 0)
            {
                throw null;
            }
            // The strings are compared by calling equals on this key's values, so a null
            // displayName, path, mimeType or tag throws NullPointerException.
            return batchJobKey.schemaVersion == 1
                    && kind == batchJobKey.kind
                    && displayName.equals(batchJobKey.displayName)
                    && path.equals(batchJobKey.path)
                    && mimeType.equals(batchJobKey.mimeType)
                    && tag.equals(batchJobKey.tag);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        ExecutorSupport.checkEnumValue(schemaVersion);
        int hash = (((kind ^ 0xd4f15b46) * 1000003 ^ displayName.hashCode()) * 1000003
                ^ path.hashCode()) * 1000003 ^ mimeType.hashCode();
        return tag.hashCode() ^ hash * 1000003;
    }
}
