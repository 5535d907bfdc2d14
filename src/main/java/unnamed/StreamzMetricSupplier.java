/*
 * Builds one metric from the registry held by the shared component, picked by the integer fixed at
 * construction, and returns it through the EventProducer getValue call. Nothing is cached in this
 * class, so every call goes back to the registry and runs initialize on the result before
 * returning it. Variants 3, 5, 6, 7, 8, 10, 11 and 12 create metrics with no labels, and the
 * others attach a single typed label field. Any variant outside 0 to 19, negative ones included,
 * lands on the default branch.
 */
package unnamed;

public final class StreamzMetricSupplier implements EventProducer {
    /**
     * Selects which metric getValue builds; it is final, so one instance always yields the same
     * metric path.
     */
    private final int variant;
    /**
     * Component whose registry creates every metric; it is read on each getValue call rather than
     * kept as a registry reference here.
     */
    public final ApplicationComponent streamz;

    public StreamzMetricSupplier(ApplicationComponent streamz, int variant) {
        this.variant = variant;
        this.streamz = streamz;
    }

    /**
     * The return type is Object to fit EventProducer, but every branch returns the LazyComponent
     * handed back by the registry.
     */
    @Override
    public final java.lang.Object getValue() {
        {
            LazyComponent metric;

            switch (variant) {
                case 0:
                    // Each label is a name plus the Java class its values must have; cases 0 to 2
                    // share this same Boolean label over three different metric paths.
                    EventField[] fields = {new EventField("is_partial", Boolean.class)};
                    metric = streamz.registry.createMetric("/client_streamz/photos_go/sync/sync_queue_dequeue", fields);
                    break;
                case 1:
                    EventField[] fields1 = {new EventField("is_partial", Boolean.class)};
                    metric = streamz.registry.createMetric("/client_streamz/photos_go/sync/sync_queue_complete", fields1);
                    break;
                case 2:
                    EventField[] fields2 = {new EventField("is_partial", Boolean.class)};
                    metric = streamz.registry.createMetric("/client_streamz/photos_go/sync/sync_queue_error", fields2);
                    break;
                case 3:
                    // Unlabeled paths go through createUnlabeledMetric and take no field array at
                    // all.
                    metric = streamz.registry.createUnlabeledMetric("/client_streamz/photos_go/sync/mediatable_updated_runner");
                    break;
                case 4:
                    // Cases 4 and 9 are the only ones here whose label is a String rather than a
                    // Boolean.
                    EventField[] fields4 = {new EventField("format", String.class)};
                    metric = streamz.registry.createMetric("/client_streamz/photos_go/sync/reconciliation_record_key_collision", fields4);
                    break;
                case 5:
                    metric = streamz.registry.createUnlabeledMetric("/client_streamz/photos_go/sync/reconciliation_record_key_check_batches");
                    break;
                case 6:
                    metric = streamz.registry.createUnlabeledMetric("/client_streamz/photos_go/action/share_as_pdf_attempt");
                    break;
                case 7:
                    metric = streamz.registry.createUnlabeledMetric("/client_streamz/photos_go/sync/media_synced");
                    break;
                case 8:
                    metric = streamz.registry.createUnlabeledMetric("/client_streamz/photos_go/sync/full_syncs_performed");
                    break;
                case 9:
                    EventField[] fields9 = {new EventField("type", String.class)};
                    metric = streamz.registry.createMetric("/client_streamz/photos_go/navigation/init_oneup", fields9);
                    break;
                case 10:
                    metric = streamz.registry.createUnlabeledMetric("/client_streamz/photos_go/sync/partial_syncs_performed");
                    break;
                case 11:
                    metric = streamz.registry.createUnlabeledMetric("/client_streamz/photos_go/sync/media_size_corrected_using_file");
                    break;
                case 12:
                    metric = streamz.registry.createUnlabeledMetric("/client_streamz/photos_go/sync/media_file_missing");
                    break;
                case 13:
                    // Cases 13 to 19 and the default all use a Boolean label named status and
                    // differ only in path.
                    EventField[] fields13 = {new EventField("status", Boolean.class)};
                    metric = streamz.registry.createMetric("/client_streamz/photos_go/data/subscription_callback_deletion_progress", fields13);
                    break;
                case 14:
                    EventField[] fields14 = {new EventField("status", Boolean.class)};
                    metric = streamz.registry.createMetric("/client_streamz/photos_go/data/subscription_callback_empty_trash_progress", fields14);
                    break;
                case 15:
                    EventField[] fields15 = {new EventField("status", Boolean.class)};
                    metric = streamz.registry.createMetric("/client_streamz/photos_go/data/subscription_callback_progress_dialog", fields15);
                    break;
                case 16:
                    EventField[] fields16 = {new EventField("status", Boolean.class)};
                    metric = streamz.registry.createMetric("/client_streamz/photos_go/data/subscription_callback_oneup", fields16);
                    break;
                case 17:
                    EventField[] fields17 = {new EventField("status", Boolean.class)};
                    metric = streamz.registry.createMetric("/client_streamz/photos_go/action/share_as_pdf_callback", fields17);
                    break;
                case 18:
                    EventField[] fields18 = {new EventField("status", Boolean.class)};
                    metric = streamz.registry.createMetric("/client_streamz/photos_go/data/subscription_callback_trash_oneup", fields18);
                    break;
                case 19:
                    EventField[] fields19 = {new EventField("status", Boolean.class)};
                    metric = streamz.registry.createMetric("/client_streamz/photos_go/data/subscription_callback_device_folder", fields19);
                    break;
                // Reached for 20 and for any value outside 0 to 19, so an out-of-range variant
                // produces this metric instead of an error.
                default:
                    EventField[] fields20 = {new EventField("status", Boolean.class)};
                    metric = streamz.registry.createMetric("/client_streamz/photos_go/data/subscription_callback_single_device_folder", fields20);
                    break;
            }
            // initialize runs once per call after the switch, so every branch returns a metric
            // that has been initialized; returning from inside a case would skip this step.
            metric.initialize();
            return metric;
        }
    }
}
