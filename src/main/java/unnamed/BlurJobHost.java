/*
 * Holds the collaborators shared by the blur and face-blur detection jobs as final fields set once
 * in the constructor; it has no behaviour of its own.
 */
package unnamed;

import j$.util.Optional;

// What the blur and face-blur detection jobs run with: logger, trace updater, metrics, job runner, detectors, reporter.
public class BlurJobHost {
    public final Provider loggerProvider;
    /**
     * An Optional, so a reader checks that it is present before using its value.
     */
    public final Optional features;
    public final AppComponents metrics;
    public final RegionDecoderPool jobRunner;
    public final Object blurDetector;
    public final Object faceBlurDetector;
    public final JobReporter reporter;

    public BlurJobHost(Provider loggerProvider, Optional features, AppComponents metrics, RegionDecoderPool jobRunner, Object blurDetector, Object faceBlurDetector, JobReporter reporter) {
        this.loggerProvider = loggerProvider;
        this.features = features;
        this.metrics = metrics;
        this.jobRunner = jobRunner;
        this.blurDetector = blurDetector;
        this.faceBlurDetector = faceBlurDetector;
        this.reporter = reporter;
    }
}
