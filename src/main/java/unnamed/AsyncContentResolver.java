/*
 * Pairs two untyped fields, primary and secondary, whose contents are fixed by whichever
 * constructor built the instance; the instance methods cast them to the types that constructor
 * stored, such as an Executor or ExecutorScope, a Context, a SQLiteDatabase, a Map, or a
 * StringBuilder with an ArrayList. Calling a method on an instance built by a constructor that
 * stored other types throws ClassCastException at the cast. Provider work acquires a
 * ContentProviderClient, runs a ProviderCall or CursorQuery on it, releases it, and wraps call
 * failures in ProviderCallException. SQL is built with appendString and addString or addLong,
 * frozen by snapshot and run by execSql on a database-backed instance. The static helpers for
 * feedback reports, query strings and sync settings use no instance state.
 */
package unnamed;

import android.app.ApplicationErrorReport;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.RemoteException;

import j$.util.concurrent.ConcurrentLinkedQueue;

import java.io.File;
import java.io.FileNotFoundException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public final class AsyncContentResolver {

    /**
     * Holds what the chosen constructor stored; its type is known only from that constructor, and
     * each method casts it to the type it expects.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Both results get the same InternalResourceProvider, and secondary keeps its own copy of the pair.
     */
    public AsyncContentResolver(AsyncResult first, AsyncResult second) {
        // BlobSet.of packs the two results so the same pair can be copied into secondary and
        // iterated below.
        BlobSet results = BlobSet.of(first, second);
        this.primary = new InternalResourceProvider();

        this.secondary = BlobSet.copyOf(results);

        Iterator iterator = results.listIterator();
        while (iterator.hasNext()) {
            AsyncResult result = (AsyncResult) iterator.next();
            // Runs after primary is assigned, because the loop reads the field to register the
            // shared provider with each result.
            result.addCollector((InternalResourceProvider) primary);
        }
    }

    /**
     * Thread.interrupted() clears the interrupt flag as it reads it, so the pending interrupt is
     * consumed here and handed to the caller as an InterruptedException.
     */
    public static void checkNotInterrupted() throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
    }

    /**
     * Arrays.copyOf with String[].class stores each argument into a new String array of the same
     * length; a non-String element such as a byte array raises ArrayStoreException, rethrown as
     * IllegalArgumentException with the cause kept.
     */
    public static final String[] toStringArray(SqlHelper safeSQLiteQuery) {
        try {
            return Arrays.copyOf(
                    /* original= */ safeSQLiteQuery.getArgs(),
                    /* newLength= */ safeSQLiteQuery.getArgs().length,
                    /* newType= */ String[].class);
        } catch (ArrayStoreException e) {
            throw new IllegalArgumentException(
                    "AsyncContentResolver cannot be queried with a SafeSQLStatement"
                    + " containing byte array arguments. Only String arguments are allowed.",
                    e);
        }

    }


    /**
     * Gives the task the Executor in primary before wrapping it, so the task runs there; the
     * AsyncResult wrapper itself is attached with DirectExecutor.INSTANCE.
     */
    private final AsyncResult wrapFuture(LoaderTask cg) {
        cg.setExecutor((Executor) this.primary);
        return AsyncResult.from(cg, DirectExecutor.INSTANCE);
    }

    private final ContentProviderClient acquireProvider(Uri uri)
            throws ProviderNotFoundException, ProviderUnavailableException {
        // The client comes from a ContextSupplier built from this instance and the uri; the
        // authority is passed along only for error reporting.
        return acquireProviderClient(uri.getAuthority(), new ContextSupplier(this, uri, 9));
    }

    private final ContentProviderClient acquireProviderClient(String authority, EventProducer contextSupplier)
            throws ProviderNotFoundException, ProviderUnavailableException {
        // A SecurityException from the supplier is kept rather than thrown, so it becomes the
        // cause of whichever provider exception is raised below.
        SecurityException securityException = null;
        ContentProviderClient contentProviderClient = null;
        try {
            contentProviderClient = (ContentProviderClient) contextSupplier.get();
        } catch (SecurityException e) {
            securityException = e;
        }
        if (contentProviderClient == null) {
            // When no client came back, resolving the authority through the PackageManager in
            // primary decides the error: no ProviderInfo means the provider does not exist, a
            // resolved one means it exists but gave no client.
            ProviderInfo resolveContentProvider =
                    ((PackageManager) this.primary).resolveContentProvider(authority, 786944);
            if (resolveContentProvider == null) {
                throw new ProviderNotFoundException(authority, securityException);
            } else {
                throw new ProviderUnavailableException(resolveContentProvider, securityException);
            }
        } else {
            return contentProviderClient;
        }
    }


    /**
     * Builds a FeedbackReport from config and data; fields taken from neither are fixed to null,
     * false or 0.
     */
    public static final FeedbackReport buildPsdRecord(Context context, ProductConfig config, FeedbackData data) {
        FeedbackInit.ensureInitialized(context);
        Bundle extras = new Bundle();
        List<File> attachments = new ArrayList<>();
        new ApplicationErrorReport();
        String psdInsId;
        try {
            // With the secureReportId flag on, the id is the time in milliseconds, an underscore
            // and the absolute value of a SecureRandom long, e.g. 5000 and -42 give 5000_42; with
            // it off, or when reading the flag throws SecurityException, ReportIds.newId()
            // supplies the id.
            psdInsId = ((Boolean) FeedbackFlags.secureReportId.get()).booleanValue()
                ? (System.currentTimeMillis() + "_" + Math.abs(new SecureRandom().nextLong()))
                : ReportIds.newId();
        } catch (SecurityException e) {
            psdInsId = ReportIds.newId();
        }
        OptionalValue optionalOfProductLogo = data.productLogo;
        Bitmap psdProductLogo = optionalOfProductLogo.isPresent() ? (Bitmap) optionalOfProductLogo.get() : null;
        String productId = config.productId;
        ReportSettings causeMapEntry = new ReportSettings();
        int reportType = config.reportType;
        // Only reportType 1 gets through: 0 throws a NullPointerException via throw null, any
        // other value a RuntimeException, and 1 sets settings mode 3.
        if (reportType == 0) {
            throw null;
        }
        if (reportType != 1) {
            throw new RuntimeException(null, null);
        }
        causeMapEntry.mode = 3;
        OptionalValue optionalOfPackageName = data.packageName;
        String psdPackageName = optionalOfPackageName.isPresent() ? (String) optionalOfPackageName.get() : null;
        // The report is pii-free unless any log source contains pii.
        boolean piiFree = true;
        // Stops at the first log source marked containsPii; an empty logSources map leaves the
        // report pii-free.
        Iterator piiCheckIterator = data.logSources.values().iterator();
        while (piiCheckIterator.hasNext()) {
            if (((LogSourceInfo) piiCheckIterator.next()).containsPii) {
                piiFree = false;
                break;
            }
        }
        FeedbackDataSource identify = new FeedbackDataSource(data);

        // Psd extras or files may only go into a report that is not pii-free, so the two kinds
        // never mix in one report.
        if (!extras.isEmpty() || !attachments.isEmpty()) {
            if (piiFree) {
                throw new IllegalStateException("Can't mix pii-full psd and pii-free psd");
            }
        }

        FeedbackReport report = new FeedbackReport(new ApplicationErrorReport());
        report.screenshot = psdProductLogo;
        report.description = null;
        report.packageName = psdPackageName;
        report.accountName = null;
        report.psdBundle = extras;
        report.productId = productId;
        report.psdFiles = attachments;
        report.excludeLogs = false;
        report.settings = causeMapEntry;
        report.logOptions = null;
        report.piiFree = piiFree;
        report.dataSource = identify;
        report.reportId = psdInsId;
        report.skipDialog = false;
        report.startTimeMillis = 0L;
        report.backgroundSend = false;
        report.callback = null;
        report.dialogTheme = null;
        return report;
    }

    public static String buildQuery(String[] strArr, Uri uri, Bundle bundle) {
        // Reads the selection and sort order from the query-args Bundle under the
        // android:query-arg-sql-selection and -sort-order keys; either may be absent.
        return buildSqlString(strArr, uri, bundle.getString("android:query-arg-sql-selection"), bundle.getString("android:query-arg-sql-sort-order"));
    }

    public static String buildSqlString(String[] strArr, Uri uri, String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        sb.append(Arrays.toString(strArr));
        sb.append(" FROM ");
        sb.append(uri.getAuthority());
        if (str != null) {
            sb.append(" WHERE ");
            sb.append(str);
        }
        if (str2 != null) {
            sb.append(" ORDER BY ");
            sb.append(str2);
        }
        return sb.toString();
    }

    public static ClearcutEvent toAccountInfo(AccountInfo accountInfo) {
        SyncType syncType = SyncType.fromId(accountInfo.syncType);
        BackoffPolicy backoff = accountInfo.backoff;
        // A missing backoff falls back to BackoffPolicy.a, and a mode that SyncModes.forNumber
        // turns into 0 is replaced by 1.
        if (backoff == null) {
            backoff = BackoffPolicy.a;
        }
        int mode = SyncModes.forNumber(accountInfo.mode);
        if (mode == 0) {
            mode = 1;
        }
        return new ClearcutEvent(syncType, backoff, mode);
    }

    public static AccountInfo findAccountConfig(AccountData accountData, SyncType syncType) {
        try {
            int id = syncType.id;
            AccountInfo info = (AccountInfo) accountData.settings.get(id);
            // A sync type with no settings entry raises IllegalArgumentException, which the catch
            // below turns into SyncConfigException, as it does any IllegalArgumentException from
            // the lookup.
            if (info == null) {
                throw new IllegalArgumentException();
            } else {
                return info;
            }
        } catch (IllegalArgumentException e) {
            throw new SyncConfigException(e);
        }
    }

    /**
     * Valid only on an instance from the two-byte-array constructor, where secondary is a
     * StringBuilder for the SQL text and primary an ArrayList of bind arguments; snapshot reads
     * both back.
     */
    public final void appendString(String str) {
        ((StringBuilder) secondary).append(str);
    }

    public final void addLong(Long l) {
        ((ArrayList) primary).add(l);
    }

    public final void addString(String str) {
        ((ArrayList) primary).add(str);
    }

    public final String getMainProcessName() {
        // Needs the (Context, Map) constructor, where secondary is the key set of
        // CustomMainProcess entries.
        int size = ((Set) this.secondary).size();
        switch (size) {
            case 0:
                return ((Context) this.primary).getPackageName();
            case 1:
                // The single custom suffix must start with ':' and is appended to the package
                // name, e.g. pkg and ":main" give "pkg:main"; no entry gives the package name
                // alone, two or more throw.
                String processSuffix = ((CustomMainProcess) Checks.getOnlyElement((Iterable) this.secondary)).value();
                Checks.checkArgumentFormat(processSuffix.startsWith(":"), "The provided @CustomMainProcess is not an app-private one, i.e. the one staring with colon(':'). @CustomMainProcess value: %s", processSuffix);
                return String.valueOf(((Context) this.primary).getPackageName()).concat(String.valueOf(processSuffix));
            default:
                throw new IllegalArgumentException("More than 1 custom main process specified");
        }
    }

    public final boolean isMainProcess() {
        // Where ProcessNames cannot report names the answer is false; an unknown current name
        // counts as the main process and returns true.
        if (!ProcessNames.isSupported()) {
            return false;
        }
        String processName = ProcessNames.currentProcessName((Context) primary);
        if (processName == null) {
            return true;
        }
        return processName.equals(getMainProcessName());
    }

    public final void execSql(AsyncContentResolver asyncContentResolver) throws InterruptedException {
        // The interrupt check comes before tracing, so an interrupted thread never starts the
        // statement.
        checkNotInterrupted();
        // The argument is a snapshot: its secondary is the SQL text and its primary the Object[]
        // of bind arguments, executed on the SQLiteDatabase in this instance's primary.
        Object sql = asyncContentResolver.secondary;
        TraceScope e = Checks.beginTrace(237, "execSQL: ".concat((String) sql));
        try {
            ((SQLiteDatabase) primary).execSQL((String) sql, (Object[]) asyncContentResolver.primary);
        } catch (Throwable th) {
            // When execSQL fails, a failure while closing the trace is attached as suppressed, so
            // the execSQL error is the one thrown.
            try {
                e.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        e.close();
    }

    public final AsyncContentResolver snapshot() {
        ArrayList arrayList = (ArrayList) this.primary;
        // Goes through the char[] constructor, which takes secondary first: the SQL string lands
        // in secondary and an Object[] of the collected arguments in primary, the layout execSql
        // reads.
        return new AsyncContentResolver((Object) ((StringBuilder) secondary).toString(), (Object) arrayList.toArray(new Object[arrayList.size()]), (char[]) null);
    }

    public final ViewModelFactory wrapInterceptor(ViewModelFactory viewModelFactory) {
        Preconditions.checkNotNull(viewModelFactory);
        // Expects primary to be the bindings Map and secondary a DataHolder; the router sends
        // bound classes to a scoped factory and all others to the given factory.
        return new ProviderRouter((Map) primary, viewModelFactory, (DataHolder) secondary);
    }

    public final ServiceBinding createKey(String str) {
        return new ServiceEndpoint(str, (ExecutorScope) this.primary, (ExecutorScope) this.secondary);
    }

    public final ServiceBinding createContext(String str) {
        return createKey(str);
    }

    public final DataStore createDataStore(DataStoreConfig lams, FileLocator fileLocator) {
        // Both checks pass a constant true, so neither throws here.
        Checks.checkState(true, "LamsConfig in ProtoDataStoreConfig must be used together with @LamsSync annotation");
        Checks.checkState(true, "Custom IOExecutor should not be used with a BlockingSafeProtoDataStore config");
        Executor f = lams.ioExecutor;
        // The config's own ioExecutor is used when set; otherwise the Executor from the
        // ExecutorScope in primary runs both the data loading and the DataStore.
        if (f == null) {
            f = (Executor) ((ExecutorScope) this.primary).get();
        }
        ListenableFuture dataFuture = Futures.submit(new RemoveAccountsTask(this, lams, 9, null), f);
        String str = lams.name;
        DataStore dataStore = DataStores.create(str, dataFuture, lams.schema, ExtensionRegistryLite.getGeneratedRegistry(), f, lams.options, fileLocator);
        BlobSet blobSet = lams.migrations;
        // Migrations become an initializer only when the set is non-empty.
        if (!blobSet.isEmpty()) {
            dataStore.addInitializer(new InitializerTask(blobSet, f));
        }
        return dataStore;
    }

    /**
     * Needs the single-ExecutorScope constructor, whose primary is a HashMap cache and secondary
     * supplies builders.
     */
    public final Object getOrCreate(SyncType syncType) {
        Map map = (Map) this.primary;
        // Checking and inserting under the map's lock means callers asking for the same sync type
        // get the one SyncComponent created on first request.
        synchronized (map) {
            if (!((Map) this.primary).containsKey(syncType)) {
                SyncComponentBuilder builder = (SyncComponentBuilder) ((ExecutorScope) this.secondary).get();
                builder.syncType = syncType;
                Map map2 = (Map) this.primary;
                SyncComponent component = new SyncComponent(builder.parent, (SyncType) builder.syncType);
                map2.put(syncType, component);
            }
            return ((Map) this.primary).get(syncType);
        }
    }

    public final AsyncResult createQueryLoader(Uri uri, String[] strArr, Bundle bundle) {
        // These getClass calls act as null checks, so a null projection or uri throws
        // NullPointerException on the caller's thread instead of inside the task; the Bundle is
        // not checked.
        strArr.getClass();
        uri.getClass();
        BundleQueryCallable callable = new BundleQueryCallable(this, uri, strArr, bundle);
        int i = LoaderTask.FLAGS;
        CallableLoaderTask task = new CallableLoaderTask(callable);
        return wrapFuture(task);
    }

    // The name the callers use for createQuery (selection, its arguments and the sort order).
    public final AsyncResult query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return createQuery(uri, projection, selection, selectionArgs, sortOrder);
    }

    // The content of the uri as a stream; a uri that cannot be opened fails unchecked.
    public final java.io.InputStream openStream(Uri uri) {
        try {
            java.io.InputStream in = resolveContentResolver().openInputStream(uri);
            // ContentResolver.openInputStream can return null; that case is given the same
            // FileNotFoundException as an unopenable uri, so both reach the caller as
            // UncheckedIOException.
            if (in == null) {
                throw new java.io.FileNotFoundException("Cannot open " + uri);
            }
            return in;
        } catch (java.io.FileNotFoundException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    // The name the callers use for createQueryLoader.
    public final AsyncResult query(Uri uri, String[] projection, Bundle queryArgs) {
        return createQueryLoader(uri, projection, queryArgs);
    }

    public final AsyncResult createQuery(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        // Only the uri is checked here; projection, selection, its arguments and the sort order go
        // to the callable as given.
        uri.getClass();
        SelectionQueryCallable callable = new SelectionQueryCallable(this, uri, strArr, str, strArr2, str2);
        int i = LoaderTask.FLAGS;
        CallableLoaderTask task = new CallableLoaderTask(callable);
        return wrapFuture(task);
    }

    /**
     * Each of the async methods below funnels through here: the operation is wrapped with this
     * instance into a RemoveAccountsTask and submitted to the Executor in primary.
     */
    public final ListenableFuture submitAsync(ResolverOperation operation) {
        return Futures.submit(Callables.wrap(new RemoveAccountsTask(this, operation, 6, null)), (Executor) this.primary);
    }

    public final ListenableFuture queryAsync(Uri uri, String str, String[] strArr) {
        return submitAsync(new SelectionOperation(uri, str, strArr, 0));
    }

    // Obfuscated name of queryAsync.
    public final ListenableFuture i(Uri uri, String selection, String[] selectionArgs) {
        return queryAsync(uri, selection, selectionArgs);
    }

    public final ListenableFuture insertAsync(Uri uri, ContentValues contentValues) {
        return submitAsync(new ValueOperation(uri, contentValues, 3));
    }

    public final ListenableFuture applyBatchAsync(ArrayList arrayList) {
        return submitAsync(new BatchOperation(arrayList));
    }

    public final ListenableFuture deleteAsync(Uri uri, String str) {
        return submitAsync(new ValueOperation(uri, str, 0));
    }

    // Calls the provider's method on the uri; the result is its Bundle.
    public final ListenableFuture callAsync(Uri uri, String method) {
        return submitAsync(new ValueOperation(uri, method, 2));
    }

    public final ListenableFuture updateAsync(Uri uri, ContentValues contentValues) {
        return submitAsync(new ValueOperation(uri, contentValues, 1));
    }

    public final ContentResolver resolveContentResolver() {
        // From API 30 on, an attribution tag found in the current trace frames yields an
        // attribution context from the Context in secondary; below API 30, or with no tag, that
        // Context's ContentResolver is used directly.
        int sdk = Build.VERSION.SDK_INT;
        Object context = this.secondary;
        if (sdk >= 30) {
            Object attributionKey = AttributionKeys.ATTRIBUTION_TAG;
            TraceFrame frame = TraceHelper.currentFrame();
            FrameLookup d = FrameLookup.ofState(2);
            // Walk up the trace frames until one resolves the attribution tag.
            for (; frame != null; frame = frame.parent()) {
                d = frame.lookup(attributionKey);
                if (d.state() == 1) {
                    break;
                }
            }
            // Only a lookup that holds a value changes the context; when no frame resolves the
            // tag, the Context stays as it was.
            if (d.isPresent()) {
                context = ((Context) context).createAttributionContext((String) d.get());
            }
        }
        return ((Context) context).getContentResolver();
    }

    /**
     * Errors from acquiring the client propagate as they are; errors from the call itself are
     * unified as ProviderCallException, and the client is released on every path.
     */
    public final Object runWithProvider(Uri uri, ProviderCall providerCall)
            throws ProviderCallException, ProviderNotFoundException, ProviderUnavailableException {
        ContentProviderClient acquireProvider = acquireProvider(uri);
        try {
            return providerCall.call(acquireProvider);
        } catch (OperationApplicationException | RemoteException | RuntimeException | FileNotFoundException e) {
            throw new ProviderCallException(e);
        } finally {
            FragmentUtils.release(acquireProvider);
        }
    }

    /**
     * On success the client is not released here but handed to ProviderCursor with the cursor;
     * every failure path releases it first. A null cursor becomes a NullCursorException labelled
     * with the supplier's string and is wrapped like the others.
     */
    public final Cursor queryWithProvider(Uri uri, CursorQuery cursorQuery, EventProducer contextSupplier)
            throws ProviderCallException, ProviderNotFoundException, ProviderUnavailableException {
        ContentProviderClient acquireProvider = acquireProvider(uri);
        try {
            Cursor cursor = cursorQuery.query(acquireProvider);
            if (cursor != null) {
                return new ProviderCursor(cursor, acquireProvider);
            }
            throw new NullCursorException("Null returned from query: " + ((String) contextSupplier.get()));
        } catch (RemoteException | RuntimeException | NullCursorException e) {
            FragmentUtils.release(acquireProvider);
            throw new ProviderCallException(e);
        } catch (Error th) {
            FragmentUtils.release(acquireProvider);
            throw th;
        }
    }

    /**
     * Same handling as runWithProvider, but against the fixed "media" authority with its own
     * ContextSupplier.
     */
    public final Object runWithMediaProvider(ProviderCall providerCall)
            throws ProviderCallException, ProviderNotFoundException, ProviderUnavailableException {
        ContentProviderClient acquireProviderClient = acquireProviderClient("media", new ContextSupplier(this, 8));
        try {
            return providerCall.call(acquireProviderClient);
        } catch (OperationApplicationException | RemoteException | RuntimeException | FileNotFoundException e) {
            throw new ProviderCallException(e);
        } finally {
            FragmentUtils.release(acquireProviderClient);
        }
    }

    public final ListenableFuture submitFileTask(File file) {
        // Runs a MultiTaskCallable over the file on the Executor2 held in primary and returns its
        // future.
        return ((Executor2) primary).submit(Callables.wrap(new MultiTaskCallable(file, 16)));
    }

    public final BlobSet listAccountFiles(ItemSet itemSet, ItemSet itemSet2) {
        // Exactly one of the two item sets may be non-null; passing both or neither fails the
        // check.
        Checks.checkCondition(itemSet == null ? itemSet2 != null : itemSet2 == null);
        BlobSetBuilder blobSetBuilder = new BlobSetBuilder();
        Iterator directories = AccountStorage.storageRoots(primary).iterator();
        while (directories.hasNext()) {
            File[] listFiles = new File((File) directories.next(), "accounts").listFiles(new AccountDirectoryFilter(itemSet2, itemSet));
            // File.listFiles returns null when the accounts directory is missing or cannot be
            // read, so such a storage root adds nothing.
            if (listFiles != null) {
                blobSetBuilder.addAll(listFiles);
            }
        }
        return blobSetBuilder.build();
    }

    public final FlagMap buildAccountMap() {
        Set set = (Set) ((ExecutorScope) secondary).get();
        FlagMapBuilder flagMapBuilder = new FlagMapBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            AccountProviderEntry entry = (AccountProviderEntry) it.next();
            String str = entry.accountType;
            // Every provider is keyed by its account type, and an empty type fails the argument
            // check before anything is added.
            Checks.checkArgument(!str.isEmpty(), "AccountProvider's account type cannot be an empty string.");
            flagMapBuilder.put(str, entry.provider);
        }
        return flagMapBuilder.build();
    }

    public final ListenableFuture getAccountFuture(SyncType syncType) {
        // primary is another AsyncContentResolver whose primary is the AccountSource; the loaded
        // accounts go through a SyncTypeMatcher for the sync type on DirectExecutor.
        return Checks.transform(((AccountSource) ((AsyncContentResolver) primary).primary).loadAccounts(), new SyncTypeMatcher(syncType, 15), DirectExecutor.INSTANCE);
    }

    public final ListenableFuture loadAllAccounts() {
        AsyncContentResolver contextHolder = (AsyncContentResolver) this.primary;
        ListenableFuture accountsFuture = ((AccountSource) contextHolder.primary).loadAccounts();
        // Uses the same nested layout, but runs the AccountListMapper on the Executor held in the
        // nested instance's secondary.
        return Checks.transform(accountsFuture, new AccountListMapper(7), (Executor) contextHolder.secondary);
    }

    public AsyncContentResolver(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The byte[] argument only selects this overload and is not stored.
     */
    public AsyncContentResolver(Object primary, Object secondary, byte[] marker) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The argument order is reversed here: the first argument goes to secondary; the char[] only
     * selects the overload, which snapshot relies on.
     */
    public AsyncContentResolver(Object secondary, Object primary, char[] marker) {
        this.secondary = secondary;
        this.primary = primary;
    }

    public AsyncContentResolver(Object secondary, Object primary, short[] marker) {
        this.secondary = secondary;
        this.primary = primary;
    }

    public AsyncContentResolver() {
        primary = new ConcurrentLinkedQueue<>();
        secondary = new AtomicLong();
    }

    /**
     * Only the map's keys are kept, as the set getMainProcessName counts and reads.
     */
    public AsyncContentResolver(Context context, Map map) {
        this.primary = context;
        secondary = ((FlagMap) map).keySet();
    }

    public AsyncContentResolver(ExecutorScope secondary, Executor primary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    // The account interceptors of an activity's account controller.
    public AsyncContentResolver(ItemSet interceptors) {
        this.primary = interceptors;
        this.secondary = null;
    }

    public AsyncContentResolver(ExecutorScope secondary) {
        primary = new HashMap<>();
        this.secondary = secondary;
    }

    public AsyncContentResolver(Context context) {
        String packageName = context.getPackageName();
        secondary = packageName;
        String processName = ProcessNames.currentProcessName(context);
        // With the current process name unknown, primary falls back to the package name, which
        // secondary also holds.
        primary = processName != null ? processName : packageName;
    }

    /**
     * The two byte arrays only select this overload; the empty StringBuilder and ArrayList are the
     * buffers used by appendString, addString, addLong and snapshot.
     */
    public AsyncContentResolver(byte[] marker, byte[] marker2) {
        secondary = new StringBuilder();
        primary = new ArrayList<>();
    }

    public AsyncContentResolver(ExecutorScope primary, ExecutorScope secondary) {
        // Both scopes are null-checked through getClass before they are stored.
        primary.getClass();
        this.primary = primary;
        secondary.getClass();
        this.secondary = secondary;
    }

    /**
     * Each database-backed instance gets its own fresh CancellationSignal in secondary.
     */
    public AsyncContentResolver(SQLiteDatabase database) {
        this.primary = database;
        secondary = new CancellationSignal();
    }

    public AsyncContentResolver(byte[] marker) {
        secondary = new Rect();
        primary = new Rect();
    }

    public AsyncContentResolver(Set secondary) {
        new Random();
        this.secondary = secondary;
        // primary starts as an empty list with room for two elements.
        primary = new ArrayList<>(2);
    }

}
