package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.MediaStore;
import android.widget.Toolbar;
import com.google.android.apps.photosgo.environment.BuildType;
import com.google.android.apps.photosgo.home.HomeActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// In a developer build (the app's graph built for BuildType.DEV, where the
// developer tools' flag is on) the home menu shows "Run background jobs"; a tap runs the background
// jobs at once: the client snapshot is collected and sent (Clearcut event 42) and its run time
// stored. (This app is a release build, where the item stays hidden.)
@RunWith(RobolectricTestRunner.class)
@Config(application = RunJobsTest.DevBuild.class)
public class RunJobsTest {
    // A developer build of the app: its root graph is built for BuildType.DEV.
    public static class DevBuild extends GalleryApplication {
        private AppComponent component;

        @Override
        public synchronized Object generatedComponent() {
            if (component == null) {
                component = new AppComponent(this, BuildType.DEV);
            }
            return component;
        }
    }

    @Test
    public void runJobsItemRunsTheBackgroundJobs() {
        Robolectric.setupContentProvider(ClientSnapshotTest.VersionedMedia.class, MediaStore.AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity home = StartTest.launchHome();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.home_menu_run_jobs).isVisible());
        File metadata = new File(context.getFilesDir(), "client_snapshot_metadata.pb");
        assertFalse(metadata.exists());

        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.home_menu_run_jobs, 0));

        ClearcutClient clearcut = (ClearcutClient) ((AppComponent) ((GalleryApplication) context).generatedComponent()).clearcutClientProvider.get();
        StartTest.waitFor(() -> metadata.exists() && clearcut.logged().stream().anyMatch(e -> e.sourceId() == 42));
        assertTrue(metadata.exists());
        assertTrue(clearcut.logged().stream().anyMatch(e -> e.sourceId() == 42));
    }
}
