package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// manage-20: at the process start the package metric service collects the app's storage use and
// hands it to its sender, and notes the send time, so the next start within 12 hours sends nothing.
@RunWith(RobolectricTestRunner.class)
public class StorageMetricTest {
    @Test
    public void startReportsStorageOnceIn12Hours() {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent app = (AppComponent) ((GalleryApplication) context).generatedComponent();
        PackageMetricService service = app.packageMetricService();
        StartTest.waitFor(() -> !service.client.sent().isEmpty());

        MetricRecord record = service.client.sent().get(0);
        assertTrue(record.packageMetric.snapshot_ instanceof StorageStatsProto);
        assertTrue(context.getSharedPreferences("primes", Context.MODE_PRIVATE).contains("primes.packageMetric.lastSendTime"));

        // The next start within 12 hours: the collection run that its onStart queues on the
        // background executor sends nothing.
        ListenableFuture next = FutureUtils.submitAsync(new PackageStatsCollector(service),
                (java.util.concurrent.Executor) app.backgroundExecutorProvider.get());
        StartTest.waitFor(next::isDone);
        assertEquals(1, service.client.sent().size());
    }
}
