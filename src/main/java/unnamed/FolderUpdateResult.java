/*
 * An event carrying an updated folder entry and an optional extra; of() builds one with an empty
 * extra.
 */
package unnamed;

import j$.util.Optional;

public abstract class FolderUpdateResult extends AbstractRecord implements UiEvent
{
    public static FolderUpdateResult of(FolderEntryInfo sortModel)
    {
        return new FolderUpdateWithExtra(sortModel, Optional.empty());
    }

    public abstract FolderEntryInfo getUpdatedFolder();

    public abstract Optional getExtra();
}
