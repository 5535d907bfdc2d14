// Stand-in for the performance library's default recorder: made once per service, with its configuration.
package unnamed;

import android.app.Application;
import java.util.concurrent.ScheduledExecutorService;

public class DefaultMetricRecorder extends MetricRecorder {
    public MetricConfig config;
    final ScheduledExecutorService executor;
    final Application application;

    DefaultMetricRecorder(MetricConfig config, ScheduledExecutorService executor, Application application) {
        this.config = config;
        this.executor = executor;
        this.application = application;
    }

    // Makes the service's recorder if it has none yet.
    public static MetricRecorder create(MetricConfig config, ScheduledExecutorService executor, MetricService service, Application application) {
        synchronized (service) {
            if (service.recorder == null) {
                service.recorder = new DefaultMetricRecorder(config, executor, application);
            }
            return service.recorder;
        }
    }
}
