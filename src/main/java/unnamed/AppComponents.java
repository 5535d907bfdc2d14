/*
 * Gathers many small app services into one class whose five generic slots, primary to quinary,
 * hold different collaborators depending on which constructor built the instance. Each method
 * casts those slots to the types one constructor stores, so it works only on an instance built by
 * that constructor. The groups are: event logging submitted to an executor, native image
 * classifier setup from bundled assets, face blur detection, sharing through a chooser intent or a
 * share dialog, a fixed 128-slot ring queue, a concurrent flag store with per-package nested
 * entries, experiment-token merging into log requests, latency metrics and keyed provider lookup.
 * The five slots are final, and shared mutable state lives inside the objects they hold, such as
 * the queue's counters and the flag maps.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.photosgo.blurdetector.impl.BlurDetectorImpl;

import j$.time.Clock;
import j$.time.Duration;
import j$.time.Instant;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Extends TaskDatabase, so an instance can serve as the jobs' event log through record(int).
 * Whoever reads a slot must know which constructor filled it, because a wrong pairing fails only
 * at the cast, with ClassCastException.
 */
public final class AppComponents extends TaskDatabase {
    /**
     * All five slots are declared Object and assigned once in each constructor; that constructor's
     * parameter names tell what a slot holds for that shape.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    // As WorkManager's task executor: the main-thread executor.
    public final Executor b = command -> new Handler(Looper.getMainLooper()).post(command);
    public final Object quinary;

    /**
     * Keeps the scope itself in quinary and a CachingProviders.lazy wrapper over the same scope in
     * tertiary, so both forms are reachable. The other three slots take the remaining arguments as
     * given.
     */
    public AppComponents(ExecutorScope composite, ResourceHub trace, BuildTypeFlags features, RegionDecoderPool threads) {
        this.quinary = composite;
        this.tertiary = CachingProviders.lazy(composite);
        this.primary = trace;
        this.secondary = features;
        this.quaternary = threads;
    }

    // Slots that some shapes keep under their own names: the executor their work runs on (extra,
    // executor), their data service, and their configuration.
    public Object extra;
    public Object executor;
    public Object dataService;
    public Object config;
    // The resources a job host holds and releases once.
    public Object resourceProvider;

    // The notification events' logger: the notification history, the gate that turns it on, the
    // executor the events are logged on (its steps read it as tertiary, quaternary and extra) and
    // the data service that counts them.
    public AppComponents(ResourceHub history, BuildTypeFlags enabled, Executor executor, DataService dataService) {
        this.primary = history;
        this.secondary = enabled;
        this.tertiary = executor;
        this.quaternary = executor;
        // quinary repeats the gate from secondary, and the one executor fills four slots, so steps
        // that read any of those names find the same objects.
        this.quinary = enabled;
        this.extra = executor;
        this.executor = executor;
        this.dataService = dataService;
    }

    public AppComponents(Executor mainExecutor) {
        // A Handler on the main looper; together with the callback in secondary it runs a Runnable
        // carried in a message's obj field.
        this.tertiary = new Handler(Looper.getMainLooper());
        // Main-thread messages run the Runnable they carry.
        this.secondary = (Handler.Callback) message -> {
            if (message.obj instanceof Runnable) {
                ((Runnable) message.obj).run();
                // Returning true marks the message handled; returning false lets the Handler pass
                // a message without a Runnable on to its own handleMessage, as Handler.Callback
                // defines.
                return true;
            }
            return false;
        };
        // primary and quaternary share this one queue, and startRequest posts through quaternary,
        // so every request goes through it on top of the main executor.
        SerialExecutor serialExecutor = new SerialExecutor(mainExecutor);
        this.quaternary = serialExecutor;
        this.primary = serialExecutor;
        // A second queue on the main executor, for work that must not wait behind requests.
        this.quinary = new SerialExecutor(mainExecutor);
    }

    /**
     * Stores the context, the main and background executor services and two lazy database scopes;
     * nothing is resolved or checked here.
     */
    public AppComponents(Object context, Executor2 mainExecutorService, Executor2 backgroundExecutorService, ExecutorScope lazyDatabaseService, ExecutorScope lazyMemoDatabaseService) {
        this.secondary = context;
        this.tertiary = mainExecutorService;
        this.quaternary = backgroundExecutorService;
        this.quinary = lazyDatabaseService;
        this.primary = lazyMemoDatabaseService;
    }

    public AppComponents(Context context, Float confidenceThreshold, NativeLibraryLoader backend) {
        // The native library is loaded before any slot is stored, so a load failure is thrown from
        // this constructor.
        backend.ensureLoaded();
        this.tertiary = backend;
        this.quinary = context;
        this.secondary = "mobile_ica_8bit_v2.tflite";
        this.primary = "mobile_ica_8bit_v2_labelmap";
        this.quaternary = confidenceThreshold;
    }

    /**
     * Flattens a config snapshot into an immutable flag map in quaternary: every value in the flag
     * block under its own name, then three reserved entries for the server token, the snapshot
     * token and the configuration version. tertiary keeps the snapshot token, quinary the metadata
     * and secondary the config source.
     */
    public AppComponents(SnapshotRecord config, ConfigSource flag) {
        if (config.flagData.values.isEmpty()) {
            ConfigDefaults.EMPTY.equals(config.extras);
        }
        this.tertiary = config.snapshotToken();
        this.quinary = config.metadata();
        config.serverToken();
        config.configurationVersion();

        Map packages = config.packages();
        // A null package map yields the shared empty set rather than null, so readers of primary
        // need no null check; otherwise the package names are copied into an ItemSet.
        this.primary = packages != null ? ItemSet.copyOf(packages.keySet()) : SyncAccountsCommon.EMPTY;

        ConfigBlock flagBlock = config.flagBlock();
        // The size hint counts the three reserved keys added after the loop; a block of 10 values
        // makes the builder expect 13 entries.
        FlagMapBuilder flagMap = FlagMap.builderWithExpectedSize(flagBlock.values.size() + 3);

        Iterator valueIterator = flagBlock.values.entryIterator();
        while (valueIterator.hasNext()) {
            ConfigValue newValue = (ConfigValue) valueIterator.next();
            flagMap.put(newValue.name(), newValue.value());
        }

        // The reserved entries go in after all flag values, under names that start with a double
        // underscore.
        flagMap.put("__phenotype_server_token", config.serverToken());
        flagMap.put("__phenotype_snapshot_token", config.snapshotToken());
        flagMap.put("__phenotype_configuration_version", config.configurationVersion());
        this.quaternary = flagMap.build();
        this.secondary = flag;
    }

    /**
     * Builds the same kind of flag map from an override snapshot whose entries each carry a value
     * case. primary is the empty set because this input has no package list.
     */
    public AppComponents(ConfigSnapshot flagOverride, ConfigSource flag) {
        ConfigSnapshot.DEFAULT_INSTANCE.equals(flagOverride);
        this.tertiary = flagOverride.snapshotToken;
        this.quinary = flagOverride.metadata;
        String serverToken = flagOverride.serverToken;
        long configurationVersion = flagOverride.configurationVersion;
        this.primary = SyncAccountsCommon.EMPTY;
        FlagMapBuilder valueMap = FlagMap.builderWithExpectedSize(flagOverride.entries.size() + 3);
        Iterator entryIterator = flagOverride.entries.iterator();

        while (entryIterator.hasNext()) {
            ConfigEntry newValue = (ConfigEntry) entryIterator.next();
            // Maps the entry's value case to a kind: cases 2 to 6 give kinds 1 to 5, case 0 gives
            // 6, and any other case gives 0. For example, an entry with case 4 becomes kind 3 and
            // is stored as a double.
            int valueKindNumber = newValue.valueCase;
            boolean value = false;
            short kind;
            switch (valueKindNumber) {
                case 0:
                    kind = 6;
                    break;
                case 2:
                    kind = 1;
                    break;
                case 3:
                    kind = 2;
                    break;
                case 4:
                    kind = 3;
                    break;
                case 5:
                    kind = 4;
                    break;
                case 6:
                    kind = 5;
                    break;
                default:
                    kind = 0;
            }

            // Kind 0 throws; since the code throws null, the caller sees a NullPointerException.
            // Kind 6, which comes from value case 0, matches no case, so that entry is left out of
            // the map.
            switch (kind) {
                case 0:
                    throw null;
                case 1:
                    // Each branch unboxes the entry's value as the type for its case and stores it
                    // under the entry's name. The fallbacks are 0, false, 0.0, an empty string or
                    // empty bytes.
                    valueMap.put(newValue.name, valueKindNumber == 2 ? ((Long) newValue.value).longValue() : 0L);
                    break;
                case 2: {
                    String name = newValue.name;
                    if (valueKindNumber == 3) {
                        value = (Boolean) newValue.value;
                    }

                    valueMap.put(name, value);
                    break;
                }
                case 3:
                    valueMap.put(newValue.name, valueKindNumber == 4 ? ((Double) newValue.value).doubleValue() : 0.0);
                    break;
                case 4:
                    valueMap.put(newValue.name, valueKindNumber == 5 ? (String) newValue.value : "");
                    break;
                case 5:
                    // Byte values are stored as a plain byte array copied out of the ByteString.
                    valueMap.put(newValue.name, (valueKindNumber == 6 ? (ByteString) newValue.value : ByteString.EMPTY).toByteArray());
                    break;
                default:
                    break;
            }
        }

        // The reserved token and version entries are put after every entry, as in the snapshot
        // constructor.
        valueMap.put("__phenotype_server_token", flagOverride.serverToken);
        valueMap.put("__phenotype_snapshot_token", flagOverride.snapshotToken);
        valueMap.put("__phenotype_configuration_version", flagOverride.configurationVersion);
        this.quaternary = valueMap.build();
        this.secondary = flag;
    }

    /**
     * secondary gets the application context rather than the context passed in. quaternary holds a
     * lazy wrapper over the same scope that tertiary holds directly.
     */
    public AppComponents(Context context, ComponentProvider2 features, ExecutorScope composite, ComponentProvider2 trace) {
        this.quinary = features;
        this.quaternary = CachingProviders.lazy(composite);
        this.tertiary = composite;
        this.primary = trace;
        this.secondary = context.getApplicationContext();
    }

    public AppComponents(Context process, SessionState templatesGenerators, Object viewAutoOutputResolver, SessionState dataTypesGeneratorActivatorModel, SessionState bindingIntegrationCodeBuilder) {
        this.quaternary = process;
        this.quinary = templatesGenerators;
        this.primary = viewAutoOutputResolver;
        this.secondary = dataTypesGeneratorActivatorModel;
        this.tertiary = bindingIntegrationCodeBuilder;
    }

    /**
     * Each construction creates a new SqlHelper over the context for quinary; the auto logger,
     * another AppComponents, goes to quaternary.
     */
    public AppComponents(Context context, AppComponents autoLogger, Object transportFactory, EventCoordinator scheduler) {
        this.secondary = context;
        this.quaternary = autoLogger;
        this.primary = transportFactory;
        this.quinary = new SqlHelper(context);
        this.tertiary = scheduler;
    }

    public AppComponents(ResourceHub log, RegionDecoderPool task, ResourceHub callExecutor, ExecutorScope logger, ResourceHub clearcutLoggerProvider) {
        this.quaternary = log;
        this.primary = task;
        this.tertiary = callExecutor;
        this.quinary = logger;
        this.secondary = clearcutLoggerProvider;
    }

    /**
     * This is blur detection's shape. detectBlur uses the BlurDetector in secondary and chains its
     * follow-up step on the executor scope in quinary.
     */
    public AppComponents(BlurDetectorImpl logLevel, FilterQueryHelper worker, BlurDetector singleFaceBlurDetector, ResourceHub executor, ExecutorScope lightweightExecutor) {
        this.primary = logLevel;
        this.quaternary = worker;
        this.secondary = singleFaceBlurDetector;
        this.tertiary = executor;
        this.quinary = lightweightExecutor;
    }

    /**
     * This is media upload's shape. uploadMediaBatch reads the snapshot store from quinary and
     * passes the key set in quaternary to its delete task.
     */
    public AppComponents(RegionDecoderPool presendBackgroundExecutor, SnapshotStore presendQueue, AppComponents foregroundPresendTaskComponentFactory, KeySet backgroundPresendTaskComponentFactory, KeySet memoryCache) {
        this.secondary = presendBackgroundExecutor;
        this.quinary = presendQueue;
        this.primary = foregroundPresendTaskComponentFactory;
        this.tertiary = backgroundPresendTaskComponentFactory;
        this.quaternary = memoryCache;
    }

    /**
     * Stores the main executor, the content resolver, the background executor, the media store
     * query and the optional stats provider as given; the Optional may be empty.
     */
    public AppComponents(RegionDecoderPool mainExecutor, AsyncContentResolver backpressureContentResolver, Executor backgroundExecutor, MediaStoreQuery mediaStoreQuery, Optional statsProvider) {
        this.primary = mainExecutor;
        this.quinary = backpressureContentResolver;
        this.quaternary = backgroundExecutor;
        this.secondary = mediaStoreQuery;
        this.tertiary = statsProvider;
    }

    /**
     * Keeps the content resolver, the async resolver that builds media rows, the context, the
     * executor service and the shared reference holder.
     */
    public AppComponents(ContentResolver contentResolver, AsyncContentResolver mediaRowFactory, Context processName, Executor2 executorService, AtomicReferences immutableIndividualMediaRowFactory) {
        this.secondary = contentResolver;
        this.quinary = mediaRowFactory;
        this.tertiary = processName;
        this.primary = executorService;
        this.quaternary = immutableIndividualMediaRowFactory;
    }

    // The same media row factory, built by the child graph with the loaders' formatter (fne) in the
    // last slot.
    public AppComponents(ContentResolver contentResolver, AsyncContentResolver mediaRowFactory, Context processName, Executor2 executorService, fne formatter) {
        this.secondary = contentResolver;
        this.quinary = mediaRowFactory;
        this.tertiary = processName;
        this.primary = executorService;
        this.quaternary = formatter;
    }

    // The one-up's gateway (OneUpFragmentDataService): the media table's loader for a filter, the
    // file locator, the executor its queries continue on, and the content resolver that finds a
    // viewed uri's bucket.
    public AppComponents(SortFoldersModel media, FileLocator locator, Executor executor, AsyncContentResolver resolver) {
        this.primary = null;
        this.secondary = media;
        this.tertiary = locator;
        this.quaternary = executor;
        this.quinary = resolver;
    }

    /**
     * Stores each argument in its slot unchecked. The last argument is untyped, so readers of
     * tertiary cast it themselves.
     */
    public AppComponents(ContextHolder context, FileLocator downloaderProcessor, BackupStatusSource mediaRowAggregatorSource, PhenotypeCache mediaStoreQueryFactory, Object camera2WrapperProvider) {
        this.secondary = context;
        this.primary = downloaderProcessor;
        this.quaternary = mediaRowAggregatorSource;
        this.quinary = mediaStoreQueryFactory;
        this.tertiary = camera2WrapperProvider;
    }

    /**
     * Pairs the file locator and the async resolver with the classifier parts; no argument is
     * checked or resolved here.
     */
    public AppComponents(FileLocator sort, AsyncContentResolver mdpStores, ExecutorScope imageQualityModelProcessor, FolderRepository classifierProcessorComponent, SortFoldersModel classifierComponent) {
        this.tertiary = sort;
        this.quaternary = imageQualityModelProcessor;
        this.quinary = mdpStores;
        this.primary = classifierProcessorComponent;
        this.secondary = classifierComponent;
    }

    public AppComponents(Object elementLoader, SqlHelper eventRecorderProviderManager, ExecutorScope refreshableEventRecorderProviderFactory, RegionDecoderPool fileDirectoryProvider, ResourceHub asynchronousEventRecorderProviderFactory) {
        this.tertiary = eventRecorderProviderManager;
        this.quaternary = elementLoader;
        this.quinary = refreshableEventRecorderProviderFactory;
        this.secondary = fileDirectoryProvider;
        this.primary = asynchronousEventRecorderProviderFactory;
    }

    /**
     * This is the ring queue's shape. primary is a 128-slot array, tertiary counts items added
     * (the tail), quaternary counts positions claimed by poll (the head), and quinary counts
     * queued items flagged counted. All counters start at 0.
     */
    public AppComponents() {
        this.primary = new AtomicReferenceArray(128);
        ZeroCounters zeroCounters = ZeroCounters.INSTANCE;
        this.secondary = new Counter(0, zeroCounters);
        this.tertiary = new Counter(0, zeroCounters);
        this.quaternary = new Counter(0, zeroCounters);
        this.quinary = new Counter(0, zeroCounters);
    }

    public AppComponents(ComponentProvider2 archiveRecorderConfig, ComponentProvider2 executorCacheRecorderConfig, Context messageSenderConfig, ComponentProvider2 messageRecorderConfig, ComponentProvider2 archiveMessageRecorderConfig) {
        this.secondary = archiveRecorderConfig;
        this.tertiary = executorCacheRecorderConfig;
        this.quinary = messageSenderConfig;
        this.primary = messageRecorderConfig;
        this.quaternary = archiveMessageRecorderConfig;
    }

    /**
     * This is lookup's shape. Each argument is null-checked through getClass(), which throws
     * NullPointerException on null, before any slot is set. Sync providers go in primary, async
     * ones in quaternary and the executor in quinary.
     */
    public AppComponents(CacheStore loader, ToolbarNavigationCallback keyMapper, ComponentProvider2 asyncProviders, ComponentProvider2 syncProviders, Executor executor) {
        loader.getClass();
        keyMapper.getClass();
        asyncProviders.getClass();
        syncProviders.getClass();
        executor.getClass();
        this.secondary = loader;
        this.tertiary = keyMapper;
        this.quaternary = asyncProviders;
        this.primary = syncProviders;
        this.quinary = executor;
    }

    /**
     * This is setValue's shape. tertiary is a copy of the starting values, so later puts leave the
     * caller's map unchanged. primary and quinary are the listener maps that setValue consults,
     * and all five maps keep insertion order.
     */
    public AppComponents(Map o) {
        this.tertiary = new LinkedHashMap(o);
        this.secondary = new LinkedHashMap();
        this.primary = new LinkedHashMap();
        this.quinary = new LinkedHashMap();
        this.quaternary = new LinkedHashMap();
    }

    /**
     * Four of the scopes are null-checked through getClass() as they are stored;
     * technologyVersionCheckResultTracker goes into secondary without the check.
     */
    public AppComponents(ExecutorScope processName, ExecutorScope technologyVersionProvider, ExecutorScope lazyProcessName, ExecutorScope technologyVersionCheckResultTracker, ExecutorScope mainExecutorServiceFactory) {
        processName.getClass();

        this.primary = processName;
        technologyVersionProvider.getClass();

        this.quaternary = technologyVersionProvider;
        lazyProcessName.getClass();

        this.tertiary = lazyProcessName;
        this.secondary = technologyVersionCheckResultTracker;
        mainExecutorServiceFactory.getClass();

        this.quinary = mainExecutorServiceFactory;
    }

    /**
     * This is the latency metrics' shape. recordLatency reads the label holder from secondary and
     * the recorder scope from tertiary; primary keeps the enabled flag as given.
     */
    public AppComponents(AsyncContentResolver labels, Boolean enabled, ExecutorScope metricsRecorder, Executor2 executorService, MetricsOptions options) {
        this.secondary = labels;
        this.primary = enabled;
        this.tertiary = metricsRecorder;
        this.quaternary = executorService;
        this.quinary = options;
    }

    public AppComponents(AsyncContentResolver resolver, OptionalValue enabledOption, Executor2 executorService, OptionalValue secondaryOption, OptionalValue fallbackOption) {
        this.primary = resolver;
        // An absent option reads as false, which gives isEnabled a Boolean to unbox in secondary.
        this.secondary = (Boolean) enabledOption.or(false);
        this.tertiary = executorService;
        this.quaternary = secondaryOption;
        this.quinary = fallbackOption;
    }

    /**
     * This is newSessionTask's shape. primary supplies the session token provider, secondary the
     * session context, tertiary the clock, quaternary the diagnostic events and quinary the log
     * events. The byte array only selects this overload.
     */
    public AppComponents(ExecutorScope sessionTokenProvider, ExecutorScope contextProvider, ExecutorScope logEventProvider, ExecutorScope diagnosticEventProvider, ExecutorScope clockProvider, byte[] overloadMarker) {
        sessionTokenProvider.getClass();
        this.primary = sessionTokenProvider;
        contextProvider.getClass();
        this.secondary = contextProvider;
        this.quinary = logEventProvider;
        this.quaternary = diagnosticEventProvider;
        this.tertiary = clockProvider;
    }

    /**
     * This is the flag store's shape, as storeValues uses it. tertiary guards a one-time
     * registration, secondary and primary hold single values, and quaternary and quinary hold
     * per-package nested entries; all four maps are ConcurrentHashMaps.
     */
    public AppComponents(byte[] overloadMarker) {
        this.tertiary = new AtomicBoolean(false);
        this.secondary = new ConcurrentHashMap();
        this.primary = new ConcurrentHashMap();
        this.quaternary = new ConcurrentHashMap();
        this.quinary = new ConcurrentHashMap();
    }

    /**
     * When the flag is set, the value replaces whatever is stored under the key. Otherwise compute
     * hands the key's current value to a ByteUpdater built with the new bytes, and the ByteUpdater
     * decides what is stored.
     */
    private static void putValue(ConcurrentMap map, Object key, byte[] value, boolean persistent) {
        if (persistent) {
            map.put(key, value);
        } else {
            ConcurrentMap$_EL.compute(map, key, new ByteUpdater(value));
        }

    }

    /**
     * Each outer key holds an AtomicReference to either one NestedEntry or an array of them sorted
     * by inner key. The first value for an outer key installs a single-entry holder through
     * putIfAbsent and returns. Later values either update a matching entry in place or swap in a
     * new holder value with one more entry.
     */
    private static void putNestedValue(ConcurrentMap map, Object outerKey, String innerKey, byte[] value, boolean persistent) {
        AtomicReference holderRef = (AtomicReference) map.putIfAbsent(outerKey, new AtomicReference(new NestedEntry(innerKey, value)));
        if (holderRef == null) {
            return;
        }

        // Entries are kept sorted by key so they can be binary searched; updates retry until the swap succeeds.
        while (true) {
            Object oldVal = holderRef.get();
            NestedEntry[] newVal;
            if (oldVal instanceof NestedEntry) {
                NestedEntry oldEntry = (NestedEntry) oldVal;
                String key = oldEntry.key;
                // A matching inner key updates that entry's bytes in place and needs no swap.
                if (innerKey.equals(key)) {
                    oldEntry.update(value, persistent);
                    return;
                }

                NestedEntry newEntry = new NestedEntry(innerKey, value);
                // The two entries are ordered by inner key: with "m" held and "c" arriving, the
                // new array is [c, m].
                if (innerKey.compareTo(key) < 0) {
                    newVal = new NestedEntry[]{newEntry, oldEntry};
                } else {
                    newVal = new NestedEntry[]{oldEntry, newEntry};
                }
            } else {
                NestedEntry[] oldEntries = (NestedEntry[]) oldVal;
                // Arrays.binarySearch compares each element against the String key, so NestedEntry
                // must be comparable with a plain inner key. A hit updates that entry in place.
                int index = Arrays.binarySearch(oldEntries, innerKey);
                if (index >= 0) {
                    oldEntries[index].update(value, persistent);
                    return;
                }

                // ~index turns the negative result into the insertion point. Inserting "d" into
                // [a, c, e] gives index 2 and tailLength 1: a and c are copied, e moves to slot 3
                // and d fills slot 2. Inserting "f" gives index 3 and tailLength 0, so a plain
                // copyOf leaves the new last slot for f.
                index = ~index;
                int newLength = oldEntries.length;
                newLength++;
                int tailLength = newLength - 1 - index;
                if (tailLength == 0) {
                    newVal = Arrays.copyOf(oldEntries, newLength);
                } else {
                    newVal = new NestedEntry[newLength];
                    System.arraycopy(oldEntries, 0, newVal, 0, index);
                    System.arraycopy(oldEntries, index, newVal, index + 1, tailLength);
                }

                newVal[index] = new NestedEntry(innerKey, value);
            }

            // The swap succeeds only if no other writer changed the holder since oldVal was read.
            // Otherwise the loop rereads and rebuilds from the newer value, so a concurrent insert
            // is not lost.
            if (AtomicReferences.compareAndSet(holderRef, oldVal, newVal)) {
                return;
            }
        }
    }

    /**
     * Reads the whole asset into a ByteString and sets it as the source of a fresh AssetProto
     * builder with source case 2, returning the builder unbuilt. Try-with-resources closes the
     * stream. The trace span is closed on both the normal and the throwing path, and a failure to
     * close is added as suppressed. An IOException from opening or reading goes to the caller.
     */
    private static MessageBuilder loadAssetProto(Context context, String asset) throws IOException {
        TraceSpan span = Checks.beginSpan(123, "Load resource from assets");
        MessageBuilder bytes;
        try {
            try (InputStream assetStream = context.getAssets().open(asset)) {
                bytes = AssetProto.DEFAULT_INSTANCE.createBuilder();
                ByteString segment = ByteString.readFrom(assetStream);
                // A builder copies its instance before the first write if that instance is not
                // mutable; this is the generated-message copy-on-write pattern used for each proto
                // write in this class.
                if (!bytes.instance.isMutable()) {
                    bytes.copyOnWrite();
                }

                AssetProto assetProto = (AssetProto) bytes.instance;
                segment.getClass();
                // Case 2 marks which member of the source field is set, and the ByteString is
                // stored with it.
                assetProto.sourceCase = 2;
                assetProto.source = segment;
            }
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
        return bytes;
    }

    /**
     * The message is built and written by writeLogEvent on the Executor2 in quaternary, not on the
     * caller's thread. The trace span is attached to the returned future, and a failed future is
     * only logged with a fixed message. If submitting throws, the span is closed and the exception
     * propagates.
     */
    public void logEvent(int logSource, MessageBuilder trapLog) {
        TraceSpan closeTrace = Checks.beginSpan(138, "Clearcut log event");

        try {
            ListenableFuture futureResult = ((Executor2) (java.util.concurrent.Executor) this.quaternary).submit(Callables.wrap(() -> writeLogEvent(logSource, trapLog)));
            closeTrace.attachTo(futureResult);
            Logger.logOnFailure(futureResult, "ClearCutLogger: Failed to submit log event");
        } catch (Throwable e) {
            try {
                closeTrace.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        closeTrace.close();
    }

    // Writes one log event, its source and its message, to the app's log and hands it to the
    // Clearcut client that tertiary provides.
    private GeneratedMessage writeLogEvent(int logSource, MessageBuilder event) {
        // The message is built when the task runs, not when logEvent is called.
        GeneratedMessage message = event.build();
        Logger.info("LogEvent %d: %s", logSource, message);
        // The Clearcut logger's form (AppComponent.loggerProvider) holds the client in tertiary, the
        // job tracker's form in quinary; the other forms that log events keep writing them to the
        // app's log.
        Object client = this.tertiary instanceof ExecutorScope ? ((ExecutorScope) this.tertiary).get()
                : this.quinary instanceof ExecutorScope ? ((ExecutorScope) this.quinary).get() : null;
        if (client instanceof ClearcutClient) {
            ((ClearcutClient) client).newEvent(message).setSourceId(logSource).build();
        }
        return message;
    }

    // An event with no details of its own.
    public void logDefault(int logSource) {
        // Sends an empty UserActionEvent builder, so only the source number tells these events
        // apart.
        logEvent(logSource, UserActionEvent.DEFAULT_INSTANCE.createBuilder());
    }

    // As the jobs' event log (TaskDatabase): each code is an event of its own.
    @Override
    public void record(int code) {
        logDefault(code);
    }

    /**
     * Attaches a SuccessFailureCallback holding this logger and both codes to the future; the
     * callback runs on the executor in tertiary.
     */
    public void addCallbacks(ListenableFuture futureResult, int success, int failure) {
        Checks.addCallback(futureResult, new SuccessFailureCallback(this, success, failure), (Executor) this.tertiary);
    }

    /**
     * logStart and the recordEvent below are both logDefault under other names.
     */
    public void logStart(int logSource) {
        logDefault(logSource);
    }

    public void recordEvent(int logSource) {
        logDefault(logSource);
    }

    /**
     * Same as addCallbacks.
     */
    public void logResult(ListenableFuture futureResult, int success, int failure) {
        addCallbacks(futureResult, success, failure);
    }

    /**
     * Like addCallbacks, but with a FailureCallback that receives only the one code.
     */
    public void addIntCallback(ListenableFuture futureResult, int logSource) {
        Checks.addCallback(futureResult, new FailureCallback(this, logSource), (Executor) this.tertiary);
    }

    /**
     * Needs the instance built from (Context, Float, NativeLibraryLoader). There, secondary and
     * primary are the model and label map asset names, quaternary the score threshold, tertiary
     * the backend and quinary the context.
     */
    public NativeClassifierHandle createClassifier() {
        try {
            // The span covers both asset reads and the config build. An IOException from either
            // read becomes an IllegalStateException after the span is closed.
            TraceSpan ch = Checks.beginSpan(124, "Create Native Image Classifier");
            NativeClassifierHandle handle;

            try {
                Object backend = this.tertiary;
                MessageBuilder config = ClassifierConfig.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder options = ClassifierOptions.DEFAULT_INSTANCE.createBuilder();
                Context context = (Context) this.quinary;
                String modelAssetPath = (String) this.secondary;
                // The model asset is read first, then the label map, so a missing model stops
                // before the label map is opened.
                MessageBuilder model = loadAssetProto(context, modelAssetPath);
                if (!options.instance.isMutable()) {
                    options.copyOnWrite();
                }

                ClassifierOptions modelOptions = (ClassifierOptions) options.instance;
                AssetProto protoBuilder = (AssetProto) model.build();
                protoBuilder.getClass();
                modelOptions.model = protoBuilder;
                // Presence bit 1 marks the model as set and bit 2 the label map, so both bits are
                // set once both assets are in.
                modelOptions.presenceBits |= 1;
                String labelMapAssetPath = (String) this.primary;
                MessageBuilder labelMap = loadAssetProto(context, labelMapAssetPath);
                if (!options.instance.isMutable()) {
                    options.copyOnWrite();
                }

                ClassifierOptions labelMapOptions = (ClassifierOptions) options.instance;
                AssetProto labelMapProto = (AssetProto) labelMap.build();
                labelMapProto.getClass();
                labelMapOptions.labelMap = labelMapProto;
                labelMapOptions.presenceBits |= 2;
                if (!config.instance.isMutable()) {
                    config.copyOnWrite();
                }

                ClassifierConfig optionsConfig = (ClassifierConfig) config.instance;
                ClassifierOptions classifierOptions = (ClassifierOptions) options.build();
                classifierOptions.getClass();
                optionsConfig.options = classifierOptions;
                // Option case 6 selects the classifier options as the config's options member.
                optionsConfig.optionsCase = 6;
                if (!config.instance.isMutable()) {
                    config.copyOnWrite();
                }

                ClassifierConfig limitConfig = (ClassifierConfig) config.instance;
                limitConfig.presenceBits |= 1;
                // The cap of 100 results is fixed; only the score threshold comes from the
                // constructor.
                limitConfig.maxResults = 100;
                // Unboxes the Float from the constructor; a null threshold throws
                // NullPointerException here.
                float confidenceThreshold = (Float) this.quaternary;
                if (!config.instance.isMutable()) {
                    config.copyOnWrite();
                }

                ClassifierConfig thresholdConfig = (ClassifierConfig) config.instance;
                thresholdConfig.presenceBits |= 2;
                thresholdConfig.scoreThreshold = confidenceThreshold;
                ClassifierConfig finalConfig = (ClassifierConfig) config.build();
                NativeClassifierFactory factory = new NativeClassifierFactory(finalConfig);
                handle = new NativeClassifierHandle((NativeLibraryLoader) backend, factory, 0);
            } catch (Throwable e) {
                try {
                    ch.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            ch.close();
            return handle;
        } catch (IOException ex) {
            throw new IllegalStateException("Exception initializing classifier", ex);
        }
    }

    /**
     * Runs the detector on the face with a BatchJobCallback bound to this object and the face, and
     * logs a failed detection. It then chains a MediaJobTask on the executor in quinary, giving
     * the future that is returned. The trace span is attached to that chained future.
     */
    public ListenableFuture detectBlur(VideoClip face) {
        TraceSpan ch = Checks.beginSpan(81, "Blur Detection on Face");
        ListenableFuture blurrinessScoreFuture;

        try {
            BlurDetector detector = (BlurDetector) this.secondary;
            BatchJobCallback sharpnessOperation = new BatchJobCallback(this, face, 0);
            ListenableFuture detectionOnFaceFuture = detector.detect(face, sharpnessOperation);
            Logger.logOnFailure(detectionOnFaceFuture, "SingleFaceBlurDetectorProcessor: Failed to detect and save sharpness.");
            blurrinessScoreFuture = Checks.fluent(detectionOnFaceFuture).chain(new MediaJobTask(this, face, 19, null), (Executor) this.quinary);
            ch.attachTo(blurrinessScoreFuture);
        } catch (Throwable e) {
            try {
                ch.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        ch.close();
        return blurrinessScoreFuture;
    }

    public boolean isEnabled() {
        // secondary must hold a Boolean, as the constructor taking OptionalValue stores; a null
        // there throws on unboxing.
        if ((Boolean) this.secondary) {
            return true;
        }
        return false;
    }

    /**
     * Takes one of two paths. The intent path reports the start to the application component in
     * primary, builds an intent from the options and opens a chooser. With no shareable uri, or a
     * fragment that has no context, it reports failure instead. The legacy path shows a share grid
     * dialog whose request lists the same options.
     */
    public void share(Fragment fragment, List sortOptions) {
        if (!this.shouldUseLegacyShare()) {
            Object components = this.primary;
            ((ApplicationComponent) ((ComponentProvider2) components).get()).onShareStarted();
            Optional shareIntent = this.buildShareIntent(sortOptions);
            Context context = fragment.getContextOrNull();
            if (!shareIntent.isEmpty() && context != null) {
                startChooser(context, (Intent) shareIntent.get(), (IntentSender) null);
                return;
            }

            ((ApplicationComponent) ((ComponentProvider2) components).get()).onShareFailed();
        } else {
            ShareSettings shareSettings = (ShareSettings) ((ComponentProvider2) this.tertiary).get();
            MessageBuilder requestBuilder = ShareRequest.DEFAULT_INSTANCE.createBuilder();
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }

            ShareRequest request = (ShareRequest) requestBuilder.instance;
            IntList items = request.items;
            if (!items.isModifiable()) {
                request.items = GeneratedMessage.mutableIntCopy(items);
            }

            ProtoLists.addAll(sortOptions, request.items);
            ShareRequest builtRequest = (ShareRequest) requestBuilder.build();
            HostFragmentBase dialog = new SharingAppGridDialogFragment();
            // The dialog is set up and registered before its arguments are written and before show
            // adds it to the fragment's child manager under the tag share.
            ContextUtils.setUp(dialog);
            ComponentManager.register(dialog);
            FragmentArgs.putProto(dialog, builtRequest);
            dialog.show(fragment.getChildManager(), "share");
        }

    }

    /**
     * Uses the legacy dialog unless the flag from quaternary is on and the device also reports the
     * named system feature; if either check fails, the legacy path is kept.
     */
    public boolean shouldUseLegacyShare() {
        boolean useLegacyShare;
        if (((BuildTypeFlags) ((ComponentProvider2) this.quaternary).get()).isEnabled() && ((Context) this.quinary).getPackageManager().hasSystemFeature("com.google.android.feature.LILY_EXPERIENCE")) {
            useLegacyShare = false;
        } else {
            useLegacyShare = true;
        }

        return useLegacyShare;
    }

    public Optional buildShareIntent(List sortOptions) {
        ImmutableListBuilder uris = new ImmutableListBuilder();
        Iterator optionIterator = sortOptions.iterator();

        while (optionIterator.hasNext()) {
            SortOptions option = (SortOptions) optionIterator.next();
            Optional optionalUri = null;
            Uri contentUri = ((RegionDecoderPool) ((ComponentProvider2) this.secondary).get()).toContentUri(Uri.parse(option.cacheKey));
            if (!Uri.EMPTY.equals(contentUri)) {
                optionalUri = Optional.of(contentUri);
            } else {
                optionalUri = Optional.empty();
            }

            BuilderHolder uriTag = new BuilderHolder(uris, 0);
            if (true == optionalUri.isPresent()) {
                Object presentUri = optionalUri.get();
                ((ImmutableListBuilder) uriTag.target).add(presentUri);
            }
        }

        DiscoveryConfigs uriList = uris.build();
        if (!uriList.isEmpty()) {
            Optional optionalMediaType = mergeMediaTypes(sortOptions);
            if (true == optionalMediaType.isPresent()) {
                MediaType mediaType = (MediaType) optionalMediaType.get();
                String typeMime = switch (mediaType.ordinal()) {
                    case 0 -> {
                        Logger.logWarning("MimeTypeHelper: Getting MIME type for unknown media type");
                        yield "*/*";
                    }
                    case 1 -> "image/*";
                    case 2 -> "video/*";
                    default -> throw new RuntimeException(null, null);
                };
                optionalMediaType = Optional.ofNullable(typeMime);
            }

            String mimeType = (String) optionalMediaType.orElse("*/*");
            Intent intent;
            // When c equals 1, the first uri goes out alone through ACTION_SEND. Otherwise every
            // uri goes into an ArrayList for ACTION_SEND_MULTIPLE under the same stream key.
            if (((ImmutableList) uriList).c == 1) {
                Uri uri = (Uri) uriList.get(0);
                intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType(mimeType);
            } else {
                intent = new Intent("android.intent.action.SEND_MULTIPLE");
                intent.setType(mimeType);
                ArrayList streamUris = Checks.toArrayList(uriList);
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", streamUris);
            }

            return Optional.of(intent);
        } else {
            return Optional.empty();
        }
    }

    /**
     * The first option sets the type. Any later option whose type differs turns the result into
     * UNKNOWN_MEDIA_TYPE, which then stays, because a later option either matches it or differs
     * from it. A number that forNumber does not know counts as UNKNOWN_MEDIA_TYPE. Types A, A give
     * A; A, B, A give UNKNOWN_MEDIA_TYPE; an empty list gives an empty Optional.
     */
    public static Optional mergeMediaTypes(List sortOptions) {
        Optional mergedMediaType = Optional.empty();
        Iterator optionIterator = sortOptions.iterator();

        while (optionIterator.hasNext()) {
            SortOptions sortOption = (SortOptions) optionIterator.next();
            if (mergedMediaType.isPresent()) {
                MediaType mediaType = (MediaType) mergedMediaType.get();
                MediaType sortOptionMediaType = MediaType.forNumber(sortOption.sortMethodValue);
                MediaType resolvedMediaType = sortOptionMediaType == null ? MediaType.UNKNOWN_MEDIA_TYPE : sortOptionMediaType;
                if (!mediaType.equals(resolvedMediaType)) {
                    mergedMediaType = Optional.of(MediaType.UNKNOWN_MEDIA_TYPE);
                }
            } else {
                MediaType sortOptionMediaType = MediaType.forNumber(sortOption.sortMethodValue);
                MediaType resolvedMediaType = sortOptionMediaType == null ? MediaType.UNKNOWN_MEDIA_TYPE : sortOptionMediaType;
                mergedMediaType = Optional.of(resolvedMediaType);
            }
        }

        return mergedMediaType;
    }

    public static final void startChooser(Context context, Intent intent, IntentSender sender) {
        // The chooser title comes from an app string resource. The sender, which may be null, is
        // passed to Intent.createChooser to be told which target was chosen.
        String title = context.getResources().getString(2131952147);
        Intent chooser = Intent.createChooser(intent, title, sender);
        context.startActivity(chooser);
    }

    /**
     * A missing extra gives an empty Optional.
     */
    public static Optional getChannelId(Intent intent) {
        return Optional.ofNullable(intent.getStringExtra("CHANNEL_ID_EXTRA"));
    }

    /**
     * readStringExtra and readIntExtra only forward to getChannelId and getNotificationId.
     */
    public static Optional readStringExtra(Intent intent) {
        return getChannelId(intent);
    }

    public static Optional readIntExtra(Intent intent) {
        return getNotificationId(intent);
    }

    public static Optional getNotificationId(Intent intent) {
        // Both checks must pass before the read. A present extra of a non-int type reads as the
        // default -1, as Bundle does.
        if (intent.getExtras() != null && intent.hasExtra("NOTIFICATION_ID_EXTRA")) {
            return Optional.of(intent.getIntExtra("NOTIFICATION_ID_EXTRA", -1));
        }
        return Optional.empty();
    }

    public static final long[] readIds(Cursor cursor) {
        // The array is sized to the row count and filled from column 0 of each row, starting at
        // the first; an empty cursor gives a zero-length array. The cursor is left on its last row
        // and is not closed here.
        long[] ids = new long[cursor.getCount()];
        if (cursor.getCount() != 0 && cursor.moveToFirst()) {
            int index = 0;
            while (true) {
                ids[index] = cursor.getLong(0);
                if (!cursor.moveToNext()) {
                    return ids;
                }
                index++;
            }
        }
        return ids;
    }

    /**
     * Sets a deadline of now plus the store's timeout: 30000 ms after 1,000,000 gives 1,030,000.
     * It then runs a MissingRowDeleteTask on the store's database executor. The task and the
     * MediaCopier share one counter that starts at 0. A BatchJobFunction then continues
     * asynchronously, and both steps run on the direct executor.
     */
    public ListenableFuture uploadMediaBatch(List mediaItems) {
        long now = Instant.now().toEpochMilli();
        SnapshotStore store = (SnapshotStore) this.quinary;
        long deadline = now + store.timeoutMillis;
        AtomicInteger counter = new AtomicInteger(0);
        MissingRowDeleteTask task = new MissingRowDeleteTask(store, deadline, (KeySet) this.quaternary, mediaItems, counter);
        ListenableFuture taskFuture = ((RegionDecoderPool) store.database).submit(task);
        MediaCopier copier = new MediaCopier(counter, 19);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        return Checks.transformAsync(Checks.transform(taskFuture, copier, directExecutor), new BatchJobFunction(this, mediaItems, 8), directExecutor);
    }

    /**
     * Collects media ids in a LinkedHashSet, which keeps their order and drops duplicates: first
     * the listed tags, then the title uri's numeric id if it has one. Tags 5 and 7 with a title
     * whose id is 7 give [5, 7]. The ids go into a MediaIdList that becomes the filter's payload
     * with kind 3, and the filter's defaults are applied before it is built.
     */
    public static MediaFilter buildMediaRecord(TrimSettings settings) {
        LinkedHashSet mediaIds = new LinkedHashSet();
        mediaIds.addAll(settings.tags_);
        Uri uri = Uri.parse(settings.title_);
        if (uri != null) {
            try {
                mediaIds.add(ContentUris.parseId(uri));
            } catch (UnsupportedOperationException | NumberFormatException e) {
                // The URI carries no numeric id; only the listed ids are kept.
            }
        }

        MessageBuilder recordBuilder = MediaFilter.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder keyBuilder = MediaIdList.DEFAULT_INSTANCE.createBuilder();
        if (!keyBuilder.instance.isMutable()) {
            keyBuilder.copyOnWrite();
        }

        MediaIdList key = (MediaIdList) keyBuilder.instance;
        LongList ids = key.ids;
        if (!ids.isModifiable()) {
            key.ids = GeneratedMessage.mutableLongCopy(ids);
        }

        ProtoLists.addAll(mediaIds, key.ids);
        MediaIdList builtKey = (MediaIdList) keyBuilder.build();
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWrite();
        }

        GeneratedMessage instance = recordBuilder.instance;
        MediaFilter record = (MediaFilter) instance;
        builtKey.getClass();
        record.payload = builtKey;
        record.kind = 3;
        if (!instance.isMutable()) {
            recordBuilder.copyOnWrite();
        }

        MediaFilter.applyDefaults((MediaFilter) recordBuilder.instance);
        return (MediaFilter) recordBuilder.build();
    }

    /**
     * Needs the instance from the single-executor constructor, whose quaternary is a
     * SerialExecutor.
     */
    public void startRequest(Runnable runnable) {
        ((SerialExecutor) this.quaternary).execute(runnable);
    }

    /**
     * Stores the value under the key in tertiary, then notifies the listener for that key in
     * primary and then the one in quinary, each only if present. A null key throws
     * NullPointerException before anything is stored. Listeners run on the caller's thread after
     * the value is stored.
     */
    public void setValue(String key, Object value) {
        key.getClass();
        ((Map) this.tertiary).put(key, value);
        ValueObserver getListener = null;
        getListener = (ValueObserver) ((Map) this.primary).get(key);
        if (getListener != null) {
            getListener.onValue(value);
        }

        getListener = (ValueObserver) ((Map) this.quinary).get(key);
        if (getListener != null) {
            getListener.onValue(value);
        }

    }

    /**
     * Items added minus positions polled. The int subtraction stays correct after either counter
     * wraps past Integer.MAX_VALUE, as long as the gap stays below 2^31; a tail of 130 and a head
     * of 5 give 125.
     */
    public int size() {
        return ((Counter) this.tertiary).value - ((Counter) this.quaternary).value;
    }

    public PendingItem offer(PendingItem e) {
        // The queue accepts at most 127 items in its 128 slots. A full queue hands the item back,
        // while a null return means the item was taken.
        if (this.size() == 127) {
            return e;
        } else {
            // Counted items are added to quinary before they land in a slot, so poll and pollIf
            // can subtract them again.
            if (e.counted) {
                ((Counter) this.quinary).increment();
            }

            Counter tail = (Counter) this.tertiary;
            // The tail count masked to 0..127 gives the write slot: a tail of 130 gives slot 2.
            int head = 127 & tail.value;

            // Waits, yielding the thread, until a consumer has emptied the slot used on the
            // previous lap.
            while (((AtomicReferenceArray) this.primary).get(head) != null) {
                Thread.yield();
            }

            ((AtomicReferenceArray) this.primary).lazySet(head, e);
            // The tail moves only after the item has been written to its slot.
            tail.increment();
            return null;
        }
    }

    public PendingItem poll() {
        do {
            Counter headCounter = (Counter) this.quaternary;
            Counter tailCounter = (Counter) this.tertiary;
            int head = headCounter.value;
            // A head equal to the tail means nothing is waiting; the difference form still holds
            // after either counter wraps.
            if (head - tailCounter.value == 0) {
                return null;
            }

            int slot = head & 127;
            // Claims the head by compare-and-set, so two pollers never take the same position; a
            // poller that loses the race loops and rereads. The slot is emptied with getAndSet,
            // which lets a spinning offer reuse it.
            if (headCounter.compareAndSet(head, head + 1)) {
                PendingItem e = (PendingItem) ((AtomicReferenceArray) this.primary).getAndSet(slot, null);
                // A claimed slot found empty, such as one already taken by pollIf, is skipped, and
                // the loop moves on to the next head.
                if (e != null) {
                    if (e.counted) {
                        ((Counter) this.quinary).decrement();
                        boolean traceActive = TraceFlags.ACTIVE;
                    }

                    return e;
                }
            }
        } while (true);
    }

    /**
     * Takes the item at a given position only if its counted flag equals activeSpan, without
     * moving the head; poll later passes over the emptied slot. The compare-and-set retries only
     * while the same item still sits there, so a lost race returns null. A removed counted item is
     * subtracted from quinary.
     */
    public PendingItem pollIf(int index, boolean activeSpan) {
        AtomicReferenceArray s = (AtomicReferenceArray) this.primary;
        int slot = index & 127;
        PendingItem e = (PendingItem) s.get(slot);
        if (e != null && e.counted == activeSpan) {
            do {
                if (s.compareAndSet(slot, e, null)) {
                    if (activeSpan) {
                        ((Counter) this.quinary).decrement();
                    }

                    return e;
                }
            } while (s.get(slot) == e);

            return null;
        } else {
            return null;
        }
    }

    /**
     * The outcome of Futures.getDone picks the status: a normal return counts as success,
     * CancellationException as cancellation, and any other Exception as failure. Each outcome
     * increments a count and records the duration in milliseconds, tagged with the category and
     * label from the holder in secondary and the method name.
     */
    public void recordLatency(ListenableFuture loadTokenList, Duration loadDuration, String method) {
        MetricsRecorder metricsRecorder = (MetricsRecorder) ((ExecutorScope) this.tertiary).get();

        try {
            Futures.getDone(loadTokenList);
            AsyncContentResolver labels = (AsyncContentResolver) this.secondary;
            String category = (String) labels.primary;
            String label = (String) labels.secondary;
            metricsRecorder.incrementCount(category, label, method, "success");
            double latencyMillis = loadDuration.toMillis();
            metricsRecorder.recordLatency(latencyMillis, category, label, method, "success");
        } catch (CancellationException e) {
            AsyncContentResolver labels = (AsyncContentResolver) this.secondary;
            String category = (String) labels.primary;
            String label = (String) labels.secondary;
            metricsRecorder.incrementCount(category, label, method, "cancellation");
            metricsRecorder.recordLatency(loadDuration.toMillis(), category, label, method, "cancellation");
        } catch (Exception e) {
            AsyncContentResolver labels = (AsyncContentResolver) this.secondary;
            String category = (String) labels.primary;
            String label = (String) labels.secondary;
            metricsRecorder.incrementCount(category, label, method, "failure");
            metricsRecorder.recordLatency(loadDuration.toMillis(), category, label, method, "failure");
        }

    }

    /**
     * Starts an insert through the async resolver in quinary and maps its result with a
     * CursorResultMapper on the direct executor, so the mapping runs on whichever thread completes
     * the insert.
     */
    public ListenableFuture insert(Uri url, ContentValues contentValues) {
        ListenableFuture insertQueryFuture = ((AsyncContentResolver) this.quinary).insertAsync(url, contentValues);
        return Checks.transform(insertQueryFuture, new CursorResultMapper(1), DirectExecutor.INSTANCE);
    }

    /**
     * Normalises the key through tertiary, then looks it up in the async provider map from
     * quaternary and the sync provider map from primary. The sync provider's fallback callable, if
     * there is one, gives a second future transformed by a ListenerAdapter. With neither future
     * the result is ImmediateFuture.EMPTY; otherwise a FutureChainTask runs once the futures
     * present have completed.
     */
    public ListenableFuture lookup(String key) {
        key = ((ToolbarNavigationCallback) this.tertiary).normalizeKey(key);
        Map getAsyncProviders = (Map) ((ComponentProvider2) this.quaternary).get();
        Map getSyncProviders = (Map) ((ComponentProvider2) this.primary).get();
        AsyncCallable asyncSuppliers = (AsyncCallable) getAsyncProviders.get(key);
        ProviderPair syncProvider = (ProviderPair) getSyncProviders.get(key);

        ListenableFuture getSyncFuture = null;
        ListenableFuture getSyncFuture2 = null;
        // An async supplier takes precedence: when one exists, the sync provider's main callable
        // is not run, though its fallback still is.
        if (asyncSuppliers != null) {
            getSyncFuture = Checks.submitAsync(asyncSuppliers, (Executor) this.quinary);
        } else if (syncProvider != null) {
            AsyncCallable syncSupplier = syncProvider.mainCallable();
            if (syncSupplier != null) {
                getSyncFuture = Checks.submitAsync(syncSupplier, (Executor) this.quinary);
            }
        }

        if (syncProvider != null) {
            AsyncCallable syncSupplier = syncProvider.fallbackCallable();
            if (syncSupplier != null) {
                ListenableFuture providerFuture = Checks.submitAsync(syncSupplier, (Executor) this.quinary);
                getSyncFuture2 = Checks.transform(providerFuture, new ListenerAdapter(PhenotypeHelper.INSTANCE, 13), DirectExecutor.INSTANCE);
            }
        }

        if (getSyncFuture == null && getSyncFuture2 == null) {
            return ImmediateFuture.EMPTY;
        } else {
            ListenableFuture[] futures = new ListenableFuture[]{getSyncFuture, getSyncFuture2};
            LinkedHashSet pendingFutures = new LinkedHashSet();
            Preconditions.addAllTo(futures, pendingFutures);

            // whenAllComplete waits for success and failure alike, and FutureChainTask receives
            // this object, the key and both futures, whether null or not.
            return Checks.whenAllComplete(pendingFutures).callAsync(new FutureChainTask(this, key, getSyncFuture, getSyncFuture2, 15, (byte[]) null), DirectExecutor.INSTANCE);
        }
    }

    /**
     * Unboxes the config source's value; needs a ConfigSource in secondary that holds a Boolean.
     */
    public boolean getFlagValue() {
        return (Boolean) ((ConfigSource) this.secondary).value;
    }

    /**
     * On the first call with a non-empty package set, a callback holding this store is put at the
     * front of the SqlHelper instance's delegate list; the AtomicBoolean in tertiary makes that
     * happen once per instance. The bytes then go to one single-value map and to one nested entry
     * per package. With persistent set, those are secondary under (subFlag, flagKey) and
     * quaternary under (package, flagKey); otherwise primary under subFlag and quinary under the
     * package.
     */
    public void storeValues(JpegSegment bytesValue, Set persistentAppKeys, String flagKey, String subFlag, boolean persistent, boolean filePersistent) {
        Set markedPersistentPKeys = persistentAppKeys;
        if (!persistentAppKeys.isEmpty() && !((AtomicBoolean) this.tertiary).getAndSet(true)) {
            SqlHelper helper = SqlHelper.getInstance();
            ResourceHub callback = new ResourceHub(this, (byte[]) null);
            ((List) helper.delegate).add(0, callback);
        }

        byte[] valueBytes = bytesValue.toByteArray();
        if (persistent) {
            putValue((ConcurrentMap) this.secondary, new ConfigKey(subFlag, flagKey), valueBytes, filePersistent);
            Iterator keyIterator = markedPersistentPKeys.iterator();

            // For packages p1 and p2 this adds the subFlag entry under (p1, flagKey) and under
            // (p2, flagKey), each in that key's sorted holder; filePersistent becomes the replace
            // flag of every write.
            while (keyIterator.hasNext()) {
                String pkey = (String) keyIterator.next();
                putNestedValue((ConcurrentMap) this.quaternary, new ConfigKey(pkey, flagKey), subFlag, valueBytes, filePersistent);
            }
        } else {
            putValue((ConcurrentMap) this.primary, subFlag, valueBytes, filePersistent);
            Iterator keyIterator = markedPersistentPKeys.iterator();

            while (keyIterator.hasNext()) {
                String pkey = (String) keyIterator.next();
                putNestedValue((ConcurrentMap) this.quinary, pkey, subFlag, valueBytes, filePersistent);
            }
        }

    }

    /**
     * Returns null unless both key and value are non-null. Otherwise it wraps them in a
     * ConfigOverride whose four following fields are empty and whose id and token arrays are null,
     * paired with subflagKey in a NamedConfig.
     */
    public static NamedConfig newEntry(String key, String subflagKey, byte[] value) {
        if (key != null && value != null) {
            return new NamedConfig(new ConfigOverride(key, value, ConfigOverride.EMPTY_BYTES, ConfigOverride.EMPTY_BYTES, ConfigOverride.EMPTY_BYTES, ConfigOverride.EMPTY_BYTES, (int[]) null, (byte[][]) null, (int[]) null, (byte[][]) null), subflagKey);
        } else {
            return null;
        }
    }

    /**
     * Reads the holder in either shape putNestedValue leaves, one NestedEntry or a sorted array,
     * and lets each entry add what it has for subKey into one builder. A null key or holder gives
     * the shared empty set.
     */
    public static final ItemSet collectValues(String subKey, AtomicReference holderRef) {
        if (subKey != null && holderRef != null) {
            MediaSetBuilder items = new MediaSetBuilder();
            Object oldVal = holderRef.get();
            if (oldVal instanceof NestedEntry) {
                NestedEntry entry = (NestedEntry) oldVal;
                entry.collectInto(subKey, items);
            } else {
                for (NestedEntry entry : (NestedEntry[]) oldVal) {
                    entry.collectInto(subKey, items);
                }
            }

            return items.build();
        } else {
            return SyncAccountsCommon.EMPTY;
        }
    }

    /**
     * Gathers overrides and their tokens from two sources: every configured entry when the request
     * names experiment sources, then each token name that the resolver maps to an entry. With at
     * least one override, they are combined into one and added to the request, and the tokens go
     * into the request's token set; both collections are created on first use. A deidentified
     * policy throws IllegalArgumentException before anything is added.
     */
    public static void addExperimentTokens(LogRequest pendingRequest, EventProducer config, DataList resolver) {
        ArrayList overrides = new ArrayList();
        HashSet tokensSeen = new HashSet();
        if (!pendingRequest.experimentSources.isEmpty()) {
            Set configEntries = (Set) config.get();
            Iterator entryIterator = configEntries.iterator();

            while (entryIterator.hasNext()) {
                NamedConfig configEntry = (NamedConfig) entryIterator.next();
                overrides.add(configEntry.override);
                tokensSeen.add(configEntry.token);
            }
        }

        // Token names the resolver maps to null are skipped and never reach the token set.
        List tokenNames = pendingRequest.tokenNames;
        if (tokenNames != null) {
            Iterator tokenIterator = tokenNames.iterator();

            while (tokenIterator.hasNext()) {
                String token = (String) tokenIterator.next();
                NamedConfig getEntry = (NamedConfig) resolver.apply(token);
                if (getEntry != null) {
                    overrides.add(getEntry.override);
                    tokensSeen.add(token);
                }
            }
        }

        if (!overrides.isEmpty()) {
            ConfigOverride finalOverride = combineFlagOverrides(overrides);
            LoggerPolicy policy = pendingRequest.policy;
            if (policy.isDeidentified()) {
                throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
            }

            if (pendingRequest.experimentTokens == null) {
                pendingRequest.experimentTokens = new HashSet();
            }

            pendingRequest.experimentTokens.addAll(tokensSeen);
            if (policy.isDeidentified()) {
                throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
            }

            if (finalOverride != null) {
                if (pendingRequest.overrides == null) {
                    pendingRequest.overrides = new ArrayList();
                }

                pendingRequest.overrides.add(finalOverride);
            }
        }

    }

    /**
     * An empty list gives the default instance, and a single override is returned as it is, not
     * copied. Two or more are merged into a new override whose second field is null.
     */
    private static ConfigOverride combineFlagOverrides(List configOverrides) {
        ConfigOverride mConfigOverrides;

        if (configOverrides.isEmpty()) {
            mConfigOverrides = ConfigOverride.DEFAULT_INSTANCE;
        } else if (configOverrides.size() == 1) {
            mConfigOverrides = (ConfigOverride) configOverrides.get(0);
        } else {
            // The package name survives only when every override carries the same one.
            String packageName = ((ConfigOverride) configOverrides.get(0)).packageName;
            for (ConfigOverride configOverride : (List<ConfigOverride>) configOverrides) {
                if (!ObjectUtil.equal(packageName, configOverride.packageName)) {
                    packageName = "";
                    break;
                }
            }

            // Field selectors 1, 0, 2 and 3 fill the third to sixth constructor arguments in that
            // order, each gathered across all overrides by ConfigOverride.collect.
            byte[][] boolOverrides = ConfigOverride.collect(configOverrides, new FieldSelector(1));
            byte[][] intOverrides = ConfigOverride.collect(configOverrides, new FieldSelector(0));
            byte[][] doubleOverrides = ConfigOverride.collect(configOverrides, new FieldSelector(2));
            byte[][] stringOverrides = ConfigOverride.collect(configOverrides, new FieldSelector(3));

            // Each array below concatenates that field across the overrides in list order,
            // skipping null overrides and null fields. If every one is null, the merged field
            // stays null rather than empty. Ids [1, 2] and [3] give [1, 2, 3].
            boolean idsNull = true;
            int idsLength = 0;
            for (ConfigOverride configOverride : (List<ConfigOverride>) configOverrides) {
                if (configOverride != null && configOverride.ids != null) {
                    idsLength += configOverride.ids.length;
                    idsNull = false;
                }
            }

            int[] intArrayOverrides;
            if (idsNull) {
                intArrayOverrides = null;
            } else {
                intArrayOverrides = new int[idsLength];
                int i = 0;
                for (ConfigOverride configOverride : (List<ConfigOverride>) configOverrides) {
                    if (configOverride != null && configOverride.ids != null) {
                        for (int value : configOverride.ids) {
                            intArrayOverrides[i++] = value;
                        }
                    }
                }
            }

            // Tokens take each override's single token first, then its token list: override A with
            // token t1 and list [t2], and B with list [t3], give [t1, t2, t3].
            boolean tokensNull = true;
            int tokensLength = 0;
            for (ConfigOverride configOverride : (List<ConfigOverride>) configOverrides) {
                if (configOverride != null && configOverride.token != null) {
                    tokensLength++;
                    tokensNull = false;
                }
                if (configOverride != null && configOverride.tokens != null) {
                    tokensLength += configOverride.tokens.length;
                    tokensNull = false;
                }
            }

            byte[][] tokenOverrides;
            if (tokensNull) {
                tokenOverrides = null;
            } else {
                tokenOverrides = new byte[tokensLength][];
                int i = 0;
                for (ConfigOverride configOverride : (List<ConfigOverride>) configOverrides) {
                    if (configOverride != null && configOverride.token != null) {
                        tokenOverrides[i++] = configOverride.token;
                    }
                    if (configOverride != null && configOverride.tokens != null) {
                        for (byte[] token : configOverride.tokens) {
                            tokenOverrides[i++] = token;
                        }
                    }
                }
            }

            boolean extraIdsNull = true;
            int extraIdsLength = 0;
            for (ConfigOverride configOverride : (List<ConfigOverride>) configOverrides) {
                if (configOverride != null && configOverride.extraIds != null) {
                    extraIdsLength += configOverride.extraIds.length;
                    extraIdsNull = false;
                }
            }

            int[] extraIdOverrides;
            if (extraIdsNull) {
                extraIdOverrides = null;
            } else {
                extraIdOverrides = new int[extraIdsLength];
                int i = 0;
                for (ConfigOverride configOverride : (List<ConfigOverride>) configOverrides) {
                    if (configOverride != null && configOverride.extraIds != null) {
                        for (int value : configOverride.extraIds) {
                            extraIdOverrides[i++] = value;
                        }
                    }
                }
            }

            boolean byteArrayArray = true;
            int byteArrayArrayOverridesLen = 0;
            // Null tokens are counted in the length but not copied, so each null token leaves one
            // null slot at the end of the array.
            for (ConfigOverride configOverride : (List<ConfigOverride>) configOverrides) {
                if (configOverride != null && configOverride.extraTokens != null) {
                    byteArrayArrayOverridesLen += configOverride.extraTokens.length;
                    byteArrayArray = false;
                }
            }

            byte[][] byteArrayArrayOverrides;
            if (byteArrayArray) {
                byteArrayArrayOverrides = null;
            } else {
                byteArrayArrayOverrides = new byte[byteArrayArrayOverridesLen][];
                int i = 0;
                for (ConfigOverride configOverride : (List<ConfigOverride>) configOverrides) {
                    if (configOverride != null && configOverride.extraTokens != null) {
                        for (byte[] token : configOverride.extraTokens) {
                            if (token != null) {
                                byteArrayArrayOverrides[i++] = token;
                            }
                        }
                    }
                }
            }

            mConfigOverrides = new ConfigOverride(packageName, null, boolOverrides, intOverrides, doubleOverrides, stringOverrides, intArrayOverrides, tokenOverrides, extraIdOverrides, byteArrayArrayOverrides);
        }

        return mConfigOverrides;
    }

    /**
     * Each provided value and argument is null-checked before use, so a missing one throws
     * NullPointerException before the task is built. The provider from quaternary is passed ahead
     * of the clock, and the one from quinary after the context.
     */
    // The package metrics' sender: records only go to the log on the device, so sending is always
    // allowed; the stats supplier and the lazy session value stay with the caller.
    public MetricSender newSessionTask(Executor executor, ComponentProvider2 statsSupplier, LazyValue sessionValue) {
        executor.getClass();
        statsSupplier.getClass();
        return new MetricSender(true);
    }

    /**
     * Resolves the token provider, clock and session context from primary, tertiary and secondary
     * on every call, and null-checks each of them in that order before the two arguments. Needs
     * the instance from the constructor that ends in a byte array after five scopes.
     */
    public SessionTask newSessionTask(Executor executor, ComponentProvider2 logSource, ExecutorScope sessionTokenExecutor) {
        Provider sessionTokenProvider = (Provider) ((ExecutorScope) this.primary).get();
        sessionTokenProvider.getClass();
        Clock clock = (Clock) ((ExecutorScope) this.tertiary).get();
        clock.getClass();
        SessionContext context = (SessionContext) ((ExecutorScope) this.secondary).get();
        context.getClass();
        executor.getClass();
        logSource.getClass();

        Object logEvent = this.quinary;
        Object diagnosticEvent = this.quaternary;
        return new SessionTask(sessionTokenProvider, (ExecutorScope) diagnosticEvent, clock, context, (ExecutorScope) logEvent, executor, logSource, sessionTokenExecutor);
    }
}
