package unnamed;

import java.util.function.Supplier;

// Makes the screen of one device folder picked in the folder picker: the folder, the picker's
// source info as the folder's scope, and the picker's layout.
public final class DeviceFolderFragment implements Supplier {
    private final FolderSelectionHolder selection;
    private final MessageBuilder sourceInfo;
    private final int layout;

    public DeviceFolderFragment(FolderSelectionHolder selection, MessageBuilder sourceInfo, int layout) {
        this.selection = selection;
        this.sourceInfo = sourceInfo;
        this.layout = layout;
    }

    @Override
    public Object get() {
        MessageBuilder builder = FolderFragmentArgs.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        FolderFragmentArgs args = (FolderFragmentArgs) builder.message;
        args.folder = selection.folder;
        args.bitField0 |= 1;
        args.sort = (MediaFilter) sourceInfo.build();
        args.bitField0 |= 4;
        args.layout = layout;
        args.bitField0 |= 8;
        return SingleDeviceFolderFragment.newInstance((FolderFragmentArgs) builder.build());
    }
}
