package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;
import androidx.work.WorkerParameters;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// manage-11: the charging-and-idle background worker, run as WorkManager runs it (made by the app's
// worker factory), runs the job list under the background lock - its sync job reads the MediaStore
// (its writes into the app's database stop at the blanked column names of MediaRecord) - and then
// schedules the charging-only and fallback runs.
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private static final String JOBS = "com.google.android.apps.photosgo.jobs.background.";

    @Test
    public void backgroundWorkerRunsJobListAndSchedulesNextRuns() throws Exception {
        Robolectric.setupContentProvider(FoldersTest.Media.class, MediaStore.AUTHORITY);
        AppComponent app = (AppComponent) ((GalleryApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        WorkerBody worker = app.createWorker(BackgroundWorker.class);
        Object result = worker.doWork(new WorkerParameters(UUID.randomUUID(), null)).get(10, TimeUnit.SECONDS);

        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        StartTest.waitFor(() -> !app.workDatabase().i(JOBS + "FallbackBackgroundWorker_1").isEmpty());
        assertFalse(app.workDatabase().i(JOBS + "ChargingOnlyBackgroundWorker_1").isEmpty());
        assertFalse(app.workDatabase().i(JOBS + "FallbackBackgroundWorker_1").isEmpty());
    }
}
