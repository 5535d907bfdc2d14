package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

// Peer of the "add items to folder" screen: the chosen items go to the chosen folder, moved
// (mode 1, needs write permission) or copied (mode 2).
public final class PeerFragmentPresenter {
    public static final int MODE_MOVE = 1;
    public static final int MODE_COPY = 2;

    public final Fragment fragment;
    public final ComponentProvider2 component;
    public final PermissionManager mediaStoreApi;
    public final FileOperationManager fileOperations;
    public final SnackbarMessenger snackbars;
    public final Navigator navigator;
    private ItemSet selection;
    private View moveButton;
    private View copyButton;
    private final String folderPath;
    private final AtomicBoolean cancelled = new AtomicBoolean();

    public PeerFragmentPresenter(Fragment fragment, ComponentProvider2 component, PermissionManager mediaStoreApi,
            FileOperationManager fileOperations, Navigator navigator, ItemSet selection, String folderPath) {
        this.fragment = fragment;
        this.component = component;
        this.mediaStoreApi = mediaStoreApi;
        this.fileOperations = fileOperations;
        this.snackbars = new SnackbarMessenger(fragment);
        this.navigator = navigator;
        this.selection = selection;
        this.folderPath = folderPath;
    }

    // The items to add.
    public ItemSet getSelection() {
        return selection;
    }

    // The screen's view is up: its Move and Copy wait for the picked items.
    public void onViewCreated(View view) {
        moveButton = view.findViewById(R.id.add_items_move);
        copyButton = view.findViewById(R.id.add_items_copy);
        moveButton.setOnClickListener(new ClickActionListener(this, 2));
        copyButton.setOnClickListener(new ClickActionListener(this, 3));
        setChoiceEnabled(!selection.isEmpty());
    }

    // The user picked the items (the picker's Done): they are the selection, to move or copy.
    public void addItems(ItemSet items) {
        // The picked media as the file operations take them: their media records (a bundle's
        // items each).
        MediaSetBuilder records = new MediaSetBuilder();
        for (Object media : items) {
            records.j(MediaUtils3.expandMedia((MediaItem2) media, true));
        }
        selection = records.g();
        setChoiceEnabled(!selection.isEmpty());
    }

    private void setChoiceEnabled(boolean enabled) {
        if (moveButton != null) {
            moveButton.setEnabled(enabled);
            copyButton.setEnabled(enabled);
        }
    }

    // After the write permission was granted for these items.
    public void moveItems(int mode, Iterable items) {
        runAction(mode, items);
    }

    // Moves or copies the items into the folder, then closes the screen.
    public void runAction(int mode, Iterable items) {
        ListenableFuture done = fileOperations.execute(ItemSet.copyOf(items), folderPath, mode == MODE_MOVE,
                () -> {}, cancelled);
        Futures.addCallback(done, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                ((ApplicationComponent) component.a()).setAddToFolderResult(true);
                navigator.finish();
            }

            @Override
            public void onFailure(Throwable error) {
                Logger.logError(error, "AddItemsToFolderFragment: failed to add items to folder.");
                ((ApplicationComponent) component.a()).setAddToFolderResult(false);
                snackbars.show(2131951853);
            }
        }, new android.os.Handler(android.os.Looper.getMainLooper())::post); // the screen closes on the main thread
    }
}
