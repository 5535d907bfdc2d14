package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

// In the trash bin, two trashed photos selected, the selection bar's Restore
// asks the media store to take both out of its trash (its consent request); allowed, the trash
// screen says they are restored and its grid no longer shows them. The batch sizes are remote flags
// without a default in the app: the flag server's values come at the app's start.
@RunWith(RobolectricTestRunner.class)
public class TrashRestoreTest {
    @Test
    public void restoreSelectedLeavesTrash() {
        SelectTest.PhotosProvider store = trashOfTwo();
        HomeActivity home = TrashTest.openTrash();
        View screen = home.getWindow().getDecorView();
        selectBothAndRestore(home);

        // The media store's consent screen asks to restore both; the user allows it and the store
        // takes them out of its trash.
        StartTest.waitFor(() -> shadowOf(home).getLastIntentSenderRequest() != null);
        assertTrue(store.requested.size() == 2 && !store.requestedTrashed);
        for (android.net.Uri uri : store.requested) {
            store.trashed.remove(android.content.ContentUris.parseId(uri));
        }
        shadowOf(home).callOnActivityResult(shadowOf(home).getLastIntentSenderRequest().requestCode, android.app.Activity.RESULT_OK, null);
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("Items restored"));
        assertTrue(SelectTest.shownTexts(screen).toString(), SelectTest.shownTexts(screen).contains("Items restored"));
        View grid = (View) home.findViewById(R.id.trash_empty_view).getParent();
        StartTest.waitFor(() -> SelectTest.find(grid, SinglePhotoView.class).stream().noneMatch(View::isShown));
        assertTrue(SelectTest.find(grid, SinglePhotoView.class).stream().noneMatch(View::isShown));
    }

    // A photo moved to the app's own trash from the Photos selection bar (its file becomes
    // files/trash/<media store id>) goes back through the restore event that the trash grid's
    // Restore sends for it (the app's trash listing, which would show it, reads the blanked mt): the
    // restore's progress dialog shows at once, then goes; the file is copied into the restore folder
    // and indexed by the media scanner, its trash record is deleted, the screen says the items are
    // restored, and the restore's result is logged as one item restored.
    @Test
    @Config(shadows = CopyToFolderTest.IndexingScanner.class)
    public void restoreOfAppTrashShowsProgressAndOutcome() throws Exception {
        Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        for (long id = 1; id <= 3; id++) {
            SelectTest.PhotosProvider.file(id).getParentFile().mkdirs();
            Files.write(SelectTest.PhotosProvider.file(id).toPath(), new byte[] {1, 2, (byte) id});
        }
        HomeActivity home = TrashSelectedTest.selectTwo();
        SelectTest.selectionBar(home.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.permanently_delete, 0);
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        File trashed = new File(RuntimeEnvironment.getApplication().getFilesDir(), "trash/1");
        StartTest.waitFor(trashed::isFile);
        ((Toolbar) home.findViewById(R.id.home_toolbar)).getMenu().performIdentifierAction(R.id.home_menu_trash, 0);
        StartTest.waitFor(() -> home.findViewById(R.id.trash_empty_view) != null);
        MessageBuilder folder = FolderEntryInfo.defaultInstance.newBuilder();
        folder.ensureMutable();
        ((FolderEntryInfo) folder.message).path = trashed.getParent();
        MessageBuilder media = MediaItem2.DEFAULT_INSTANCE.newBuilder();
        media.ensureMutable();
        MediaItem2 item = (MediaItem2) media.message;
        item.fileName = trashed.getName();
        item.folder = (FolderEntryInfo) folder.build();
        item.uri = Uri.fromFile(trashed).toString();
        item.bitField0 |= 1;

        Checks.sendEvent(new RestoreRequest(BlobSet.of(MediaUtils3.toRecord((MediaItem2) media.build()))), home.findViewById(R.id.trash_empty_view));
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress != null && progress.isShowing());
        View screen = home.getWindow().getDecorView();
        java.util.function.BooleanSupplier outcome = () -> !progress.isShowing() && SelectTest.shownTexts(screen).contains("Items restored");
        StartTest.waitFor(outcome);
        assertTrue(SelectTest.shownTexts(screen).toString(), outcome.getAsBoolean());
        File restored = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Gallery Restored/1");
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(restored.toPath()), new byte[] {1, 2, 1}));
        StartTest.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("succeededCount=1")));
        assertTrue(ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith("LogEvent 122") && log.msg.contains("succeededCount=1")).count() == 1);
    }

    // In the trash bin, the two trashed photos selected, the selection bar's Restore.
    static void selectBothAndRestore(HomeActivity home) {
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> home.findViewById(R.id.trash_empty_view) != null);
        View grid = (View) home.findViewById(R.id.trash_empty_view).getParent();
        StartTest.waitFor(() -> SelectTest.find(grid, SinglePhotoView.class).size() == 2);

        // The trash menu's Select, then a tap on each tile.
        ((Toolbar) home.findViewById(R.id.trash_toolbar)).getMenu().performIdentifierAction(R.id.trash_menu_select, 0);
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("Select items"));
        List<SinglePhotoView> tiles = SelectTest.find(grid, SinglePhotoView.class);
        tiles.get(0).performClick();
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("1"));
        tiles.get(1).performClick();
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("2"));

        android.widget.ActionMenuView bar = SelectTest.selectionBar(screen);
        bar.getMenu().performIdentifierAction(R.id.restore, 0);
    }

    // Two photos in the media store's trash, once the flag server's batch sizes (none has a default
    // in the app) have reached the app's flags.
    static SelectTest.PhotosProvider trashOfTwo() {
        SelectTest.PhotosProvider store = trashedPair();
        awaitFlagServer();
        return store;
    }

    // The flag server's values (stubs/flag-server.properties), sent at the app's start, committed
    // where the app reads its flags.
    static void awaitFlagServer() {
        AppComponent app = (AppComponent) ((GalleryApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ToolbarNavigationCallback storageFlags = (ToolbarNavigationCallback) app.storageFlags().delegate.get();
        StartTest.waitFor(() -> storageFlags.getFlag(RuntimeEnvironment.getApplication().getPackageName(), "45351758").asLong() > 0);
    }

    // Two photos in the media store's trash.
    static SelectTest.PhotosProvider trashedPair() {
        SelectTest.PhotosProvider store = Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        store.trashed.add(1L);
        store.trashed.add(2L);
        return store;
    }
}
