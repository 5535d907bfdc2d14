/*
 * Pairs a required folder entry with an Optional extra. equals accepts any FolderUpdateResult
 * whose getters return equal values, and hashCode combines the folder message's hash with the
 * extra's hash.
 */
package unnamed;

import j$.util.Optional;

public final class FolderUpdateWithExtra extends FolderUpdateResult
{
    private final FolderEntryInfo updatedFolder;
    private final Optional extra;

    public FolderUpdateWithExtra(FolderEntryInfo updatedFolder, Optional extra)
    {
        // Only updatedFolder is rejected when null; a null extra makes equals and hashCode throw
        // NullPointerException.
        if (updatedFolder == null)
        {
            throw new NullPointerException("Null updatedFolder");
        }
        this.updatedFolder = updatedFolder;
        this.extra = extra;
    }

    @Override
    public final FolderEntryInfo getUpdatedFolder()
    {
        return updatedFolder;
    }

    @Override
    public final Optional getExtra()
    {
        return extra;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object == this)
        {
            return true;
        }
        if (object instanceof FolderUpdateResult)
        {
            FolderUpdateResult folderUpdateResult = (FolderUpdateResult) object;
            if (updatedFolder.equals(folderUpdateResult.getUpdatedFolder()))
            {
                if (extra.equals(folderUpdateResult.getExtra()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        GeneratedMessage folder = updatedFolder;
        int folderHash;
        if (folder.isMutable())
        {
            folderHash = folder.computeHashCode();
        }
        else
        {
            // Immutable messages cache their hash
            folderHash = folder.memoizedHashCode;
            // Zero marks a hash not yet computed, so a message whose real hash is 0 is recomputed
            // on every call; otherwise the first result is stored for later calls.
            if (folderHash == 0)
            {
                folderHash = folder.computeHashCode();
                folder.memoizedHashCode = folderHash;
            }
        }
        return extra.hashCode() ^ ((folderHash ^ 1000003) * 1000003);
    }
}
