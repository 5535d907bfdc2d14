package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.provider.MediaStore;
import androidx.work.WorkerParameters;
import java.io.File;
import java.util.Locale;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app's media database left by an older version (media.db at schema version 3: the
// first media, face and people tables, with rows) is upgraded by the first job that opens it (the
// background worker's sync job): it reaches the schema's last version with the added columns (up to
// ax, which the scans read) and the amv/tmv views, and the media, faces and people it held stay.
// With these rows the worker's HORIZONTAL_BATCH_JOB runs its thumbnail stage
// over the two media rows, which fail there (they stay keyed by the table's columns, as the media
// record's own column names are blank), and reports them as failed (event 129).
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
        // The media store's two photos (FoldersTest.Media), so the sync keeps them.
        old.execSQL("INSERT INTO mt(b, c, g, i, j, k, m) VALUES (1, 1, 1000, 1600000000001, 4, 3, 'beach1.jpg'), (2, 1, 2000, 1600000000002, 4, 3, 'beach2.jpg')");
        old.execSQL("INSERT INTO ft(b, c, d, e, f, k) VALUES ('face', 1, 0, 0, x'00', 1)");
        old.setVersion(3);
        old.close();

        Robolectric.setupContentProvider(FoldersTest.Media.class, MediaStore.AUTHORITY);
        AppComponent app = (AppComponent) ((GalleryApplication) context).generatedComponent();
        ClearcutClient clearcut = (ClearcutClient) app.clearcutClientProvider.get();
        app.createWorker(BackgroundWorker.class).doWork(new WorkerParameters(UUID.randomUUID(), null));
        StartTest.waitFor(() -> version(file) == 23);

        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(23, db.getVersion());
        assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM sqlite_master WHERE type = 'view' AND name IN ('amv', 'tmv')", null));
        assertEquals("beach1.jpg,beach2.jpg", DatabaseUtils.stringForQuery(db, "SELECT group_concat(m) FROM (SELECT m FROM amv WHERE ag IS NULL AND ah = 0 AND aj = -1 AND ar = 0 AND aw = 0 AND ax IS NULL ORDER BY b)", null));
        assertEquals(2000, DatabaseUtils.longForQuery(db, "SELECT g FROM mt WHERE b = 2", null));
        assertEquals(1, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM ft WHERE c = 1 AND k = 1 AND l = 0 AND n = 0", null));
        assertEquals("Ann", DatabaseUtils.stringForQuery(db, "SELECT e FROM pt WHERE g = 0", null));
        db.close();

        StartTest.waitFor(() -> clearcut.logged().stream().anyMatch(e -> e.sourceId() == 129));
        ReportPayload report = ((ReportMessage) clearcut.logged().stream().filter(e -> e.sourceId() == 129).findFirst().get().payload).payload;
        assertEquals(JobType.THUMBNAIL_JOB.code, report.sessionId);
        assertEquals(2, report.oneCount);
    }

    // A media database left by a newer version is built again at the schema's last version, also
    // on a device set to Turkish.
    @Test
    public void newerMediaDatabaseIsRebuiltInTurkish() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase newer = new MediaDatabaseOpener(context).getWritableDatabase();
        newer.setVersion(24);
        newer.close();
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            SQLiteDatabase db = new MediaDatabaseOpener(context).getWritableDatabase();
            assertEquals(23, db.getVersion());
            assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM sqlite_master WHERE type = 'view' AND name IN ('amv', 'tmv')", null));
            db.close();
        } finally {
            Locale.setDefault(locale);
        }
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
