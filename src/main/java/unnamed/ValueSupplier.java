/*
 * Produces one of many unrelated values from a single untyped source object, with the choice fixed
 * by the integer given at construction. getValue casts the source to whatever type its branch
 * expects, so source and variant must be paired correctly or a ClassCastException follows.
 * Branches 0 to 7 create and initialize a metric from the registry of an ApplicationComponent.
 * Later branches read preferences, storage size, installer details, sorted lists or frame timing.
 * The frame time in branch 18 is computed once and kept in a static field shared by all instances.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import j$.util.Comparator$_CC;

public final class ValueSupplier implements EventProducer {
    /**
     * Picks the branch in getValue; values outside 0 to 19 fall through to the default, which
     * expects an ExecutorScope source.
     */
    private final int variant;
    /**
     * Typed only as Object; each branch casts it, so its real class depends on variant.
     */
    public final Object source;

    public ValueSupplier(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final java.lang.Object getValue() {
        {
            switch (variant) {
                case 0:
                    EventField[] fields = {new EventField("status", Boolean.class)};
                    LazyComponent metric = ((ApplicationComponent) source).registry.createMetric("/client_streamz/photos_go/data/subscription_callback_oem_external_editor", fields);
                    metric.initialize();
                    return metric;
                case 1:
                    EventField[] fields1 = {new EventField("media_type", String.class)};
                    LazyComponent metric1 = ((ApplicationComponent) source).registry.createMetric("/client_streamz/photos_go/navigation/start_edit_from_oneup_attempt", fields1);
                    metric1.initialize();
                    return metric1;
                case 2:
                    EventField[] fields2 = {new EventField("status", Boolean.class)};
                    LazyComponent metric2 = ((ApplicationComponent) source).registry.createMetric("/client_streamz/photos_go/data/subscription_callback_video_editor", fields2);
                    metric2.initialize();
                    return metric2;
                case 3:
                    EventField[] fields3 = {new EventField("status", Boolean.class)};
                    LazyComponent metric3 = ((ApplicationComponent) source).registry.createMetric("/client_streamz/photos_go/data/subscription_callback_folder_creation", fields3);
                    metric3.initialize();
                    return metric3;
                case 4:
                    EventField[] fields4 = {new EventField("status", Boolean.class)};
                    LazyComponent metric4 = ((ApplicationComponent) source).registry.createMetric("/client_streamz/photos_go/data/subscription_callback_home", fields4);
                    metric4.initialize();
                    return metric4;
                case 5:
                    EventField[] fields5 = {new EventField("status", Boolean.class)};
                    LazyComponent metric5 = ((ApplicationComponent) source).registry.createMetric("/client_streamz/photos_go/data/subscription_callback_preload", fields5);
                    metric5.initialize();
                    return metric5;
                case 6:
                    EventField[] fields6 = {new EventField("status", Boolean.class)};
                    LazyComponent metric6 = ((ApplicationComponent) source).registry.createMetric("/client_streamz/photos_go/data/subscription_callback_peoplegrid", fields6);
                    metric6.initialize();
                    return metric6;
                case 7:
                    // Case 7 calls createMetric with an empty field array instead of
                    // createUnlabeledMetric, so this metric carries no labels.
                    LazyComponent metric7 = ((ApplicationComponent) source).registry.createMetric("/client_streamz/photos_go/file/multi_selection_start", new EventField[0]);
                    metric7.initialize();
                    return metric7;
                case 8:
                    // Reads the shared instance so its holder class gets initialized.
                    HolderValue holderValue = InstanceHolder.instance;
                    return source;
                case 9:
                    // The source must be an Activity here, and a new helper wraps it on each call.
                    return new ActivityHelper2((Activity) source);
                case 10:
                    // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by
                    // this app.
                    return ((Context) source).getSharedPreferences("primes", 0);
                case 11:
                    // The looked-up value must be a numeric String; it is parsed as a double and
                    // truncated toward zero, so "2.9" gives 2 and "-2.9" gives -2, while text that
                    // is not a number throws NumberFormatException.
                    return Double.valueOf((String) ((Lookup) source).value.getValue()).longValue();
                case 12:
                    return (Boolean) ((ExecutorScope) source).get();
                case 13:
                    // Hands back the source unchanged, without the holder access that case 8 does
                    // first.
                    return source;
                case 14:
                    // getInstallSourceInfo exists only from API 30 (R), so older devices get
                    // Absent without calling it.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        return Absent.INSTANCE;
                    } else {
                        Context context = (Context) source;
                        PackageManager packageManager = context.getPackageManager();
                        String packageName = context.getPackageName();
                        try {
                            return OptionalValue.of(packageManager.getInstallSourceInfo(packageName).getInstallingPackageName());
                        } catch (PackageManager.NameNotFoundException e) {
                            return Absent.INSTANCE;
                        }
                    }
                case 15:
                    // Orders the provided items by the key that ValueFunction(10) extracts, with
                    // that key's natural order reversed so the largest keys come first.
                    return ListSorting.sortedCopyOf(Comparator$_CC.comparing(new ValueFunction(10), Comparator$_CC.reverseOrder()), (Iterable) ((ComponentProvider2) source).get());
                case 16:
                    // Total space of the storage directory's file system in bytes, divided by 1024
                    // with integer division, so 5000 bytes yields 4.
                    return ((Storage) source).storageDirectory.getFile().getTotalSpace() / 1024;
                case 17:
                    return (StorageSettings) ((ExecutorScope) source).get();
                case 18:
                    int timingValue = FrameTiming.value;
                    // A stored zero means the frame time has not been computed yet; reading it
                    // once without the lock lets later calls skip locking.
                    long frameTimeNanos = Flags.frameTimeNanos;
                    if (frameTimeNanos == 0L) {
                        synchronized (Flags.class) {
                            // Read again under the lock because another thread may have stored the
                            // value while this one waited, which avoids computing it twice.
                            frameTimeNanos = Flags.frameTimeNanos;
                            if (frameTimeNanos == 0L) {
                                // Frame duration in nanoseconds; rates below 1 fall back to 60.
                                float floatValue = (Float) Flags.getRefreshRate((Context) source).orDefault(60.0F);
                                // Worked example: a 60 Hz rate gives 1e9 / 60 = 16666666.67,
                                // rounded up to 16666667 ns; 90 Hz gives 11111111.11, rounded up
                                // to 11111112.
                                frameTimeNanos = (long) Math.ceil(1E09 / (!(floatValue < 1.0F) ? floatValue : 60.0F));
                                // Stored in the static field so every later call, from any
                                // instance, returns this cached figure; a refresh rate that
                                // changes afterwards is not picked up.
                                Flags.frameTimeNanos = frameTimeNanos;
                            }
                        }
                    }
                    return frameTimeNanos;
                case 19:
                    // Resolves the memory-usage metric configuration from the source's provider,
                    // looked up by the given name.
                    return MetricConfigs.resolve(((MetricsSource) source).provider, "getMemoryUsageMetric");
                default:
                    // Reached for 20 and any variant outside 0 to 19, so an unmatched number needs
                    // an ExecutorScope source whose result is a Settings.
                    return (Settings) ((ExecutorScope) source).get();
            }
        }
    }
}
