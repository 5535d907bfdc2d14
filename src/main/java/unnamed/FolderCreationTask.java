package unnamed;

import java.util.function.Supplier;

/**
 * Opens the folder picker in its "new folder" mode from the add-to-folder screen; hidden folders
 * stay out of the list.
 */
public final class FolderCreationTask implements Supplier {
    // The picker lists folders only; the peer keeps the items to move once a folder comes back.
    public FolderCreationTask(FolderCreationPeer peer, boolean hasItems) {
    }

    @Override
    public Object get() {
        MessageBuilder builder = FolderPickerOptions.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        FolderPickerOptions options = (FolderPickerOptions) builder.message;
        options.showHidden = false;
        options.itemsChosen = true;
        options.bitField |= 3;
        return FolderPickerFragmentFactory.create((FolderPickerOptions) builder.build());
    }
}
