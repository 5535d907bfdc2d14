package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// START-27: the app's start-up work watches its screens; when the user leaves the app, the
// periodic background jobs (charging-and-idle, charging-only, fallback) are scheduled.
@RunWith(RobolectricTestRunner.class)
public class JobSchedulingTest {
    private static final String JOBS = "com.google.android.apps.photosgo.jobs.background.";

    @Test
    public void leavingAppSchedulesPeriodicJobs() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        AppComponent app = (AppComponent) ((GalleryApplication) context).generatedComponent();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        assertEquals(0, app.workDatabase().i(JOBS + "FallbackBackgroundWorker_2").size());

        home.pause().stop();

        assertFalse(app.workDatabase().i(JOBS + "ChargingAndIdleBackgroundWorker_2").isEmpty());
        assertFalse(app.workDatabase().i(JOBS + "ChargingOnlyBackgroundWorker_2").isEmpty());
        assertFalse(app.workDatabase().i(JOBS + "FallbackBackgroundWorker_2").isEmpty());
    }
}
