package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.provider.MediaStore;
import androidx.work.WorkerParameters;
import java.io.File;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// manage-24: the app's media database left by an older version (media.db at schema version 3: the
// first media, face and people tables) is upgraded by the first job that opens it (the background
// worker's sync job): it reaches the schema's last version with the added columns (up to ax, which
// the scans read) and the amv/tmv views, and the people it held stay.
@RunWith(RobolectricTestRunner.class)
public class DatabaseUpgradeTest {
    @Test
    public void startUpgradesOldMediaDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("media.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL(MigrationConstants.CREATE_MEDIA_TABLE);
        old.execSQL(MigrationConstants.CREATE_FACE_TABLE);
        old.execSQL(MigrationConstants.CREATE_PEOPLE_TABLE);
        old.execSQL("INSERT INTO pt(b, d, e) VALUES (1, 'c1', 'Ann')");
        old.setVersion(3);
        old.close();

        Robolectric.setupContentProvider(FoldersTest.Media.class, MediaStore.AUTHORITY);
        AppComponent app = (AppComponent) ((GalleryApplication) context).generatedComponent();
        app.createWorker(BackgroundWorker.class).doWork(new WorkerParameters(UUID.randomUUID(), null));
        StartTest.waitFor(() -> version(file) == 15);

        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(15, db.getVersion());
        assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM sqlite_master WHERE type = 'view' AND name IN ('amv', 'tmv')", null));
        assertEquals(0, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM amv WHERE am = 0 AND ag IS NULL AND ah = 0 AND ax IS NULL", null));
        assertEquals("Ann", DatabaseUtils.stringForQuery(db, "SELECT e FROM pt WHERE g = 0", null));
        db.close();
    }

    private static int version(File file) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return db.getVersion();
        } finally {
            db.close();
        }
    }
}
