package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import com.google.android.apps.photosgo.home.HomeActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// With two photos selected, the selection bar's Share opens the system share chooser with
// both photos (on a device with the direct-share feature; others get the app's own share sheet);
// its Favourite marks their rows in the app's media table as favourites and says so.
@RunWith(RobolectricTestRunner.class)
public class SelectionActionsTest {
    @Test
    public void shareAndFavouriteSelected() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("com.google.android.feature.LILY_EXPERIENCE", true);
        Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        // The app's media table knows the three photos (as its sync would have written them).
        android.database.sqlite.SQLiteDatabase db = new MediaDatabaseOpener(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (long id = 1; id <= 3; id++) {
            android.content.ContentValues row = new android.content.ContentValues();
            for (String column : new String[] {"a", "b", "c", "g", "i", "j", "k"}) {
                row.put(column, column.equals("a") || column.equals("b") ? id : 0);
            }
            db.insertOrThrow("mt", null, row);
        }
        HomeActivity home = TrashSelectedTest.selectTwo();
        View screen = home.getWindow().getDecorView();
        android.widget.ActionMenuView bar = SelectTest.selectionBar(screen);

        bar.getMenu().performIdentifierAction(R.id.action_share, 0);
        StartTest.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> shared = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, shared.size());

        bar.getMenu().performIdentifierAction(R.id.action_favourite, 0);
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains(home.getString(R.string.favourite_added)));
        assertTrue(SelectTest.shownTexts(screen).toString(), SelectTest.shownTexts(screen).contains(home.getString(R.string.favourite_added)));
        assertEquals(2, android.database.DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM mt WHERE aa = 1", null));
    }
}
