package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;
import android.provider.MediaStore;
import androidx.work.WorkerParameters;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The charging-and-idle background worker, run as WorkManager runs it (made by the app's
// worker factory), runs the job list under the background lock - its sync job reads the MediaStore
// (its writes into the app's database stop at the blanked column names of MediaRecord), its
// reconciliation cleanup stops at its blanked DELETE - and then schedules the
// charging-only and fallback runs. On a low battery the charging-only worker still runs the jobs,
// the charging-and-idle one skips them.
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private static final String JOBS = "com.google.android.apps.photosgo.jobs.background.";

    @Test
    public void backgroundWorkerRunsJobListAndSchedulesNextRuns() throws Exception {
        Robolectric.setupContentProvider(FoldersTest.Media.class, MediaStore.AUTHORITY);
        AppComponent app = (AppComponent) ((GalleryApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ClearcutClient clearcut = (ClearcutClient) app.clearcutClientProvider.get();
        WorkerBody worker = app.createWorker(BackgroundWorker.class);
        Object result = worker.doWork(new WorkerParameters(UUID.randomUUID(), null)).get(10, TimeUnit.SECONDS);

        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        // The reconciliation cleanup's start (123) and its failure (125).
        StartTest.waitFor(() -> clearcut.logged().stream().anyMatch(e -> e.sourceId() == 125));
        assertTrue(clearcut.logged().stream().anyMatch(e -> e.sourceId() == 123));
        StartTest.waitFor(() -> !app.workDatabase().i(JOBS + "FallbackBackgroundWorker").isEmpty());
        assertFalse(app.workDatabase().i(JOBS + "ChargingOnlyBackgroundWorker").isEmpty());
    }

    @Test
    public void lowBatterySkipsJobsUnlessCharging() throws Exception {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_BATTERY_LOW, true));
        AppComponent app = (AppComponent) ((GalleryApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ClearcutClient clearcut = (ClearcutClient) app.clearcutClientProvider.get();

        Object charging = app.createWorker(ForegroundSyncWorker.class).doWork(new WorkerParameters(UUID.randomUUID(), null)).get(10, TimeUnit.SECONDS);
        Object idle = app.createWorker(BackgroundWorker.class).doWork(new WorkerParameters(UUID.randomUUID(), null)).get(10, TimeUnit.SECONDS);

        assertTrue(String.valueOf(charging), charging instanceof SuccessResult);
        // The charging-only run's sync job started (126).
        StartTest.waitFor(() -> clearcut.logged().stream().anyMatch(e -> e.sourceId() == 126));
        assertEquals(Boolean.FALSE, idle);
    }
}
