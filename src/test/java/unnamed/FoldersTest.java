/*
 * Stands up a stub media store with two photos in one bucket and drives Home through the folder
 * list into the single-folder screen. The `Media` provider builds each row from a column-name map,
 * so it answers any projection, and a protected `holds` check lets subclasses drop photos by id.
 * Its `openFile` writes a fresh one-colour PNG on each call, which gives covers and grid tiles
 * something to decode. The test finds the folder title, reads the count and cover views inside the
 * title's parent, climbs to the enclosing `FolderView` to click it, and then inspects the fragment
 * tagged "single_device_folder". The `photos` and `shown` helpers search the view tree on each
 * call and are polled through `waitFor`.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import com.google.android.apps.photosgo.home.HomeActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// With two photos in the media store's "Holiday" folder, the Folders tab lists that
// folder with its name, count and cover, and a tap on it opens the folder's screen with its header (name,
// count and size) and its two photos.
@RunWith(RobolectricTestRunner.class)
public class FoldersTest {
    // The media store: two photos in Pictures/Holiday.
    public static class Media extends TestMedia {
        /**
         * Rows come out in id order 1 then 2, and values follow the projection's column order.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 1; i <= 2; i++) {
                // A photo id that `holds` rejects produces no row at all.
                if (!holds(i)) {
                    continue;
                }
                Map<String, Object> row = new HashMap<>();
                // A projected column missing from this map gets null from `HashMap.get`.
                row.put(MediaStore.Files.FileColumns._ID, (long) i);
                row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
                row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                row.put(MediaStore.MediaColumns.DISPLAY_NAME, "beach" + i + ".jpg");
                // Sizes are 1000 and 2000, so the folder's total of 3000 is what the header is
                // expected to show.
                row.put(MediaStore.MediaColumns.SIZE, 1000L * i);
                row.put(MediaStore.MediaColumns.WIDTH, 4);
                row.put(MediaStore.MediaColumns.HEIGHT, 3);
                // Photo 2 is one millisecond newer than photo 1.
                row.put(MediaStore.MediaColumns.DATE_TAKEN, 1_600_000_000_000L + i);
                row.put(MediaStore.MediaColumns.DATE_MODIFIED, 1_600_000_000L + i);
                row.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Holiday/");
                row.put(MediaStore.MediaColumns.DATA, "/storage/emulated/0/Pictures/Holiday/beach" + i + ".jpg");
                // Both photos share one bucket id, so they form a single folder.
                row.put(MediaStore.MediaColumns.BUCKET_ID, "4242");
                row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Holiday");
                row.put(MediaStore.MediaColumns.VOLUME_NAME, MediaStore.VOLUME_EXTERNAL_PRIMARY);
                ArrayList<Object> values = new ArrayList<>();
                for (String column : projection) {
                    values.add(row.get(column));
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        // Whether the store still holds photo id.
        protected boolean holds(long id) {
            // Every id is held here; subclasses can override this to leave a photo out of each
            // query.
            return true;
        }

        // Each photo's file: a small PNG.
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // A new temp file is written on each call, so every open gets its own readable
            // descriptor.
            try {
                File file = File.createTempFile("photo", ".png");
                BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 8; x++) {
                    for (int y = 0; y < 6; y++) {
                        // Every pixel of the 8×6 image gets the same colour, so any sampled point
                        // of a drawn tile should match it.
                        image.setRGB(x, y, 0xC87830);
                    }
                }
                ImageIO.write(image, "png", file);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so an I/O failure is wrapped in
                // one, with the cause's text as the message.
                throw new FileNotFoundException(e.toString());
            }
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }

    @Test
    public void foldersTabListsTheMediaFolderAndATapOpensIt() {
        // The provider is registered before Home starts, so the first load reads these rows.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);

        ((TextView) home.findViewById(R.id.home_folders_tab)).performClick();
        View root = home.getWindow().getDecorView();
        StartTest.waitFor(() -> shown(root, "Holiday") != null);
        // The title is fetched again because the value seen inside the wait lambda is not kept.
        TextView title = shown(root, "Holiday");
        assertTrue("no folder titled Holiday", title != null);
        // The count view is looked up under the title's parent; the check allows more text after
        // "2 photos".
        TextView count = ((View) title.getParent()).findViewById(2131362114);
        assertTrue(String.valueOf(count.getText()), count.getText().toString().startsWith("2 photos"));
        // Its cover: the newest photo.
        ImageView cover = ((View) title.getParent()).findViewById(2131362166);
        // Waits until some drawable has been set on the cover, because the cover may be set after
        // the tile first appears.
        StartTest.waitFor(() -> cover.getDrawable() != null);
        assertTrue("no cover", cover.getDrawable() != null);

        // A tap on the folder opens the folder's screen.
        View tile = title;
        // Climbs from the title up its parents until it reaches the enclosing FolderView, so the
        // click goes to the tile itself.
        while (!(tile instanceof com.google.android.apps.photosgo.devicefolders.FolderView)) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("single_device_folder") != null);
        Fragment folder = home.getSupportFragmentManager().findFragmentByTag("single_device_folder");
        // The fragment must exist and its view must be on screen.
        assertTrue("no folder screen", folder != null && folder.getView().isShown());
        StartTest.waitFor(() -> photos(folder.getView()) == 2);
        assertTrue("no folder name in the header", shown(folder.getView(), "Holiday") != null);
        assertTrue("no count in the header", shown(folder.getView(), "2 photos") != null);
        // The expected size string is formatted by the platform for this context, from the 1000 +
        // 2000 bytes of the two rows.
        String size = android.text.format.Formatter.formatShortFileSize(home, 3000);
        assertTrue("no size " + size + " in the header", shown(folder.getView(), size) != null);
        assertTrue("the folder's grid shows " + photos(folder.getView()) + " photos", photos(folder.getView()) == 2);
    }

    private static int photos(View view) {
        // Counts this view if it is a shown SinglePhotoView, then recurses into each child of a
        // ViewGroup.
        int count = view instanceof com.google.android.apps.photosgo.photogrid.SinglePhotoView && view.isShown() ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                count += photos(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    private static TextView shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case, so
        // "2 photos" also matches longer labels.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && view.isShown()) {
                return (TextView) view;
            }
        }
        // Returns the first shown TextView among the matches, or null when none is shown.
        return null;
    }
}
