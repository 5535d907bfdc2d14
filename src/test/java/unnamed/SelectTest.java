package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

// On the Photos tab the home menu's Select starts selecting (the selection bar
// in the toolbar's place); a tap on a tile selects it (it shows its check mark), so does a long
// press, and the selection bar shows the count; its Select all selects every photo.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectTest {
    @Test
    public void menuSelectThenTapsSelectTilesAndShowCount() {
        Robolectric.setupContentProvider(PhotosProvider.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> find(screen, SinglePhotoView.class).size() == 3);
        List<SinglePhotoView> tiles = find(screen, SinglePhotoView.class);
        assertEquals(3, tiles.size());

        // Menu "Select": the selection bar shows, nothing chosen yet.
        Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.home_menu_select).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.home_menu_select, 0);
        StartTest.waitFor(() -> shownTexts(screen).contains("Select items"));
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("Select items"));
        // It lies over the toolbar, in its place.
        assertEquals(GridDateHeadersTest.top(toolbar), GridDateHeadersTest.top((View) selectionBar(screen).getParent()));

        // A tap selects the tile; the bar's title is the count.
        tiles.get(0).performClick();
        StartTest.waitFor(() -> shownTexts(screen).contains("1"));
        assertTrue(tiles.get(0).isSelected());
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("1"));
        // Its check mark, in its top left corner; the others show none.
        int mark = Math.round(14 * home.getResources().getDisplayMetrics().density);
        assertEquals(0xFF1A73E8, pixel(tiles.get(0), mark, mark));
        assertTrue(pixel(tiles.get(2), mark, mark) != 0xFF1A73E8);

        // A long press selects another one.
        tiles.get(1).performLongClick();
        StartTest.waitFor(() -> shownTexts(screen).contains("2"));
        assertTrue(tiles.get(1).isSelected());
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("2"));

        // "Select all" in the bar's menu selects every photo.
        android.widget.ActionMenuView bar = selectionBar(screen);
        assertTrue(bar.getMenu().findItem(R.id.action_select_all) != null);
        bar.getMenu().performIdentifierAction(R.id.action_select_all, 0);
        StartTest.waitFor(() -> shownTexts(screen).contains("3"));
        assertTrue(tiles.get(2).isSelected());
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("3"));
    }

    // After the screen pauses and resumes (its view kept), a long press still selects the tile:
    // it shows its check mark and the selection bar the count.
    @Test
    public void longPressSelectsAfterPauseAndResume() {
        Robolectric.setupContentProvider(PhotosProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        View screen = controller.get().getWindow().getDecorView();
        StartTest.waitFor(() -> find(screen, SinglePhotoView.class).size() == 3);
        controller.pause().resume();

        SinglePhotoView tile = find(screen, SinglePhotoView.class).get(0);
        tile.performLongClick();
        StartTest.waitFor(() -> shownTexts(screen).contains("1"));
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).contains("1"));
        assertTrue(tile.isSelected());
        int mark = Math.round(14 * controller.get().getResources().getDisplayMetrics().density);
        assertEquals(0xFF1A73E8, pixel(tile, mark, mark));
    }

    static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(root, TextView.class)) {
            if (view.isShown()) {
                texts.add(String.valueOf(view.getText()));
            }
        }
        return texts;
    }

    // The selection bar's menu: the last one on the screen (the bar lies over the screen's toolbar).
    static android.widget.ActionMenuView selectionBar(View screen) {
        List<android.widget.ActionMenuView> menus = find(screen, android.widget.ActionMenuView.class);
        return menus.get(menus.size() - 1);
    }

    // The colour that view draws at (x, y).
    static int pixel(View view, int x, int y) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(find(group.getChildAt(i), type));
            }
        }
        return found;
    }

    // A photo row of the test media stores: its id, type, name and date.
    static Object[] photoRow(String[] projection, long id) {
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            switch (projection[i]) {
                case MediaStore.MediaColumns._ID: row[i] = id; break;
                case MediaStore.Files.FileColumns.MEDIA_TYPE: row[i] = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
                case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/jpeg"; break;
                case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = "photo" + id + ".jpg"; break;
                case MediaStore.MediaColumns.DATE_MODIFIED: row[i] = 1700000000L + id; break;
                default: row[i] = null;
            }
        }
        return row;
    }

    // The media store with three photos, none of them trashed.
    public static final class PhotosProvider extends TestMedia {
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            MatrixCursor cursor = new MatrixCursor(projection);
            int match = args == null ? MediaStore.MATCH_EXCLUDE : args.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED);
            // A query by ids ("... _id IN (?, ...)") sees only those photos.
            String selection = args == null ? null : args.getString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION);
            List<Long> only = selection != null && (" " + selection).contains(" " + MediaStore.MediaColumns._ID + " IN")
                    ? ids(uri, args.getStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)) : null;
            for (long id = 1; id <= 3; id++) {
                if (only != null && !only.contains(id)) {
                    continue;
                }
                boolean wanted = match == MediaStore.MATCH_INCLUDE || (match == MediaStore.MATCH_ONLY) == trashed.contains(id);
                if (deleted.contains(id) || !wanted) {
                    continue;
                }
                Object[] row = photoRow(projection, id);
                int data = java.util.Arrays.asList(projection).indexOf(MediaStore.MediaColumns.DATA);
                if (data >= 0) {
                    row[data] = file(id).getPath();
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Bundle args = new Bundle();
            args.putString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
            args.putStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
            return query(uri, projection, args, null);
        }

        // Where photo id's file is, in the public DCIM folder (the test makes it when it needs it).
        static java.io.File file(long id) {
            return new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "photo" + id + ".jpg");
        }

        // The rows that were trashed or deleted through this store.
        final java.util.Set<Long> trashed = new java.util.TreeSet<>();
        final java.util.Set<Long> deleted = new java.util.TreeSet<>();

        // The photos a call names: the id in the uri, or the ids in its selection arguments.
        private static List<Long> ids(Uri uri, String[] selectionArgs) {
            List<Long> ids = new ArrayList<>();
            String last = uri.getLastPathSegment();
            if (last != null && last.matches("\\d+")) {
                ids.add(Long.parseLong(last));
            } else if (selectionArgs != null) {
                for (String arg : selectionArgs) {
                    ids.add(Long.parseLong(arg));
                }
            }
            return ids;
        }

        // The uris of the last trash or restore request (MediaStore.createTrashRequest) and its
        // IS_TRASHED value; the store answers with the consent screen's pending intent, as the
        // system's media store does.
        final List<Uri> requested = new ArrayList<>();
        Boolean requestedTrashed;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            android.content.ClipData clip = extras.getParcelable("clip_data");
            requested.clear();
            for (int i = 0; i < clip.getItemCount(); i++) {
                requested.add(clip.getItemAt(i).getUri());
            }
            ContentValues values = extras.getParcelable("content_values");
            requestedTrashed = values.getAsInteger(MediaStore.MediaColumns.IS_TRASHED) == 1;
            Bundle result = new Bundle();
            result.putParcelable("result", android.app.PendingIntent.getActivity(getContext(), 0,
                    new Intent(method), android.app.PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            int count = 0;
            for (long id : ids(uri, selectionArgs)) {
                count += deleted.add(id) ? 1 : 0;
            }
            return count;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            Integer isTrashed = values.getAsInteger(MediaStore.MediaColumns.IS_TRASHED);
            int count = 0;
            for (long id : ids(uri, selectionArgs)) {
                if (isTrashed != null && !deleted.contains(id)) {
                    if (isTrashed == 1) {
                        trashed.add(id);
                    } else {
                        trashed.remove(id);
                    }
                    count++;
                }
            }
            return count;
        }
    }
}
