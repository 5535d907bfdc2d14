package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ActionMenuView;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import com.google.android.apps.photosgo.picker.ExternalPickerActivity;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Another app asks for a photo (GET_CONTENT image/*); the picker shows the
// photos and not the video beside them; a long press selects nothing (one is picked); a tap on a
// photo returns its content uri, readable by the caller.
@RunWith(RobolectricTestRunner.class)
public class PickPhotoTest {
    // Three photos and a video, queried as the media store queries them: the selection in SQL.
    public static class MixedMedia extends TestMedia {
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // The four columns the rows fill are always created, and the caller's projection is
            // added after them. The LinkedHashSet keeps that order and drops repeats, so a
            // projection that names _ID again makes no duplicate column for CREATE TABLE.
            // Projected columns the rows never fill, such as a display name, come back null.
            Set<String> columns = new LinkedHashSet<>(Arrays.asList(MediaStore.MediaColumns._ID,
                    MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_TAKEN));
            columns.addAll(Arrays.asList(projection));
            // A null path gives an in-memory database, made anew on every query, so no rows carry
            // over between queries.
            SQLiteDatabase db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (" + String.join(", ", columns) + ")");
            for (long id = 1; id <= 4; id++) {
                ContentValues row = new ContentValues();
                row.put(MediaStore.MediaColumns._ID, id);
                // Ids 1 to 3 are images and id 4 is the video. Each DATE_TAKEN is
                // 1_600_000_000_000 plus the id, so every row has its own date.
                row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, id == 4 ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
                row.put(MediaStore.MediaColumns.MIME_TYPE, id == 4 ? "video/mp4" : "image/jpeg");
                row.put(MediaStore.MediaColumns.DATE_TAKEN, 1_600_000_000_000L + id);
                db.insert("files", null, row);
            }
            // With no args there is no selection, and all four rows, the video included, are
            // returned.
            String selection = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
            String[] selectionArgs = args == null ? null : args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS);
            // With no orderBy the rows come back in the order they were inserted.
            return db.query("files", projection, selection, selectionArgs, null, null, null);
        }
    }

    @Test
    public void getContentReturnsTappedPhoto() {
        Robolectric.setupContentProvider(MixedMedia.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .setClass(RuntimeEnvironment.getApplication(), ExternalPickerActivity.class);

        ExternalPickerActivity picker = Robolectric.buildActivity(ExternalPickerActivity.class, pick).setup().get();
        View screen = picker.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 3);
        List<SinglePhotoView> tiles = SelectTest.find(screen, SinglePhotoView.class);
        assertEquals(3, tiles.size());
        // A long press in single-pick mode must not start selecting. Idling the main looper runs
        // any work the press posted before the test checks that no ActionMenuView, the selection
        // bar's kind, is on screen.
        tiles.get(1).performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("a single pick started selecting", SelectTest.find(screen, ActionMenuView.class).isEmpty());

        tiles.get(0).performClick();
        StartTest.waitFor(picker::isFinishing);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertNotNull(result);
        assertTrue(result.getDataString(), result.getDataString().startsWith("content://media/"));
        assertTrue((result.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    // After a rotation (the activity made anew) the picker shows the photos again and a tap picks.
    @Test
    public void pickerShowsPhotosAgainAfterRecreate() {
        Robolectric.setupContentProvider(MixedMedia.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .setClass(RuntimeEnvironment.getApplication(), ExternalPickerActivity.class);
        org.robolectric.android.controller.ActivityController<ExternalPickerActivity> controller =
                Robolectric.buildActivity(ExternalPickerActivity.class, pick).setup();
        StartTest.waitFor(() -> SelectTest.find(controller.get().getWindow().getDecorView(), SinglePhotoView.class).size() == 3);

        // recreate replaces the activity instance, so the picker and its screen are fetched again
        // from the controller afterwards; the old views would no longer be shown.
        controller.recreate();
        ExternalPickerActivity picker = controller.get();
        View screen = picker.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 3);
        assertEquals(3, SelectTest.find(screen, SinglePhotoView.class).size());
        SelectTest.find(screen, SinglePhotoView.class).get(0).performClick();
        StartTest.waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }
}
