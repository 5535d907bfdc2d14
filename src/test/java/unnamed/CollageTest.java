package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// browse-10: select two photos, the selection bar's "Collage" makes a collage of them, saves it as
// a new photo and opens it.
@RunWith(RobolectricTestRunner.class)
public class CollageTest {
    static final Uri SAVED = Uri.parse("content://media/external/images/media/100");
    static File savedFile;
    static ContentValues savedValues;

    // The two Holiday photos; a new photo is kept in a file.
    public static class Media extends FoldersTest.Media {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            savedValues = values;
            return SAVED;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            if (!SAVED.equals(uri)) {
                return super.openFile(uri, mode);
            }
            try {
                savedFile = File.createTempFile("collage", ".jpg");
            } catch (java.io.IOException e) {
                throw new FileNotFoundException(e.toString());
            }
            return ParcelFileDescriptor.open(savedFile, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Test
    public void collageOfTwoSelectedPhotosIsSavedAndOpened() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 2);
        List<SinglePhotoView> tiles = SelectTest.find(screen, SinglePhotoView.class);

        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.home_menu_select, 0);
        tiles.get(0).performClick();
        tiles.get(1).performClick();
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("2"));
        android.widget.ActionMenuView bar = SelectTest.find(screen, android.widget.ActionMenuView.class).get(0);
        bar.getMenu().performIdentifierAction(R.id.collage, 0);

        // The collage is saved as a new JPEG photo in Pictures/Collages and opened.
        StartTest.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertTrue("nothing opened", opened != null);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(SAVED, opened.getData());
        assertEquals("image/jpeg", savedValues.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Pictures/Collages", savedValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        Bitmap collage = BitmapFactory.decodeFile(savedFile.getPath());
        assertTrue("no collage written", collage != null);
        assertEquals(1024, collage.getWidth());
    }
}
