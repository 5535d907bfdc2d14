package unnamed;

import static org.junit.Assert.assertTrue;

import androidx.work.WorkerParameters;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The background sync worker's run is logged by the job tracker to the Clearcut client:
// its start (event 78) and its successful end (event 79), and so are its jobs' own events (the sync
// job's start 126 and success 127).
@RunWith(RobolectricTestRunner.class)
public class WorkerEventsTest {
    @Test
    public void backgroundSyncRunReachesClearcut() throws Exception {
        AppComponent app = (AppComponent) ((GalleryApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ClearcutClient clearcut = (ClearcutClient) app.clearcutClientProvider.get();

        WorkerBody worker = app.createWorker(BackgroundSyncWorker.class);
        worker.doWork(new WorkerParameters(UUID.randomUUID(), null)).get(10, TimeUnit.SECONDS);

        StartTest.waitFor(() -> clearcut.logged().stream().anyMatch(e -> e.sourceId() == 79));
        assertTrue(clearcut.logged().stream().anyMatch(e -> e.sourceId() == 78));
        assertTrue(clearcut.logged().stream().anyMatch(e -> e.sourceId() == 79));
        StartTest.waitFor(() -> clearcut.logged().stream().anyMatch(e -> e.sourceId() == 127));
        assertTrue(clearcut.logged().stream().anyMatch(e -> e.sourceId() == 126));
    }
}
