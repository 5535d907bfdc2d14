package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import com.google.android.apps.photosgo.devicefolders.FolderView;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// A photo of Pictures/Alps selected on the Photos tab, the selection bar's "Copy to"
// opens the folder picker; a tap on Zoo copies the photo's file into Pictures/Zoo, and the copy
// counts as copied.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CopyToFolderTest.IndexingScanner.class)
public class CopyToFolderTest {
    // The system's media scanner: it indexes each file it is given and answers with the file's new
    // uri (Robolectric's own never answers).
    @Implements(MediaScannerConnection.class)
    public static class IndexingScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (int i = 0; i < paths.length; i++) {
                callback.onScanCompleted(paths[i], ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 100 + i));
            }
        }
    }

    // The two folders' photos, backed by files on the external storage.
    public static class TwoFolderFiles extends FolderSortTest.TwoFolders {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            String name = uri.getLastPathSegment().equals("1") ? "Alps" : "Zoo";
            return ParcelFileDescriptor.open(file(name), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    static File file(String folder) {
        // Where the media store's relative path Pictures/<folder>/ lies on the shared storage.
        return new File(Environment.getExternalStorageDirectory(), "Pictures/" + folder + "/" + folder + ".jpg");
    }

    // A photo file in each of Pictures/Alps and Pictures/Zoo, and the app started on them.
    static HomeActivity startWithTwoFolders() throws Exception {
        for (String folder : new String[] {"Alps", "Zoo"}) {
            file(folder).getParentFile().mkdirs();
            Files.write(file(folder).toPath(), ("photo of " + folder).getBytes());
        }
        Robolectric.setupContentProvider(TwoFolderFiles.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        return home;
    }

    @Test
    public void copyToPutsTheSelectedPhotoInThePickedFolder() throws Exception {
        HomeActivity home = startWithTwoFolders();
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 2);

        // Select the Alps photo (the older one: the second tile), once the tiles show their photos.
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).get(1).peer().getCurrentMedia() != null);
        List<SinglePhotoView> tiles = SelectTest.find(screen, SinglePhotoView.class);
        tiles.get(1).performLongClick();
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("1"));
        android.widget.ActionMenuView bar = SelectTest.selectionBar(screen);
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_copy_to, 0));

        // The picker lists the folders; a tap on Zoo copies the photo there.
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("pick_folder_for_selected_items") != null);
        Fragment picker = home.getSupportFragmentManager().findFragmentByTag("pick_folder_for_selected_items");
        assertTrue("no folder picker", picker != null && picker.getView() != null && picker.getView().isShown());
        StartTest.waitFor(() -> FolderSortTest.folders(picker.getView()).contains("Zoo"));
        for (FolderView tile : SelectTest.find(picker.getView(), FolderView.class)) {
            if (tile.isShown() && FolderSortTest.folders(tile).contains("Zoo")) {
                tile.performClick();
            }
        }
        File copy = new File(file("Zoo").getParentFile(), "Alps.jpg");
        StartTest.waitFor(copy::exists);
        assertTrue("no copy in Zoo", copy.exists());
        assertTrue(new String(Files.readAllBytes(copy.toPath())).equals("photo of Alps"));
        assertTrue("the original stays", file("Alps").exists());
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("pick_folder_for_selected_items") == null);
        assertCopied();
    }

    // The copy counts as copied: no item's save logged a failure.
    static void assertCopied() {
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().stream()
                .noneMatch(log -> String.valueOf(log.msg).contains("Exception while saving")));
    }
}
