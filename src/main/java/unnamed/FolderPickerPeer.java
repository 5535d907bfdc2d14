package unnamed;

import com.google.android.apps.photosgo.foldermanagement.picker.FolderLookupCallback;

import java.util.concurrent.atomic.AtomicBoolean;

// Peer of the "pick a folder to add items to" screen: remembers the folder the user taps, and on
// confirm moves the items there (after the write permission) and closes.
public final class FolderPickerPeer {
    // the picker's mode when its arguments name none
    public static final int defaultMode = 0;

    public final FolderPickerFragment fragment;
    public final FolderPickerOptions options;
    public final Navigator navigator;
    public final ComponentProvider2 appComponentProvider;
    // the app component, under the names the event handlers use
    public final ComponentProvider2 component;
    public final ComponentProvider2 l;
    // on: under scoped storage a tapped folder is taken by its path at once
    public final BuildTypeFlags m;
    // looks up the folders of the given files
    public final FolderRepository h;
    public final EventLogger i;
    // receives the looked-up folder
    public final FolderLookupCallback n;
    public final FileOperationManager fileOperations;
    public final PermissionManager permissions;
    public final DialogDismisser dialogController;
    private final ItemSet items;
    private final AtomicBoolean cancelled = new AtomicBoolean();
    private String selectedName;
    private String selectedPath;
    private boolean busy;

    public FolderPickerPeer(FolderPickerFragment fragment, FolderPickerOptions options, Navigator navigator,
            ComponentProvider2 appComponentProvider, BuildTypeFlags m, FolderRepository h, EventLogger i,
            FolderLookupCallback n, FileOperationManager fileOperations, PermissionManager permissions,
            ItemSet items) {
        this.fragment = fragment;
        this.options = options;
        this.navigator = navigator;
        this.appComponentProvider = appComponentProvider;
        this.component = appComponentProvider;
        this.l = appComponentProvider;
        this.m = m;
        this.h = h;
        this.i = i;
        this.n = n;
        this.fileOperations = fileOperations;
        this.permissions = permissions;
        this.dialogController = new DialogDismisser(fragment);
        this.items = items;
    }

    // A folder was tapped: it becomes the selection.
    public void o(Object folderName, Object folderPath) {
        selectedName = String.valueOf(folderName);
        selectedPath = String.valueOf(folderPath);
    }

    // A folder given by its path is the selection and is confirmed at once.
    public void l(String folderPath) {
        selectedPath = folderPath;
        confirmSelection();
    }

    // While busy (a lookup or a move runs), confirming does nothing.
    public void i(boolean busy) {
        this.busy = busy;
    }

    // Asks for permission to move the items; the permission callback then calls moveItems.
    public void confirmSelection() {
        if (busy || selectedPath == null) {
            return;
        }
        busy = true;
        permissions.requestMediaPermission(MediaIdCollector.fromIterable(items),
                new SwitchingCallback(this, items, 3));
    }

    // Moves (mode 1) or copies the items into the selected folder, then closes.
    public void moveItems(int mode, Iterable toMove) {
        ListenableFuture done = fileOperations.execute(ItemSet.copyOf(toMove), selectedPath, mode == 1, () -> {},
                cancelled);
        Futures.addCallback(done, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                finishRequest(FolderPickerPeer.this);
            }

            @Override
            public void onFailure(Throwable error) {
                Logger.logError(error, "FolderPickerPeer: failed to move items to " + selectedName);
                ((ApplicationComponent) component.a()).setFolderCreationResult(false);
                finishRequest(FolderPickerPeer.this);
            }
        }, DirectExecutor.INSTANCE);
    }

    public static void finishRequest(FolderPickerPeer peer) {
        peer.busy = false;
        peer.navigator.finish();
    }
}
