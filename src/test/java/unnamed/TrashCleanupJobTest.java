package unnamed;

import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;
import androidx.work.WorkerParameters;
import java.io.File;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The background worker's trash cleanup job (TRASH_CLEANUP_JOB) runs when it never ran
// before: it queries the app's media table for trashed rows past their 30 days, deletes them in
// batches (none here: the media table stays empty, as the sync's writes stop at the blanked column
// names of MediaRecord.toContentValues), reports its outcome and stores when it ran
// (trash_cleanup_metadata.pb), so the next run waits out the retention.
@RunWith(RobolectricTestRunner.class)
public class TrashCleanupJobTest {
    @Test
    public void backgroundWorkerRunsTrashCleanupAndStoresItsRun() throws Exception {
        Robolectric.setupContentProvider(FoldersTest.Media.class, MediaStore.AUTHORITY);
        AppComponent app = (AppComponent) ((GalleryApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        long before = System.currentTimeMillis();
        app.createWorker(BackgroundWorker.class).doWork(new WorkerParameters(UUID.randomUUID(), null)).get(10, TimeUnit.SECONDS);

        File stored = new File(RuntimeEnvironment.getApplication().getFilesDir(), "trash_cleanup_metadata.pb");
        StartTest.waitFor(stored::exists);
        TrashCleanupMetadata lastRun = (TrashCleanupMetadata) GeneratedMessage.parseFrom(
                TrashCleanupMetadata.DEFAULT_INSTANCE, Files.readAllBytes(stored.toPath()));
        assertTrue(String.valueOf(lastRun.timestampMillis), lastRun.timestampMillis >= before);
    }
}
