package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// At the process start the package metric service collects the app's storage use and
// hands it to its sender, and notes the send time, so the next start within 12 hours sends nothing.
@RunWith(RobolectricTestRunner.class)
public class StorageMetricTest {
    @Test
    public void startReportsStorageOnceIn12Hours() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent app = (AppComponent) ((GalleryApplication) context).generatedComponent();
        PackageMetricService service = app.packageMetricService();
        StartTest.waitFor(() -> !service.client.sent().isEmpty());

        MetricRecord record = service.client.sent().get(0);
        assertTrue(record.packageMetric.snapshot_ instanceof StorageStatsProto);
        assertTrue(context.getSharedPreferences("primes", Context.MODE_PRIVATE).contains("primes.packageMetric.lastSendTime"));

        // The next start within 12 hours: the collection run that its onStart queues on the
        // background executor sends nothing (it is over once each of the executor's threads has
        // taken a task queued after it).
        service.onStart(PrimesEvent.START);
        int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
        CountDownLatch later = new CountDownLatch(threads);
        Callable<Boolean> task = () -> {
            later.countDown();
            return later.await(10, TimeUnit.SECONDS);
        };
        ((Executor2) app.backgroundExecutorProvider.get()).invokeAll(Collections.nCopies(threads, task));
        assertEquals(1, service.client.sent().size());
    }
}
