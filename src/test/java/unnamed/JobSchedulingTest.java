package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import androidx.work.WorkerParameters;
import com.google.android.apps.photosgo.home.HomeActivity;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The app's start-up work watches its screens; when the user leaves the app, the
// periodic background jobs (charging-and-idle, charging-only, fallback) are scheduled, each once
// under its own name, also after a background run has scheduled the next ones.
@RunWith(RobolectricTestRunner.class)
public class JobSchedulingTest {
    private static final String JOBS = "com.google.android.apps.photosgo.jobs.background.";

    @Test
    public void leavingAppSchedulesPeriodicJobs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        AppComponent app = (AppComponent) ((GalleryApplication) context).generatedComponent();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        assertEquals(0, app.workDatabase().i(JOBS + "FallbackBackgroundWorker").size());
        app.createWorker(BackgroundWorker.class).doWork(new WorkerParameters(UUID.randomUUID(), null)).get(10, TimeUnit.SECONDS);
        StartTest.waitFor(() -> !app.workDatabase().i(JOBS + "FallbackBackgroundWorker").isEmpty());

        home.pause().stop();

        assertEquals(1, app.workDatabase().i(JOBS + "ChargingAndIdleBackgroundWorker").size());
        assertEquals(1, app.workDatabase().i(JOBS + "ChargingOnlyBackgroundWorker").size());
        assertEquals(1, app.workDatabase().i(JOBS + "FallbackBackgroundWorker").size());
    }

    // The charging-only run is the background worker's, as are the other periodic runs.
    @Test
    public void chargingOnlyRunIsTheBackgroundWorkers() throws Exception {
        AppComponent app = (AppComponent) ((GalleryApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        app.jobScheduling().scheduleChargingOnly(1).get(10, TimeUnit.SECONDS);

        String id = app.workDatabase().i(JOBS + "ChargingOnlyBackgroundWorker").get(0);
        assertEquals(BackgroundWorker.class, app.workDatabase().workerClass(id));
    }
}
