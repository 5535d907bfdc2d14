package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.apps.photosgo.home.HomeActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// At the app's start its flag package registers with the flag service (the stand-in
// answers with the flags that this machine's setting names); the service's update broadcast reaches
// the flag store, which commits them where the app reads its flags. The trash restore's batch
// sizes have no default in the app: set by the flag server, the restore of two selected photos
// asks the media store for both.
@RunWith(RobolectricTestRunner.class)
public class RemoteFlagsTest {
    private static String defaultServer;

    @BeforeClass
    public static void flagServer() throws Exception {
        defaultServer = System.getProperty(PackageSource.SETTING);
        File values = File.createTempFile("flags", ".properties");
        values.deleteOnExit();
        Files.write(values.toPath(), ("com.google.android.apps.photosgo/45351758=2\n"
                + "com.google.android.apps.photosgo/45354197=2\n").getBytes());
        System.setProperty(PackageSource.SETTING, values.getPath());
    }

    @AfterClass
    public static void defaultFlagServer() {
        if (defaultServer != null) {
            System.setProperty(PackageSource.SETTING, defaultServer);
        } else {
            System.clearProperty(PackageSource.SETTING);
        }
    }

    @Test
    public void flagServerSetsRestoreBatches() {
        AppComponent app = (AppComponent) ((GalleryApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ToolbarNavigationCallback storageFlags = (ToolbarNavigationCallback) app.storageFlags().delegate.get();
        StartTest.waitFor(() -> storageFlags.getFlag("com.google.android.apps.photosgo", "45351758").asLong() == 2);
        assertEquals(2, storageFlags.getFlag("com.google.android.apps.photosgo", "45351758").asLong());

        SelectTest.PhotosProvider store = TrashRestoreTest.trashedPair();
        HomeActivity home = TrashTest.openTrash();
        TrashRestoreTest.selectBothAndRestore(home);
        StartTest.waitFor(() -> shadowOf(home).getLastIntentSenderRequest() != null);
        assertEquals(2, store.requested.size());
    }
}
