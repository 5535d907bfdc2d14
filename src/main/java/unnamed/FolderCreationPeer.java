package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Peer of the screen that adds the chosen items to a folder: the user picks a folder (or goes on
 * to create one); once write permission is granted the items are moved there and the screen
 * closes. k guards against a second start while one runs.
 */
public final class FolderCreationPeer {
    public final FolderCreationArgs a;
    public final Notice c;
    public final Items d;
    public final PermissionManager g;
    public final ComponentProvider2 h;
    public final Navigator l;
    private final FileOperationManager fileOperations;
    private final AtomicBoolean cancelled = new AtomicBoolean();
    public boolean k;

    public FolderCreationPeer(FolderCreationFragment fragment, FolderCreationArgs args, Navigator navigator,
            PermissionManager permissions, ComponentProvider2 appComponent, FileOperationManager fileOperations, ItemSet items) {
        this.a = args;
        this.c = new Notice(fragment.getContext());
        this.d = new Items(items);
        this.g = permissions;
        this.h = appComponent;
        this.l = navigator;
        this.fileOperations = fileOperations;
    }

    // Write access to the items was granted: they move (multiSelect: the move request) or are copied
    // into the folder, then the screen closes.
    public void onPermissionGranted(String folderPath, MediaIdList ids) {
        ListenableFuture done = fileOperations.execute(MediaUtils3.filterByIds(d.a, ids), folderPath, a.multiSelect, () -> {}, cancelled);
        Futures.addCallback(done, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                k = false;
                l.finish();
            }

            @Override
            public void onFailure(Throwable error) {
                k = false;
                Logger.logError(error, "FolderCreationFragmentPeer: failed to move items to %s", folderPath);
                c.d(a.multiSelect ? R.string.move_failed : R.string.copy_failed);
                l.finish();
            }
        }, new android.os.Handler(android.os.Looper.getMainLooper())::post); // the screen closes on the main thread
    }

    // Nothing moved; the user may pick again.
    public void onPermissionDenied() {
        k = false;
    }

    public void onPermissionError(Throwable error) {
        k = false;
        Logger.logError(error, "FolderCreationFragmentPeer: Unable to get write permissions to move media.");
    }

    // The items being added.
    public static final class Items {
        public final ItemSet a;

        Items(ItemSet items) {
            this.a = items;
        }
    }

    // Short messages to the user.
    public static final class Notice {
        private final Context context;

        Notice(Context context) {
            this.context = context;
        }

        public void d(int messageRes) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }
    }
}
