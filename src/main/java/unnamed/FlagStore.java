/*
 * Holds four untyped references whose roles are fixed by the constructor used, and the methods
 * read them back by casting to the types that one constructor stored, so a method works only on an
 * instance built by its matching constructor and otherwise fails at the cast. The largest
 * constructor builds a map from package name to PackageFlagStore for packages of one category.
 * hasAnyPending scans that map, and updateFlagsFromBroadcast turns a broadcast FlagUpdate into a
 * FlagSnapshot for one package store. The metric constructors store memoized counter and histogram
 * values for the logEvent and logMetric methods. ensureDocumentFile and findChildDocument walk and
 * create documents under a tree URI, while the extension-descriptor constructor backs getNumber,
 * getType and checkEnumValue.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import j$.time.Instant;
import j$.util.DesugarCollections;
import j$.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FlagStore {
    // Fields; what each one holds depends on the constructor used
    public final Object context;
    /**
     * copyFileAsync reads this as an Executor and processFileAsync as a
     * ListeningScheduledExecutorService; the ContentResolver constructor stores such a service
     * here.
     */
    public final Object executor;
    /**
     * The logging methods read a memoized EventCounter from here, and registerForTopic reads a
     * FlagConfig.
     */
    public final Object config;
    /**
     * Holds the package-name map read by hasAnyPending and updateFlagsFromBroadcast, the Context
     * used by findChildDocument, or the memoized EventHistogram used by logMetric, among other
     * roles.
     */
    public final Object store;

    // Constructors
    public FlagStore(Context context, ComponentHolder componentHolder, Map packageCategories, ComponentHolder configHolder,
            ListeningScheduledExecutorService backgroundExecutor, FlagSyncOptions syncOptions, Maybe accountOption,
            Map auxiliaryMap, PackageCategory category, FlagSource flagSource, Executor executor, Map providers,
            FlagOverrides overrides, FlagSource commitSource, RegistrationClient registrationClient,
            SyncScheduler syncScheduler, Set listenerSet) {
        // Each getClass() call throws NullPointerException for a null argument before any field is
        // assigned; the arguments after category are not checked here.
        context.getClass();
        componentHolder.getClass();
        packageCategories.getClass();
        configHolder.getClass();
        backgroundExecutor.getClass();
        syncOptions.getClass();
        accountOption.getClass();
        auxiliaryMap.getClass();
        category.getClass();
        // Of all the arguments only configHolder, accountOption and listenerSet end up in fields;
        // the rest are consumed while building the per-package stores.
        this.config = configHolder;
        this.context = accountOption;
        this.executor = listenerSet;
        // Only packages of the requested category get a store
        LinkedHashMap matching = new LinkedHashMap<>();
        // Categories are compared by identity, and the LinkedHashMap keeps the iteration order of
        // packageCategories, so the stores below are created and later scanned in that order.
        for (Map.Entry entry : (Set<Map.Entry>) packageCategories.entrySet()) {
            if ((PackageCategory) entry.getValue() == category) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable packageNames = matching.keySet();
        // The map is presized from the count of matching packages but never below a capacity of
        // 16, including when no package matches.
        Map stores = new LinkedHashMap<>(RangeHelpers.coerceAtLeast(
                StdlibHelpers.mapCapacity(StdlibHelpers.collectionSize(packageNames)), 16));
        for (Object key : packageNames) {
            String packageName = (String) key;
            // One registry per package is shared by that package's PackageTask, sync handle and
            // PackageFlagStore, which ties the commit listener added in createSyncHandle to the
            // same store.
            ListenerRegistry listenerRegistry = new ListenerRegistry(backgroundExecutor);
            ValueProvider provider = (ValueProvider) providers.get(PackageKey.of(packageName));
            // A package with no provider registered under its PackageKey gets a new
            // IndexedProvider instead of null.
            if (provider == null) {
                provider = new IndexedProvider(13);
            }
            MemoizedValue task = Utils.memoize(new PackageTask(packageName, listenerRegistry, syncOptions, flagSource, 2));
            // The fallback source passed here is an IndexedSource built for this package, separate
            // from the flagSource shared by all packages.
            SyncHandle syncHandle = createSyncHandle(packageName, listenerRegistry, syncOptions, flagSource,
                    new IndexedSource(8));
            SourceBinding binding = new SourceBinding(commitSource, packageName, 1);
            DeferredCall registration = new DeferredCall(registrationClient, packageName, 2);
            SingletonComponent component = componentHolder.component.singletonComponent;
            // Most collaborators come from the singleton component's providers and are fetched
            // once per package; Optional.empty() and Defaults.INSTANCE are passed to every store.
            stores.put(key, new PackageFlagStore(component.applicationContext(), Optional.empty(),
                    (ListeningScheduledExecutorService) component.backgroundExecutorProvider.get(),
                    (FlagFileStore) component.fileStoreProvider.get(), Defaults.INSTANCE, component.loggingOptions(),
                    component.commitOptions, component.syncOptions, (FlagConfig) component.flagConfigProvider.get(),
                    (EventLogger) component.eventLoggerProvider.get(),
                    (FlagDispatcher) component.dispatcherProvider.get(), packageName, listenerRegistry, overrides,
                    provider, executor, task, syncHandle, binding, registration, syncScheduler));
        }
        // Values are PackageFlagStore instances keyed by package name, the shape that
        // hasAnyPending and updateFlagsFromBroadcast cast this field to.
        this.store = stores;
    }
    // The feedback service's layout (PreferenceClickListener case 0): context is the feedback client,
    // config the executor its result step runs on, store the client event sender (primary) with its
    // executor (secondary).
    public FlagStore(FeedbackBuilder client, Executor executor, AsyncContentResolver eventSender) {
        this.context = client;
        this.config = executor;
        this.store = eventSender;
        // config and executor both hold the same Executor.
        this.executor = executor;
    }
    /**
     * store gets a fresh placeholder Object and config a new empty HashMap; only the two arguments
     * are kept.
     */
    public FlagStore(ComponentRef ctx, ToolbarNavigationCallback cfg) {
        this.store = new Object();
        this.config = new HashMap();
        this.context = ctx;
        this.executor = cfg;
    }
    public FlagStore(Context ctx, ListeningScheduledExecutorService e, FlagDispatcher cfg, Scheduler p) {
        this.executor = ctx;
        this.config = e;
        this.context = cfg;
        this.store = p;
    }
    /**
     * Layout read by registerForTopic: context is the lazy dispatcher source, config the
     * FlagConfig whose registry takes topic registrations, and store the map from PackageKey to
     * known topic sets. The first four arguments are null-checked, exec is stored unchecked, and
     * executor gets a new SerialQueue.
     */
    public FlagStore(Context app, LazyValue flags, FlagConfig cfg, FlagObserver amp, Map exec) {
        app.getClass();
        flags.getClass();
        cfg.getClass();
        amp.getClass();
        this.context = flags;
        this.config = cfg;
        this.store = exec;
        this.executor = new SerialQueue();
    }
    /**
     * Backs getNumber, getType and checkEnumValue through the descriptor kept in context. A null
     * containing default instance is always rejected, while a null message default is rejected
     * only for MESSAGE-typed extensions, so other types may carry null in store.
     */
    public FlagStore(GeneratedMessage defaultInstance, Object cfg, GeneratedMessage msgDefault, ExtensionDescriptor ext) {
        if (defaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        } else if (ext.type == FieldType.MESSAGE && msgDefault == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        } else {
            this.executor = defaultInstance;
            this.config = cfg;
            this.store = msgDefault;
            this.context = ext;
        }
    }
    /**
     * Same wiring as the three-argument metric constructor except that context receives the
     * MetricService and executor the recorder; the byte array only selects this overload. config
     * and store wrap FlagStoreLazyInit suppliers bound to this instance for the logEvent and
     * logMetric methods.
     */
    public FlagStore(ScheduledExecutorService e2, MetricConfig logger2, Application app2, byte[] unused) {
        this.config = Utils.memoize(new FlagStoreLazyInit(this, 16));
        this.store = Utils.memoize(new FlagStoreLazyInit(this, 17));
        String str = "tiktok";
        MetricService res = MetricService.forName(str);
        this.context = res;
        MetricRecorder recorder = res.recorder;
        // A service that already has a recorder keeps it, and that recorder's config is replaced
        // by this call's MetricConfig, so the config from the most recent constructor call wins;
        // the existing recorder must be a DefaultMetricRecorder or the cast fails.
        if (recorder == null) {
            this.executor = DefaultMetricRecorder.create(logger2, e2, res, app2);
        }
        else {
            DefaultMetricRecorder f = (DefaultMetricRecorder)recorder;
            this.executor = recorder;
            f.config = logger2;
        }
    }
    /**
     * Here executor holds the MetricService and context the recorder, the reverse of the
     * four-argument form.
     */
    public FlagStore(ScheduledExecutorService e, MetricConfig logger, Application app) {
        this.config = Utils.memoize(new FlagStoreLazyInit(this, 4));
        this.store = Utils.memoize(new FlagStoreLazyInit(this, 5));
        this.executor = MetricService.forName("tiktok");
        MetricRecorder recorder = ((MetricService)this.executor).recorder;
        if (recorder == null) {
            this.context = DefaultMetricRecorder.create(logger, e, (MetricService)this.executor, app);
        }
        else {
            DefaultMetricRecorder f = (DefaultMetricRecorder)recorder;
            this.context = recorder;
            f.config = logger;
        }
    }
    /**
     * ctx and util are null-checked; context becomes a CachedFuture over a traced PackageQuery
     * bound to this instance, with util as its executor.
     */
    public FlagStore(Context ctx, PackageManager pm, ListeningScheduledExecutorService util) {
        ctx.getClass();
        util.getClass();
        this.config = ctx;
        this.executor = pm;
        this.store = util;
        this.context = new CachedFuture(Tracing.wrapAsync(new PackageQuery(this, 7)), util);
    }
    /**
     * context holds a fixed tag string, and the other three fields keep the update arguments as
     * given.
     */
    public FlagStore(ContentValues values, String whereClause, String[] whereArgs) {
        this.context = "mt";
        this.config = values;
        this.store = whereClause;
        this.executor = whereArgs;
    }
    /**
     * Copies the four references only, so both instances share the same referenced objects.
     */
    public FlagStore(FlagStore builder) {
        this.config = builder.config;
        this.context = builder.context;
        this.executor = builder.executor;
        this.store = builder.store;
    }
    public FlagStore(Maybe exec, Converter hv1, Converter hv2, ResourceReleaser dealloc) {
        this.config = exec;
        this.executor = hv1;
        this.context = hv2;
        this.store = dealloc;
    }
    /**
     * Layout for the document-file methods: store is the Context that findChildDocument builds
     * UriRequests with, and executor the service that copyFileAsync and processFileAsync submit
     * to.
     */
    public FlagStore(Context ctx, ContentResolver resolver, ListeningScheduledExecutorService exec, SqlHelper logger) {
        this.store = ctx;
        this.context = resolver;
        this.executor = exec;
        this.config = logger;
    }
    public FlagStore(Context ctx, FlagDispatcher mgr, ListeningScheduledExecutorService exec, ValueProvider store) {
        this.executor = ctx;
        this.context = mgr;
        this.store = exec;
        this.config = store;
    }
    public FlagStore(ResourceHub task, ValueProvider store1, ValueProvider store2, ValueProvider store3) {
        this.context = task;
        this.executor = store1;
        this.config = store2;
        this.store = store3;
    }
    /**
     * Map-entry layout with crossed roles: executor and context hold the key and value field
     * types, store and config their default values.
     */
    public FlagStore(FieldType keyType, Object defaultKey, FieldType valueType, Object defaultValue) {
        this.executor = keyType;
        this.store = defaultKey;
        this.context = valueType;
        this.config = defaultValue;
    }
    public FlagStore() {
        // throw null raises NullPointerException, so this constructor always fails.
        throw null;
    }

    // Methods
    public static final SyncHandle createSyncHandle(String packageName, ListenerRegistry listenerRegistry,
            FlagSyncOptions syncOptions, FlagSource flagSource, FlagSource fallbackSource) {
        // The per-package flagSource is combined with the fallback source, and the resulting
        // CommitListener is added to the package's registry before the handle is created.
        SourceCombiner combiner = new SourceCombiner((Object) flagSource, (Object) fallbackSource, (Object) packageName,
                10, (char[]) null);
        CommitListener listener = new CommitListener(combiner);
        listenerRegistry.listeners.add(listener);
        // The handle starts from a snapshot built with no fields set from FlagSnapshot's default
        // instance, the same instance the DefaultInstanceSupplier wraps.
        GeneratedMessage defaultInstance = FlagSnapshot.DEFAULT_INSTANCE;
        MessageBuilder builder = defaultInstance.newBuilder();
        builder.getClass();
        return SyncHandles.create(packageName, listener, ProtoUtil.build(builder), ExtensionRegistryLite.EMPTY,
                new ListenerCallback(listenerRegistry, 7), Maybe.of(new DefaultInstanceSupplier(defaultInstance)),
                syncOptions);
    }
    /**
     * Needs the extension-descriptor layout. For any non-ENUM Java type it returns without effect;
     * for ENUM the value must be an Integer, otherwise ClassCastException, and the method then
     * ends by throwing NullPointerException.
     */
    public final void checkEnumValue(Object value) {
        JavaType type = ((ExtensionDescriptor)this.context).javaType();
        if (type == JavaType.ENUM) {
            int v1 = ((Integer)value).intValue();
            throw null;
        }
    }
    public final ListenableFuture copyFileAsync(File src, File dst) {
        // The copy is a FileCopyCallable bound to this instance and both files, submitted to
        // executor cast to a plain Executor.
        FileCopyCallable copier = new FileCopyCallable((Object) this, (Object) src, (Object) dst, 16, (byte[]) null);
        Executor e = (Executor)this.executor;
        return Futures.submit(copier, e);
    }
    /**
     * Resolves segments one by one from their owner: an existing child is followed, and a missing
     * one is created when create is true (as a directory unless it is the last segment and isDir
     * is false); otherwise IOException is thrown. The final document's MIME type must then agree
     * with isDir. For example, segments a and b.txt with isDir false and nothing existing: a is
     * created as a directory, b.txt as a file with a MIME type guessed from path, and its
     * non-directory type passes the check.
     */
    public final UriRequest ensureDocumentFile(String path, boolean isDir, SegmentsKey segments, boolean create) throws IOException {
        SegmentsKey seg = segments;
        if (seg != null) {
            UriRequest base = seg.owner;
            for (int i = 0; i < seg.segments.size(); i++) {
                String name = (String)seg.segments.get(i);
                UriRequest child = this.findChildDocument(base, name);
                if (child == null) {
                    if (create) {
                        if (i == seg.segments.size() - 1 && !isDir) {
                            Uri uri = Uri.parse(path);
                            // The MIME type is guessed from the whole path argument, and an
                            // unrecognised one falls back to an empty type string.
                            String mime = MediaTypes.getMimeTypeFromFileName(path);
                            if (mime == null) {
                                mime = "";
                            }
                            Context ctx = (Context)base.context;
                            Uri parentUri = (Uri)base.uri;
                            uri = UriRequest.createDocument(ctx, parentUri, mime, name);
                            if (uri != null) {
                                base = new UriRequest((Context)base.context, uri);
                            } else {
                                base = null;
                            }
                        } else {
                            Context ctx = (Context)base.context;
                            Uri parentUri = (Uri)base.uri;
                            Uri uri = UriRequest.createDocument(ctx, parentUri, "vnd.android.document/directory", name);
                            if (uri != null) {
                                base = new UriRequest((Context)base.context, uri);
                            } else {
                                base = null;
                            }
                        }
                        // A null URI from either create call ends the walk here with IOException,
                        // even for the last segment.
                        if (base == null) {
                            throw new IOException("Unable to create intermediate document file");
                        }
                    } else {
                        throw new IOException("Document file does not exist");
                    }
                } else {
                    base = child;
                }
            }
            // With an empty segment list, the owner itself is what gets checked and returned.
            if (base == null) {
                throw new IOException("Unable to find or create document file");
            }
            Context ctx = (Context)base.context;
            Uri documentUri = (Uri)base.uri;
            ContentResolver resolver = ctx.getContentResolver();
            String mime = null;
            Cursor cursor = null;
            try {
                String[] proj = new String[1];
                proj[0] = "mime_type";
                // If the query throws, including when it returns a null cursor, the error is only
                // logged and mime stays null, which counts as not a directory.
                cursor = resolver.query(documentUri, proj, null, null, null);
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    mime = cursor.getString(0);
                }
            } catch (Exception e) {
                Log.w("DocumentFile", "Failed query: " + e);
            } finally {
                Closeables.closeQuietly(cursor);
            }
            String directoryType = "vnd.android.document/directory";
            boolean directoryTypeMatches = directoryType.equals(mime);
            boolean dirFlagMatches = directoryTypeMatches;
            // Example: an existing directory found where isDir is false compares true against
            // false and throws.
            boolean dirExpectedMatches = (dirFlagMatches == isDir);
            if (!dirExpectedMatches) {
                throw new IOException("Found a document file with the same path but not the same type.");
            }
            return base;
        } else {
            // A null segments key fails at once.
            throw new IOException("No writable document file path found.");
        }
    }
    public final UriRequest findChildDocument(UriRequest request, String child) {
        // The request URI must be a tree URI, otherwise checkArgument rejects it; the child URI is
        // derived by editing its encoded path and then probed for existence.
        Uri uri = (Uri)request.uri;
        boolean flag = DocumentsContract.isTreeUri(uri);
        Utils.checkArgument(flag);
        String id = DocumentsContract.getDocumentId(uri);
        String path = String.valueOf(uri.getEncodedPath());
        String after = String.valueOf(child);
        String newPath = path.concat(after);
        // For a document id ending in a colon the name is appended directly to the encoded path;
        // otherwise an encoded slash goes between them, so id x: gives path plus name and id x:y
        // gives path plus %2F plus name.
        if (!id.endsWith(":")) {
            String seg = "%2F";
            newPath = String.valueOf(uri.getEncodedPath()) + seg + child;
        }
        Uri built = uri.buildUpon().encodedPath(newPath).build();
        Context ctx = (Context)this.store;
        UriRequest result = UriRequest.fromUri(ctx, built);
        // A child that does not exist yields null, which ensureDocumentFile treats as missing.
        if (result.exists()) {
            return result;
        }
        return null;
    }
    public final int getNumber() {
        // Both getters read the extension descriptor stored in context by the four-argument
        // GeneratedMessage constructor.
        return ((ExtensionDescriptor)this.context).number;
    }
    public final FieldType getType() {
        return ((ExtensionDescriptor)this.context).type;
    }
    public final boolean hasAnyPending() {
        // Needs the package-map layout; returns true as soon as one package store reports pending
        // updates, and false for an empty map or when none do.
        Map m = (Map)this.store;
        Collection samples = m.values();
        boolean empty = samples.isEmpty();
        boolean found = false;
        if (empty) {
            return false;
        }
        for (Object o : samples) {
            PackageFlagStore s = (PackageFlagStore)o;
            boolean hasPending = s.hasPendingUpdates();
            if (hasPending) {
                found = true;
                break;
            }
        }
        return found;
    }
    public final void logEvent(String tag, String paramsJson, String messageArg, String flags) {
        // config resolves through its memoized value to the EventCounter; the four-string and
        // five-string increment overloads match these two methods.
        MemoizedValue ad = (MemoizedValue)this.config;
        EventCounter counter = (EventCounter)ad.get();
        counter.increment(tag, paramsJson, messageArg, flags);
    }
    public final void logEventWithValue(String eventName, String unit, String value, String attrs, String flags) {
        MemoizedValue ad = (MemoizedValue)this.config;
        EventCounter counter = (EventCounter)ad.get();
        counter.increment(eventName, unit, value, attrs, flags);
    }
    public final void logMetric(double value, String tag, String paramsJson, String messageArg, String flags) {
        // store resolves through its memoized value to the EventHistogram; the numeric value is
        // passed ahead of the string labels.
        MemoizedValue ad = (MemoizedValue)this.store;
        EventHistogram histogram = (EventHistogram)ad.get();
        histogram.record(value, tag, paramsJson, messageArg, flags);
    }
    public final void logMetricWithValue(double value, String tag, String paramsJson, String context, String messageArg, String flags) {
        MemoizedValue ad = (MemoizedValue)this.store;
        EventHistogram histogram = (EventHistogram)ad.get();
        histogram.record(value, tag, paramsJson, context, messageArg, flags);
    }
    /**
     * executor must hold a ListeningScheduledExecutorService.
     */
    public final ListenableFuture processFileAsync(File src, boolean b1, boolean b2) {
        // The reader is wrapped for tracing before submission, and the future returned is the one
        // from the service's submit.
        SegmentReadCallable processor = new SegmentReadCallable(this, src, b1, b2);
        Callable callable = Tracing.wrapCallable(processor);
        ListeningScheduledExecutorService submitter = (ListeningScheduledExecutorService)this.executor;
        ListenableFuture future = submitter.submit(callable);
        return future;
    }
    public final ListenableFuture registerForTopic(DispatchOptions options, ByteString serverToken, String flagName, String syncId) {
        // Topic registration happens only with a server token, but dispatch happens in every case,
        // and its future is what the caller gets.
        ListenableFuture registration = null;
        if (serverToken != null) {
            Object key = PackageKey.of(syncId);
            Map storeMap = (Map)this.store;
            Set value = (Set)storeMap.get(key);
            // A syncId with no entry in the topic map registers with an empty set rather than
            // null.
            if (value == null) {
                value = EmptySet.INSTANCE;
            }
            Set knownTopics = value;
            FlagConfig config = (FlagConfig)this.config;
            // Both trailing flags are passed as true for every registration.
            config.registry.register(serverToken, knownTopics, flagName, syncId, true, true);
        }
        LazyValue manager = (LazyValue)this.context;
        // get() on the lazy value yields the dispatcher, and the dispatch result is returned
        // unchanged.
        FlagDispatcher dispatcher = (FlagDispatcher)manager.get();
        registration = dispatcher.dispatch(syncId, options);
        return registration;
    }
    /**
     * Builds a FlagSnapshot from the broadcast for the package store keyed by syncId, keeping only
     * flags and names the store's schema defines and coercing each value to the schema's kind. The
     * snapshot is checked by prepareUpdate, then applied and passed to listeners on the store's
     * executor inside a trace span, and the returned future is transformed by UpdateCallback on
     * the store's callback executor.
     */
    public final ListenableFuture updateFlagsFromBroadcast(String syncId, FlagUpdate flagData) {
        Map store = (Map)this.store;
        Object state = store.get(syncId);
        // An unknown syncId throws NullPointerException here instead of returning a failed future,
        // and so does a null schema from configProvider.
        state.getClass();
        PackageFlagStore target = (PackageFlagStore)state;

        Object configObj = target.configProvider.get();
        configObj.getClass();
        FlagSchema config = (FlagSchema)configObj;

        MessageBuilder builder = FlagSnapshot.DEFAULT_INSTANCE.newBuilder();
        builder.getClass();

        int localVersion = target.version;
        // Every write first makes the builder's instance mutable, copying it if needed, and then
        // re-reads builder.instance, since copyOnWrite can replace it.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        FlagSnapshot base = (FlagSnapshot)builder.instance;
        // Each field write is paired with its own bitField0 bit: 8 version, 4 serverToken, 2
        // accountName, 1 configKey, 16 updatedAtMillis.
        base.bitField0 |= 8;
        base.version = localVersion;

        // The server token is copied only when bit 2 of the incoming bitField0 is set; without it
        // the snapshot has no token.
        if ((flagData.bitField0 & 2) != 0) {
            ByteString serverToken = flagData.serverToken;
            serverToken.getClass();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            base = (FlagSnapshot)builder.instance;
            base.bitField0 |= 4;
            base.serverToken = serverToken;
        }

        String accountName = flagData.accountName;
        // accountName and configKey are required, and a null value throws NullPointerException.
        accountName.getClass();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        base = (FlagSnapshot)builder.instance;
        base.bitField0 |= 2;
        base.accountName = accountName;

        String configKey = flagData.configKey;
        configKey.getClass();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        base = (FlagSnapshot)builder.instance;
        base.bitField0 |= 1;
        base.configKey = configKey;

        // The update time is taken from the local clock when the broadcast is processed, not from
        // the broadcast.
        Instant now = Instant.now();
        long nowMs = now.toEpochMilli();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        base = (FlagSnapshot)builder.instance;
        base.bitField0 |= 16;
        base.updatedAtMillis = nowMs;

        Iterable updatedFlags = flagData.flags;
        updatedFlags.getClass();
        for (FlagEntry flag : (Iterable<FlagEntry>) updatedFlags) {
            String flagId = flag.name;
            FlagDefinition def = config.find(flagId);
            // Flags that the schema does not define are dropped without error.
            if (def == null) {
                continue;
            }
            DesugarCollections.unmodifiableList(((FlagSnapshot)builder.instance).flagValues).getClass();
            flag.getClass();

            MessageBuilder flagInner = FlagValue.DEFAULT_INSTANCE.newBuilder();
            flagInner.getClass();

            String flagName = flag.name;
            flagName.getClass();
            if (!flagInner.instance.isMutable()) {
                flagInner.copyOnWrite();
            }
            FlagValue innerBase = (FlagValue)flagInner.instance;
            innerBase.bitField0 |= 1;
            innerBase.name = flagName;

            // Copy the value whose kind matches the schema's definition
            int valueCase = def.valueType;
            // If the incoming value is of another kind, the default for the schema type is stored
            // instead: 0, false, 0.0, an empty string or ByteString.EMPTY.
            switch (valueCase) {
                case 1:
                    // Example: schema kind 1 (long) with an incoming value of case 2 (boolean)
                    // stores 0L.
                    long longVal = (flag.valueCase == 1) ? ((Long)flag.value).longValue() : 0L;
                    if (!flagInner.instance.isMutable()) {
                        flagInner.copyOnWrite();
                    }
                    FlagValue longBase = (FlagValue)flagInner.instance;
                    longBase.valueCase = 1;
                    longBase.value = longVal;
                    break;
                case 2:
                    boolean boolVal = (flag.valueCase == 2) ? ((Boolean)flag.value).booleanValue() : false;
                    if (!flagInner.instance.isMutable()) {
                        flagInner.copyOnWrite();
                    }
                    FlagValue boolBase = (FlagValue)flagInner.instance;
                    boolBase.valueCase = 2;
                    boolBase.value = boolVal;
                    break;
                case 3:
                    double doubleVal = (flag.valueCase == 3) ? ((Double)flag.value).doubleValue() : 0.0;
                    if (!flagInner.instance.isMutable()) {
                        flagInner.copyOnWrite();
                    }
                    FlagValue doubleBase = (FlagValue)flagInner.instance;
                    doubleBase.valueCase = 3;
                    doubleBase.value = doubleVal;
                    break;
                case 4:
                    String strVal = (flag.valueCase == 4) ? (String)flag.value : "";
                    strVal.getClass();
                    if (!flagInner.instance.isMutable()) {
                        flagInner.copyOnWrite();
                    }
                    FlagValue strBase = (FlagValue)flagInner.instance;
                    strBase.valueCase = 4;
                    strBase.value = strVal;
                    break;
                case 5: {
                    ByteString bytesVal = (flag.valueCase == 5) ? (ByteString)flag.value : ByteString.EMPTY;
                    bytesVal.getClass();
                    if (!flagInner.instance.isMutable()) {
                        flagInner.copyOnWrite();
                    }
                    FlagValue bytesBase = (FlagValue)flagInner.instance;
                    bytesBase.valueCase = 5;
                    bytesBase.value = bytesVal;
                    break;
                }
                default: {
                    // The default branch stores the incoming bytes under value case 6 when they
                    // arrived as case 5, and ByteString.EMPTY otherwise.
                    ByteString bytesVal = (flag.valueCase == 5) ? (ByteString)flag.value : ByteString.EMPTY;
                    bytesVal.getClass();
                    if (!flagInner.instance.isMutable()) {
                        flagInner.copyOnWrite();
                    }
                    FlagValue defaultBase = (FlagValue)flagInner.instance;
                    defaultBase.valueCase = 6;
                    defaultBase.value = bytesVal;
                    break;
                }
            }

            GeneratedMessage built = flagInner.build();
            built.getClass();
            FlagValue builtFlag = (FlagValue)built;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            base = (FlagSnapshot)builder.instance;
            ProtoList values = base.flagValues;
            // The list may not be modifiable, so it is replaced by a mutable copy before the first
            // add.
            if (!values.isModifiable()) {
                base.flagValues = GeneratedMessage.mutableCopy(values);
            }
            base.flagValues.add(builtFlag);
        }

        DesugarCollections.unmodifiableList(((FlagSnapshot)builder.instance).flagNames).getClass();

        Iterable unknownIds = flagData.flagNames;
        unknownIds.getClass();
        // Names are kept in input order, and only if the schema's definitions map contains them.
        Collection kept = new ArrayList<>();
        for (Object entry : unknownIds) {
            String id = (String)entry;
            Map lookup = config.definitions;
            boolean exists = lookup.containsKey(id);
            if (exists) {
                kept.add(entry);
            }
        }
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        base = (FlagSnapshot)builder.instance;
        ProtoList names = base.flagNames;
        if (!names.isModifiable()) {
            base.flagNames = GeneratedMessage.mutableCopy(names);
        }
        // The kept names go into the snapshot's flagNames list, which was made modifiable just
        // above.
        Lists.addAll(kept, base.flagNames);

        FlagSnapshot record = ProtoUtil.build(builder);
        UpdatePlan plan;
        try {
            // A parse failure is returned as a failed future, and no listener or executor work is
            // scheduled.
            plan = target.prepareUpdate(record);
        } catch (ProtoParseException err) {
            return FutureUtils.failed(err);
        }

        // The span covers only the scheduling below. When scheduling fails, the span is closed
        // with the throwable and the throwable is rethrown; otherwise it is closed with null.
        TraceSpan span = Utils.beginSpan(279, "Updating flags from broadcast for: ".concat(String.valueOf(target.packageName)));
        ListenableFuture updated;
        try {
            ListenerRegistry listeners = target.listenerRegistry;
            ListeningScheduledExecutorService executorArg = target.executor;
            // The snapshot is applied through an async DeferredCall chained with a
            // ListenerCallback on the package's registry; a ListenerTask holding that future is
            // then submitted to the store's executor and attached to the span.
            ListenableFuture applied = FutureUtils.chainAsync(Tracing.wrapAsync(new DeferredCall(target, record, 4, null)),
                    new ListenerCallback(listeners, 6));
            updated = FutureUtils.submitOn(Tracing.wrapCallable(new ListenerTask(listeners, applied, 19)), executorArg);
            span.attach(updated);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                StdlibHelpers.closeFinally(span, e);
            }
        }
        StdlibHelpers.closeFinally(span, null);
        // The returned future is the update future transformed by UpdateCallback, which receives
        // the store, snapshot and plan and runs on the store's callback executor.
        return FutureTransforms.transform(updated, Tracing.wrapFunction(new UpdateCallback((Object) target,
                (Object) record, (Object) plan, 13, (short[]) null)), target.callbackExecutor);
    }
}
