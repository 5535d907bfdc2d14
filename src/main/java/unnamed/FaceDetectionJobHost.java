package unnamed;

import j$.util.Optional;

// What the face detection job runs with: logger, trace updater, metrics, detector source, job runner, executor, reporter.
public class FaceDetectionJobHost {
    public final Provider loggerProvider;
    public final Optional features;
    public final AppComponents metrics;
    public final Object detectorSource;
    public final RegionDecoderPool jobRunner;
    public final ListeningScheduledExecutorService executor;
    public final JobReporter reporter;
    // Runnables that run once each face detection pass has finished.
    public final ResourceHub helper = new ResourceHub(new java.util.concurrent.CopyOnWriteArrayList(), (byte[]) null);

    public FaceDetectionJobHost(Provider loggerProvider, Optional features, AppComponents metrics, Object detectorSource, RegionDecoderPool jobRunner, ListeningScheduledExecutorService executor, JobReporter reporter) {
        this.loggerProvider = loggerProvider;
        this.features = features;
        this.metrics = metrics;
        this.detectorSource = detectorSource;
        this.jobRunner = jobRunner;
        this.executor = executor;
        this.reporter = reporter;
    }
}
