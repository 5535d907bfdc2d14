/*
 * Runs the app graph's background worker against a media provider that answers a version, then
 * checks what the worker leaves behind. The provider is registered under the MediaStore authority
 * first. The work future is awaited with a timeout, and the test then polls until both the
 * metadata file and a source-42 event exist. Only then does it take that event and check its
 * payload type.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.provider.MediaStore;
import androidx.work.WorkerParameters;
import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The background worker's client-snapshot job collects the client snapshot (the
// snapshot graph) and hands it to the Clearcut client (event 42), then stores when it ran.
@RunWith(RobolectricTestRunner.class)
public class ClientSnapshotTest {
    // The media store also answers its version (MediaStore.getVersion), which the snapshot reads.
    public static class VersionedMedia extends FoldersTest.Media {
        /**
         * Every call gets the same one-entry bundle, whatever its method or arguments.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putString("android:query-result-version", "1.0");
            return out;
        }
    }

    @Test
    public void backgroundWorkerSendsClientSnapshot() throws Exception {
        // Registered before the worker runs, so the snapshot's reads through the media authority
        // reach VersionedMedia.
        Robolectric.setupContentProvider(VersionedMedia.class, MediaStore.AUTHORITY);
        GalleryApplication application = (GalleryApplication) RuntimeEnvironment.getApplication();
        AppComponent app = (AppComponent) application.generatedComponent();
        // Cast to the concrete client so the test can read its logged() events.
        ClearcutClient clearcut = (ClearcutClient) app.clearcutClientProvider.get();

        WorkerBody worker = app.createWorker(BackgroundWorker.class);
        // The 10-second get fails the test with a TimeoutException if the work has not finished by
        // then.
        worker.doWork(new WorkerParameters(UUID.randomUUID(), null)).get(10, TimeUnit.SECONDS);

        File metadata = new File(application.getFilesDir(), "client_snapshot_metadata.pb");
        // Finishing the work is not taken as proof: the wait needs both the file and the event,
        // since either may land after the future completes.
        StartTest.waitFor(() -> metadata.exists() && clearcut.logged().stream().anyMatch(e -> e.sourceId() == 42));
        ClearcutEvent sent = clearcut.logged().stream().filter(e -> e.sourceId() == 42).findFirst().get();
        // The payload's string form is the failure message, so a wrong payload shows what was
        // sent.
        assertTrue(String.valueOf(sent.payload), sent.payload instanceof ClientSnapshot);
        assertTrue(metadata.exists());
    }
}
