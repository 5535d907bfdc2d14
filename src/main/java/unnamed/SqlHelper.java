/*
 * A general-purpose helper: each instance wraps one delegate object, chosen by the constructor
 * overload or static factory used, and each instance method casts that delegate to the one type it
 * needs. The largest group builds and runs SQLite statements. appendSql and the argument adders
 * fill an AsyncContentResolver, and toQuery snapshots it. Query methods such as loadUnsyncedItems
 * then hand the result to a RegionDecoderPool, and the update, delete and schema builders follow
 * the same build-then-execute order with QueryParts, WhereArgs and SchemaBuilder delegates. Other
 * methods schedule background jobs, submit and time futures, open media tracks and run a two-pass
 * blank-video measurement, set window system-bar flags, and wrap a slot queue, map, deque or set.
 * Many constructors take array parameters they never read; the parameter types only pick the
 * overload, and so the kind of delegate created.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriPermission;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import j$.util.Optional;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each instance method that reads delegate casts it to one fixed type. A helper therefore supports
 * only the methods that match what its constructor stored, and any other method fails with
 * ClassCastException.
 */
public final class SqlHelper {
    /**
     * Created lazily by getInstance. It is volatile so that a thread that sees a non-null
     * reference also sees the constructor's write to delegate under double-checked locking.
     */
    private static volatile SqlHelper instance;
    /**
     * The sole state. Its runtime type is fixed at construction and decides which methods work: an
     * AsyncContentResolver for SQL text and execution, QueryParts or WhereArgs for the update and
     * delete builders, a SlotHolder for the slot queue, or a Context, View, Fragment, Map, Queue,
     * Set or executor for the others.
     */
    public final Object delegate;

    public SqlHelper(byte arr[], short arr2[])
    {
        // Starts the slot chain with one ValueSlot(8, false) under DefaultPolicy.DEFAULT; take,
        // tryAdd, drain and sizeOf need this delegate. The two arrays only select this overload.
        delegate = new SlotHolder(new ValueSlot(8, false), DefaultPolicy.DEFAULT);
    }

    public static final TraceScope createRequest(String s)
    {
        // A fresh TraceTag(0) goes under TraceKeys.TAG in the spec before the scope opens under id
        // 337 with the given name.
        TraceTag traceTag = new TraceTag(0);
        TraceSpecBuilder traceSpecBuilder = TraceSpec.builder();
        traceSpecBuilder.put(TraceKeys.TAG, traceTag);
        return Checks.startTraceScope(337, s, ((TraceSpec) traceSpecBuilder).build());
    }

    public static SqlHelper getInstance() {
        // The unsynchronized read skips the lock once the instance exists. The second check inside
        // the lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (SqlHelper.class) {
                if (instance == null) {
                    // The private no-argument constructor gives the shared instance a
                    // CopyOnWriteArrayList delegate.
                    instance = new SqlHelper();
                }
            }
        }
        return instance;
    }

    public static SqlHelper fromString(String string) {
        // Builds the same delegate as deleteFrom: a WhereArgs seeded with the string, ready for
        // where, appendToBuilder, addToList and buildQuery.
        return new SqlHelper(new WhereArgs(string));
    }

    public static SqlHelper newSchemaHelper() {
        // The SchemaBuilder delegate serves addStep, addListener, dropAllVersionsBefore2 and
        // buildSchema.
        return new SqlHelper(new SchemaBuilder());
    }

    /**
     * Wraps a future as a subscription source.
     */
    public static SqlHelper of(ListenableFuture future) {
        // The cast to Object picks the plain constructor, so neither
        // TraceHelper2.checkCallingThread nor the null check of the ListenableFuture overload
        // runs.
        return new SqlHelper((Object) future);
    }

    public static SqlHelper wrapFutureWithDefault(ListenableFuture listenableFuture) {
        // The three wrapFuture factories differ only in the function mapped over the future's
        // result: ValueGuard(13), ValueGuard(12), or a HolderStable holding null. Each passes
        // DirectExecutor.INSTANCE as the executor for that mapping.
        return new SqlHelper((Object) FutureTransforms.transform(listenableFuture, new ValueGuard(13), DirectExecutor.INSTANCE));
    }

    public static SqlHelper wrapFutureWithFallback(ListenableFuture listenableFuture) {
        ListenableFuture listenableFuture2 = FutureTransforms.transform(listenableFuture, new ValueGuard(12), DirectExecutor.INSTANCE);
        return new SqlHelper((Object) listenableFuture2);
    }

    public static SqlHelper wrapFutureWithNull(ListenableFuture listenableFuture) {
        return new SqlHelper((Object) FutureTransforms.transform(listenableFuture, new HolderStable(null), DirectExecutor.INSTANCE));
    }

    public static SqlHelper fromProto(MessageLite protoSource) {
        // The message is wrapped in a ProtoParsers holder whose first constructor argument is
        // null.
        return new SqlHelper(new ProtoParsers$InternalDontUse(null, protoSource));
    }

    private final ListenableFuture scheduleWorker(Class cls, int i, BackgroundWorkerOptions workerConfig, String s, LogTag logTag, LogTag logTag2) {
        // The delegate must be a ComponentProvider2 that yields the ServiceHost; the three
        // schedule methods below rely on this. The job name pairs the worker name s with i, and
        // the two LogTag durations go into JobTiming, the second wrapped as a present
        // OptionalValue.
        ServiceHost serviceHost = (ServiceHost) ((ComponentProvider2) delegate).get();
        JobSpec.Builder jobBuilder = JobSpec.builder(cls);
        jobBuilder.setConfig(workerConfig);
        jobBuilder.setName(new JobName(s, i));
        jobBuilder.setTiming(new JobTiming(logTag, OptionalValue.of(logTag2)));
        return serviceHost.schedule(jobBuilder.build());
    }

    public static final void appendStackTrace(StringBuilder stringBuilder, Throwable th) {
        // Writes the exception class name, then one tab-indented "at" line per stack frame. The
        // message and any cause are not written, and an empty stack trace leaves only the
        // class-name line.
        stringBuilder.append(th.getClass().getName());
        stringBuilder.append("\n");
        for (StackTraceElement stackTraceElement : th.getStackTrace()) {
            stringBuilder.append("\tat ");
            stringBuilder.append(stackTraceElement);
            stringBuilder.append("\n");
        }
    }

    public static final void appendUnsyncedClause(SqlHelper sQLWhereBuilder) {
        // The placeholder for amv.x is bound before appendAmvStateClause adds its own SQL.
        // Arguments are positional, so every clause helper must add its arguments right after
        // writing its own ? marks, in the same order.
        sQLWhereBuilder.appendSql("(amv.x != ? AND ");
        // Integer.toString(1) binds the string "1", so rows whose x column equals 1 are left out.
        sQLWhereBuilder.addStringArg(Integer.toString(1));
        MediaUtils.appendAmvStateClause(sQLWhereBuilder);
        sQLWhereBuilder.appendSql(")");
    }

    // Face rows with work left: not yet processed (j), changed since (k), or removed (l). Each
    // clause has no leading AND or WHERE.
    public static void appendPendingFtClause(SqlHelper helper) {
        // Each of these three adds exactly one string argument, straight after its single
        // placeholder. buildUnionQuery ORs them in this order, binding "0", "0", "1".
        helper.appendSql("(ft.j = ?)");
        helper.addStringArg("0");
    }

    public static void appendChangedFtClause(SqlHelper helper) {
        helper.appendSql("(ft.k = ?)");
        helper.addStringArg("0");
    }

    public static void appendRemovedFtClause(SqlHelper helper) {
        helper.appendSql("(ft.l = ?)");
        helper.addStringArg("1");
    }

    public static void appendNotDeletedClause(SqlHelper sQLWhereBuilder) {
        // The 0 is an inline literal with no argument, so this clause can sit anywhere in a
        // statement without shifting later bindings.
        sQLWhereBuilder.appendSql("(amv.w = 0)");
    }

    public static SqlHelper newUpdateBuilder() {
        // A QueryParts delegate collects where text, args and ContentValues for appendWhere,
        // addArg, setValues and buildInsert.
        return new SqlHelper(new QueryParts());
    }

    public static SqlHelper newUpdate() {
        return newUpdateBuilder();
    }

    // A query's proto result, handed on parcelable (as wrapFutureWithDefault).
    public static SqlHelper wrap(ListenableFuture future) {
        return wrapFutureWithDefault(future);
    }

    public static SqlHelper fromFuture(ListenableFuture future) {
        return of(future);
    }

    public final TraceScope P(String name) {
        return createRequest(name);
    }

    // A numeric metadata value of the retriever, 0 when the key is absent or not a number.
    public static int readIntMetadata(android.media.MediaMetadataRetriever retriever, int key) {
        // The trim lets padded digits parse, so " 90" gives 90 where extractIntMetadata, which
        // does not trim, would fail.
        String value = retriever.extractMetadata(key);
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns the path segments of file below the tree root of uri. It is empty when the file is
     * not under /storage, the uri has no last segment, or the root is not a segment-wise prefix.
     * For a file /storage/vol/DCIM/a.jpg and a root path of /storage/vol from
     * TrashUtils.getPathFromUri, the result is [DCIM, a.jpg]. A file equal to the root gives an
     * empty list inside a present Optional.
     */
    public static Optional relativePathOf(File file, final Uri uri) {
        List sdcardDirectories = Uri.parse(file.getAbsolutePath()).getPathSegments();
        if (sdcardDirectories.isEmpty()) {
            return Optional.empty();
        }
        if (!sdcardDirectories.get(0).equals("storage")) {
            return Optional.empty();
        }
        final String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment == null) {
            return Optional.empty();
        }
        List<String> rootPathSegments = Uri.parse(TrashUtils.getPathFromUri(uri)).getPathSegments();
        // A file path with fewer segments cannot lie under the root, and this check also keeps the
        // loop below from indexing past the file's segments.
        if (sdcardDirectories.size() < rootPathSegments.size()) {
            return Optional.empty();
        }
        for (int j = 0; j < rootPathSegments.size(); ++j) {
            if (sdcardDirectories.get(j).equals(rootPathSegments.get(j))) continue;
            return Optional.empty();
        }
        // subList is a view over the parsed segment list, starting just after the matched root.
        return Optional.of(sdcardDirectories.subList(rootPathSegments.size(), sdcardDirectories.size()));
    }

    public static boolean isWritableTreeUri(UriPermission uriPermission) {
        // Only persisted grants that allow writing and point at a document tree qualify;
        // findPersistedUri skips the rest.
        return uriPermission.isWritePermission() && DocumentsContract.isTreeUri(uriPermission.getUri());
    }

    /**
     * Unlike readIntMetadata, this fails instead of defaulting. A failed checkStateFormat on a
     * missing key, or a NumberFormatException on bad digits, is rethrown wrapped in
     * PresetLoadException.
     */
    public static int extractIntMetadata(MediaMetadataRetriever mediaMetadataRetriever, int key) throws PresetLoadException {
        int integer;
        String string = mediaMetadataRetriever.extractMetadata(key);
        try {
            Checks.checkStateFormat(string != null, "failed to get metadata %s", key);
            integer = Integer.parseInt(string);
        } catch (IllegalStateException | NumberFormatException exception) {
            throw new PresetLoadException(exception);
        }
        return integer;
    }

    /**
     * Every element must be a Bitmap; otherwise the cast throws partway, with the earlier bitmaps
     * already recycled.
     */
    public static void recycleBitmaps(List list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((Bitmap)iterator.next()).recycle();
        }
    }

    /**
     * Reads num_items from the first row only. An empty result gives -1, distinct from a real
     * count of 0, and a missing column throws IllegalArgumentException from getColumnIndexOrThrow.
     */
    public static final int readNumItems(Cursor cursor) {
        if (cursor.moveToFirst()) {
            return cursor.getInt(cursor.getColumnIndexOrThrow("num_items"));
        }
        return -1;
    }

    /**
     * Each row is read through a MediaCursorRow wrapper over the same cursor; a cursor with no
     * rows yields an empty list.
     */
    public static final List readAllRows(Cursor cursor) {
        ArrayList arrayList = new ArrayList();
        MediaCursorRow mediaRecordCursor = new MediaCursorRow(cursor);
        if (mediaRecordCursor.moveToFirst()) {
            do {
                arrayList.add(mediaRecordCursor.read());
            } while (mediaRecordCursor.moveToNext());
        }
        return arrayList;
    }

    public final ListenableFuture scheduleChargingAndIdle(int i) {
        // Requires charging and device idle, with the timing pair 4 and 2 hours. The three
        // schedulers share scheduleWorker and differ only in constraints, worker name and these
        // two durations.
        BackgroundWorkerOptions backgroundWorkerOptions = new BackgroundWorkerOptions();
        backgroundWorkerOptions.requiresCharging = true;
        backgroundWorkerOptions.requiresDeviceIdle = true;
        return scheduleWorker(BackgroundWorker.class, i, backgroundWorkerOptions.build(), "com.google.android.apps.photosgo.jobs.background.ChargingAndIdleBackgroundWorker", new LogTag(4L, TimeUnit.HOURS), new LogTag(2L, TimeUnit.HOURS));
    }

    /**
     * Requires charging only, with 24 and 12 hours.
     */
    public final ListenableFuture scheduleChargingOnly(int i) {
        BackgroundWorkerOptions backgroundWorkerOptions = new BackgroundWorkerOptions();
        backgroundWorkerOptions.requiresCharging = true;
        return scheduleWorker(BackgroundWorker.class, i, backgroundWorkerOptions.build(), "com.google.android.apps.photosgo.jobs.background.ChargingOnlyBackgroundWorker", new LogTag(24L, TimeUnit.HOURS), new LogTag(12L, TimeUnit.HOURS));
    }

    /**
     * Requires only that the battery is not low, with 48 and 24 hours.
     */
    public final ListenableFuture scheduleFallback(int i) {
        BackgroundWorkerOptions backgroundWorkerOptions = new BackgroundWorkerOptions();
        backgroundWorkerOptions.requiresBatteryNotLow = true;
        return scheduleWorker(BackgroundWorker.class, i, backgroundWorkerOptions.build(), "com.google.android.apps.photosgo.jobs.background.FallbackBackgroundWorker", new LogTag(48L, TimeUnit.HOURS), new LogTag(24L, TimeUnit.HOURS));
    }

    public final ListenableFuture loadUnsyncedItems(long limit) {
        // The int[] overload gives this fresh helper an AsyncContentResolver delegate, which
        // appendSql, addStringArg and toQuery need. This method's own delegate must instead be a
        // RegionDecoderPool.
        SqlHelper helper = new SqlHelper((int[]) null);
        // The column list matches loadNotDeletedItems with v and ax added at the end.
        helper.appendSql("SELECT a, b, c, d, h, i, j, k, l, e, f, ah, m, g, n, ai, aj, aa, ab, ac, af, ae, ad, w, x, y, ak, ao, ap, aq, at, al, am, an, au, av, ar, aw, ag, v, ax FROM amv");
        helper.appendSql(" WHERE ");
        appendUnsyncedClause(helper);
        helper.appendSql(" AND at IS NULL ");
        // a DESC orders rows that share the same i, so ties do not leave the order to the
        // database.
        helper.appendSql(" ORDER BY i DESC, a DESC");
        // The limit is bound as a string placeholder added after the clause arguments, matching
        // its last position in the SQL; for limit 50 the final argument is "50".
        helper.appendSql(" LIMIT ? ");
        helper.addStringArg(String.valueOf(limit));
        SqlHelper query = helper.toQuery();
        RowMapper rowMapper = new RowMapper(0);
        return ((RegionDecoderPool) delegate).query(query, rowMapper);
    }

    // The names the dispatch suppliers use: the first unsynced rows (a transfer's database) and
    // the first rows not deleted (a scan's database).
    public final ListenableFuture queryUnprocessedLimited(long limit) {
        return loadUnsyncedItems(limit);
    }

    public final ListenableFuture queryUnprocessed(long limit) {
        return loadNotDeletedItems(limit);
    }

    // Writes the record's row (the name the batch callbacks use for loadItem).
    public final ListenableFuture updateItem(MediaRecord record) {
        return loadItem(record);
    }

    public final ListenableFuture loadItem(MediaRecord abstractRecord) {
        // The record is wrapped in a MediaBatchOperation with code 17, and the work runs through
        // RegionDecoderPool.initDb, whose future is returned.
        MediaBatchOperation operation = new MediaBatchOperation(abstractRecord, 17);
        return ((RegionDecoderPool) delegate).initDb(operation);
    }

    /**
     * If the width is the shorter side (portrait or square), i comes back unchanged. Otherwise the
     * result is the long side divided by (short side / i): on a 2400x1080 landscape display, i =
     * 540 gives 2400 / (1080 / 540) = 1200. The division is in float, so i = 0 gives an infinite
     * divisor and returns 0.
     */
    public final int scaleToScreen(int i) {
        Context context2 = (Context) delegate;
        int widthPixels = context2.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = context2.getResources().getDisplayMetrics().heightPixels;
        int i2 = Math.min(widthPixels, heightPixels);
        int i3 = Math.max(widthPixels, heightPixels);
        float f = (float) i2;
        if (widthPixels == i2) {
            return i;
        } else {
            return (int) ((float) i3 / (f / (float) i));
        }
    }

    /**
     * Same shape as loadUnsyncedItems, but filtered by appendNotDeletedClause, which binds no
     * argument, so the limit is the only bound value. Rows map through CursorMapper(20) instead of
     * a RowMapper.
     */
    public final ListenableFuture loadNotDeletedItems(long limit) {
        SqlHelper helper = new SqlHelper((int[]) null);
        helper.appendSql("SELECT a, b, c, d, h, i, j, k, l, e, f, ah, m, g, n, ai, aj, aa, ab, ac, af, ae, ad, w, x, y, ak, ao, ap, aq, at, al, am, an, au, av, ar, aw, ag FROM amv");
        helper.appendSql(" WHERE ");
        appendNotDeletedClause(helper);
        helper.appendSql(" AND at IS NULL ");
        helper.appendSql(" ORDER BY i DESC, a DESC");
        helper.appendSql(" LIMIT ? ");
        helper.addStringArg(String.valueOf(limit));
        SqlHelper query = helper.toQuery();
        CursorMapper cursorMapper = new CursorMapper(20);
        return ((RegionDecoderPool) delegate).query(query, cursorMapper);
    }

    public final int getVisibleHeight() {
        final View view = (View) delegate;
        // Only the bottom padding is subtracted; top padding is read separately through
        // getPaddingTop2.
        return view.getHeight() - view.getPaddingBottom();
    }

    public final int getPaddingTop2 () {
        return ((View) delegate).getPaddingTop();
    }

    /**
     * Opens a media extractor for the request, picks one format index per requested track,
     * requires a kind-1 track, and builds a sink for each selected track. The returned
     * TrackExtraction holds the extractor, sinks and track source. On any failure, whatever was
     * already created is closed before the exception propagates.
     */
    public final TrackExtraction extractTracks(ExtractorRequest extractorRequest, VideoEditLog eventLogger, ExtractionProgress exoFeatures, EventCoordinator eventCoordinator) throws IOException, TrackFormatException {
        SparseArray sparseArray = new SparseArray<>();
        HashSet treeMap = new HashSet<>();
        MediaFileExtractor extractor = null;
        TrackSource trackSource = null;
        long timestampUs;
        try {
            try {
                Uri uri = extractorRequest.uri;
                // A URI takes precedence. The request's fileDescriptor is read only when uri is
                // null, and must then be non-null.
                if (uri != null) {
                    Long l = extractorRequest.offset;
                    Long l2 = extractorRequest.length;
                    Object context = delegate;
                    String path = uri.getPath();
                    // Only file URIs with a path are opened directly. Any other URI goes through
                    // FileOpener with the delegate, so this helper needs a Context delegate.
                    if ("file".equals(uri.getScheme()) && path != null) {
                        File file = new File(path);
                        // Without an offset, the whole file is read through FileDataSource. With
                        // one, the length is the request's length, or the file's full length when
                        // none is given.
                        if (l == null) {
                            extractor = new MediaFileExtractor(new FileDataSource(file, 1));
                        } else {
                            long filelength = l2 == null ? file.length() : l2;
                            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                                FileDescriptor fileDescriptor = fileInputStream.getFD();
                                extractor = new MediaFileExtractor(fileDescriptor, filelength);
                            }
                        }
                    } else {
                        ParcelFileDescriptor parcelFileDescriptor = FileOpener.openAssetFileDescriptor((Context) context, uri).getParcelFileDescriptor();
                        if (parcelFileDescriptor == null) {
                            throw new FileNotFoundException("Unable to open ".concat(uri.toString()));
                        }
                        try {
                            if (l == null) {
                                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                                extractor = new MediaFileExtractor(fileDescriptor);
                            } else {
                                long statSize;
                                // getStatSize is consulted only when the request gives no length.
                                statSize = l2 == null ? parcelFileDescriptor.getStatSize() : l2;
                                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                                extractor = new MediaFileExtractor(fileDescriptor, statSize);
                            }
                        } finally {
                            parcelFileDescriptor.close();
                        }
                    }
                } else {
                    FileDescriptor fileDescriptor = extractorRequest.fileDescriptor;
                    Objects.requireNonNull(fileDescriptor);
                    Long l = extractorRequest.offset;
                    Long l2 = extractorRequest.length;
                    // Here the length is used only when both offset and length are set; otherwise
                    // the descriptor is handed over without one.
                    if (l != null && l2 != null) {
                        extractor = new MediaFileExtractor(fileDescriptor, l2);
                    }
                    else {
                        extractor = new MediaFileExtractor(fileDescriptor);
                    }
                }
            }
            catch (TrackException1 trackException) {
                // A TrackException1 raised while building the extractor becomes a
                // TrackFormatException that keeps it as the cause.
                throw new TrackFormatException("Cannot create extractor due to missing format keys", trackException);
            }
            TrackFormat[] trackFormats = extractor.trackFormats;
            List asList = Arrays.asList(trackFormats);
            SparseArray selectedTracks = new SparseArray<>();
            // For each requested candidate, a format qualifies when its MIME starts with the
            // filter prefix and also appears in filter.names; its rank is its position in names.
            // With formats [audio/x, video/avc, video/hevc] and names [video/hevc, video/avc],
            // index 1 gets rank 1 and index 2 gets rank 0. The qualifying indices are then sorted
            // by SwitchComparator over those ranks, and the first is taken.
            Iterator iterator = extractorRequest.tracks.listIterator();
            while (iterator.hasNext()) {
                TrackCandidate trackCandidate = (TrackCandidate) iterator.next();
                TrackFilter trackFilter = trackCandidate.filter;
                ArrayList arrayList = new ArrayList();
                SparseIntArray sparseIntArray = new SparseIntArray();
                for (int j = 0; j < asList.size(); ++j) {
                    String str = (String) ((TrackFormat) asList.get(j)).get(TrackFormat.MIME);
                    if (str.startsWith(trackFilter.prefix)) {
                        int rank = trackFilter.names.indexOf(str);
                        if (rank >= 0) {
                            arrayList.add(Integer.valueOf(j));
                            sparseIntArray.put(j, rank);
                        }
                    }
                }
                Collections.sort(arrayList, new SwitchComparator(sparseIntArray, 2));
                int trackIndex = arrayList.size() <= 0 ? -1 : (Integer)arrayList.get(0);
                // A candidate with no qualifying format is dropped. Because the array is keyed by
                // format index, a later candidate that picks an index already taken replaces the
                // earlier one.
                if (trackIndex == -1) continue;
                selectedTracks.put(trackIndex, trackCandidate);
            }
            int index = -1;
            // SparseArray keys iterate in ascending order, so the video track is the lowest
            // selected index whose candidate has kind 1. A request with no such candidate fails
            // here even when other tracks matched.
            for (int i = 0; i < selectedTracks.size(); ++i) {
                final int key = selectedTracks.keyAt(i);
                if (((TrackCandidate) selectedTracks.get(key)).kind == 1) {
                    index = key;
                    break;
                }
            }
            if (index == -1) {
                throw new TrackFormatException("No video track found");
            }
            final Rotation videoRotation = extractorRequest.configHint;
            // An explicit configHint overrides the rotation stored in the chosen video format.
            Rotation rotation = (videoRotation == null) ? (Rotation) trackFormats[index].get(TrackFormat.ROTATION) : videoRotation;
            final SampleMetadata sampleMetadata = new SampleMetadata();
            sampleMetadata.label = extractorRequest.file.file().getAbsolutePath();
            // trackIndex holds the number of selected tracks, not an index; with two selected
            // tracks it is 2.
            sampleMetadata.trackIndex = selectedTracks.size();
            sampleMetadata.rotation = rotation;
            timestampUs = extractorRequest.timestampUs;
            // A negative timestamp is rejected before it is stored.
            Checks.checkArgument(timestampUs >= 0L);
            sampleMetadata.timestampUs = timestampUs;
            final Integer rotation1 = extractorRequest.rotation;
            if (rotation1 != null) {
                sampleMetadata.flags = rotation1;
            }
            // Location is copied from the container format only when the request asks for it and
            // the format has it.
            if (extractorRequest.includeLocation) {
                TrackFormat containerFormat = extractor.containerFormat;
                if (containerFormat.contains(TrackFormat.LOCATION)) {
                    sampleMetadata.location = (Location) containerFormat.get(TrackFormat.LOCATION);
                }
            }
            Objects.requireNonNull(sampleMetadata.label);
            Objects.requireNonNull(sampleMetadata.trackIndex);
            trackSource = new SampleTrackSource(sampleMetadata);
            for (int i = 0; i < selectedTracks.size(); ++i) {
                int key = selectedTracks.keyAt(i);
                TrackCandidate trackCandidate = (TrackCandidate) selectedTracks.get(key);
                int kind = trackCandidate.kind;
                // kind - 1 != 0 sends kind 1 to VIDEO_SINK and every other kind to OTHER_SINK.
                // Each sink is stored under its format index, the same key used in selectedTracks.
                sparseArray.put(key, trackCandidate.extractor.createSink(kind - 1 != 0 ? SampleTrackSource.OTHER_SINK : SampleTrackSource.VIDEO_SINK, (TrackFormat) asList.get(key), eventLogger, eventCoordinator));
            }
        } catch (Exception e) {
            // Cleanup runs in creation order: extractor, then track source (its IOException
            // ignored so the original exception is the one rethrown), then every sink created so
            // far.
            if (extractor != null) {
                extractor.close();
            }
            if (trackSource != null) {
                try {
                    trackSource.close();
                } catch (IOException iOException) {}
            }
            for (int j = 0; j < sparseArray.size(); ++j) {
                ((TrackSink) sparseArray.valueAt(j)).close();
            }
            throw e;
        }
        long startTime = extractorRequest.startTime;
        BackupStatusSource backupStatus = extractorRequest.backupStatus;
        // treeMap reaches TrackExtraction as an empty HashSet.
        return new TrackExtraction(extractor, sparseArray, treeMap, timestampUs, startTime, trackSource, backupStatus, exoFeatures);
    }

    /**
     * Generates a blank video from the target and re-encodes it, returning the generated file's path and the
     * measured duration. The intermediate blank file is always deleted; the generated file is deleted on failure.
     */
    public final VideoMeasure measureVideo(final Uri targetUri, final TrackResult videoDescription, final BackupStatusSource backupStatus, final VideoEditLog eventLogger, final ExtractionProgress exoFeatures, final EventCoordinator eventCoordinator) throws IOException, TrackFormatException, TrackSourceException {
        TraceHelper2.checkBlockingThread();
        final Object contextObject = delegate;
        final Context context = (Context) contextObject;
        // Both intermediate files go to the context's cache directory under fixed names: the blank
        // output here and the generated output below.
        File blankTempFile = new File(context.getCacheDir(), "generated_blank.mp4");
        GeneratedMessage defaultInstance = FileSpecProto.DEFAULT_INSTANCE;
        MessageBuilder l = defaultInstance.createBuilder();
        String path = blankTempFile.getPath();
        // Each FileSpec proto is filled by copying the builder's instance whenever it is not
        // mutable, then setting bit 0x1 of bitField with the path and bit 0x2 with the mime type,
        // so the built message records both fields as set.
        if (!l.instance.isMutable()) l.copyOnWrite();
        GeneratedMessage blankInstance = l.instance;
        FileSpecProto protoblank = (FileSpecProto) blankInstance;
        // path.getClass() throws NullPointerException for a null path before anything is stored.
        path.getClass();
        protoblank.bitField |= 0x1;
        protoblank.path = path;
        if (!blankInstance.isMutable()) l.copyOnWrite();
        protoblank = (FileSpecProto) l.instance;
        protoblank.bitField |= 0x2;
        protoblank.mimeType = "video/mp4";
        final FileSpec blankSpec = new FileSpec((FileSpecProto) l.build());
        File generateFile = new File(context.getCacheDir(), "generated_gen.mp4");
        MessageBuilder l2 = defaultInstance.createBuilder();
        path = generateFile.getPath();
        if (!l2.instance.isMutable()) l2.copyOnWrite();
        GeneratedMessage genInstance = l2.instance;
        FileSpecProto genSpecProto = (FileSpecProto) genInstance;
        path.getClass();
        genSpecProto.bitField |= 0x1;
        genSpecProto.path = path;
        if (!genInstance.isMutable()) l2.copyOnWrite();
        genSpecProto = (FileSpecProto) l2.instance;
        genSpecProto.bitField |= 0x2;
        genSpecProto.mimeType = "video/mp4";
        final FileSpec genSpec = new FileSpec((FileSpecProto) l2.build());
        // duration receives the second pass's result; its value is read as a Double after both
        // passes.
        final TrackResult duration = new TrackResult();
        final MediaQuality original = MediaQuality.ORIGINAL;
        try {
            try (final BlankVideoGenerator blankGenerator = new BlankVideoGenerator(context)) {
                final EncoderConfig encoderConfig = new EncoderConfig();
                encoderConfig.setProcessor(new DecoderFactory());
                // First pass: the video track of targetUri from 0 to
                // BlankVideoGenerator.DURATION_US is forced through the encoder at ORIGINAL
                // quality into the blank file. videoDescription receives that track's result, and
                // its format's width and height are read afterwards.
                MediaQuality quality = (encoderConfig.quality = MediaQuality.ORIGINAL);
                long durationUs = BlankVideoGenerator.DURATION_US;
                encoderConfig.setTimeRange(0L, durationUs);
                encoderConfig.forceEncode = true;
                encoderConfig.resultHolder = videoDescription;
                ExtractorRequestBuilder blankExtractorRequest = ExtractorRequest.builder();
                blankExtractorRequest.uri = targetUri;
                blankExtractorRequest.addTrack(TrackFilter.VIDEO, encoderConfig);
                blankExtractorRequest.setTimeRange(0L, durationUs);
                blankExtractorRequest.offset = 0L;
                blankExtractorRequest.backupStatus = backupStatus;
                blankExtractorRequest.outputFile = blankSpec;
                blankGenerator.extraction = blankGenerator.helper.extractTracks(blankExtractorRequest.build(), eventLogger, exoFeatures, eventCoordinator);
                Object format = videoDescription.format;
                int width = (Integer) ((TrackFormat) format).get(TrackFormat.WIDTH);
                Math.max(width, ((Integer) ((TrackFormat) format).get(TrackFormat.HEIGHT)).intValue());
                final EncoderConfig encoderConfig1 = new EncoderConfig();
                final VideoDecoderFactoryHolder videoDecoderFactoryHolder = new VideoDecoderFactoryHolder();
                videoDecoderFactoryHolder.factory = new SurfaceVideoDecoderFactory();
                encoderConfig1.setProcessor(videoDecoderFactoryHolder);
                encoderConfig1.quality = quality;
                encoderConfig1.resultHolder = duration;
                encoderConfig1.callback = null;
                // extractTracks reads a Context from delegate, so the second pass gets a fresh
                // helper over the same context object.
                final SqlHelper sqlHelper = new SqlHelper(contextObject);
                TrackExtraction blankExtraction = blankGenerator.extraction;
                try {
                    // The extraction is closed after run, and again in finally with that
                    // IOException ignored, so a failure inside run still releases it.
                    blankExtraction.run();
                    blankGenerator.extraction.close();
                } finally {
                    try {
                        blankGenerator.extraction.close();
                    } catch (IOException ex) {
                    }
                }
                // With a listener present, the first pass must be neither started nor finished; it
                // is then marked started and progress 20 is reported.
                Optional listener = exoFeatures.listener;
                if (!listener.isEmpty()) {
                    Checks.checkState(!exoFeatures.started);
                    Checks.checkState(!exoFeatures.finished);
                    exoFeatures.started = true;
                    exoFeatures.progress = 20;
                    ((ProgressListener) listener.get()).onProgress(exoFeatures.progress);
                }
                // Events 98 and 99 bracket the second pass; 99 is logged only if that pass
                // completes.
                eventLogger.logEvent(98);
                FileInputStream fileInputStream = new FileInputStream(blankTempFile);
                try {
                    // Second pass: the blank file is read through its descriptor with offset 0 and
                    // its full length, so extractTracks takes its descriptor branch. It is
                    // re-encoded through a surface decoder into the generated file, with its
                    // result landing in duration.
                    ExtractorRequestBuilder fileExtractorRequest = ExtractorRequest.builder();
                    fileExtractorRequest.fileDescriptor = fileInputStream.getFD();
                    fileExtractorRequest.offset = 0L;
                    fileExtractorRequest.length = blankTempFile.length();
                    fileExtractorRequest.setTimeRange(0L, BlankVideoGenerator.DURATION_US);
                    fileExtractorRequest.addTrack(TrackFilter.VIDEO, encoderConfig1);
                    fileExtractorRequest.outputFile = genSpec;
                    fileExtractorRequest.backupStatus = backupStatus;
                    final TrackExtraction fileExtractor = sqlHelper.extractTracks(fileExtractorRequest.build(), eventLogger, exoFeatures, eventCoordinator);
                    try {
                        fileExtractor.run();
                        fileExtractor.close();
                    } catch (Throwable t) {
                        try {
                            fileExtractor.close();
                        } catch (IOException ex2) {
                        }
                        throw t;
                    }
                    eventLogger.logEvent(99);
                } catch (Throwable t) {
                    try {
                        fileInputStream.close();
                    } catch (IOException ex3) {
                    }
                    throw t;
                }
                try {
                    fileInputStream.close();
                } catch (IOException ex4) {
                }
                // The second report requires started and not finished, marks finished and reports
                // 40. Without a listener, neither flag changes.
                if (!listener.isEmpty()) {
                    Checks.checkState(exoFeatures.started);
                    Checks.checkState(!exoFeatures.finished);
                    exoFeatures.finished = true;
                    exoFeatures.progress = 40;
                    ((ProgressListener) listener.get()).onProgress(exoFeatures.progress);
                }
            } catch (TrackFormatException | IOException | OutOfMemoryError e) {
                // Only TrackFormatException, IOException and OutOfMemoryError reach this deletion
                // of the generated file. The outer finally removes the blank file whatever
                // happens.
                genSpec.deleteFile();
                throw e;
            }
        } finally {
            blankSpec.deleteFile();
        }
        // The cast requires the second pass to have stored a Double in duration.value.
        double measured = (Double) duration.value;
        String genPath = genSpec.getPath();
        return new VideoMeasure(genPath, measured);
    }

    public final ListenableFuture submitCallable(Callable callable, Executor executor) {
        // Each submit passes the task through CallableWrappers first, so the wrapped task, not the
        // original, is what the delegate runner schedules on the executor.
        final Callable callable2 = CallableWrappers.wrapCallable(callable);
        return ((ListenableFutureRunner)this.delegate).submit(callable2, executor);
    }

    public final ListenableFuture submitTask(AsyncCallable asyncCallable, Executor executor) {
        final AsyncCallable asyncCallable2 = CallableWrappers.wrapAsyncCallable(asyncCallable);
        return ((ListenableFutureRunner)this.delegate).submitAsync(asyncCallable2, executor);
    }

    public final ListenableFuture submitRunnable(Runnable runnable, Executor executor) {
        final Runnable runnable2 = CallableWrappers.wrapRunnable(runnable);
        // Executors.callable turns the runnable into a Callable whose result is null, so it can
        // share the callable submit path.
        final Callable<Object> callable = Executors.callable(runnable2);
        return ((ListenableFutureRunner)this.delegate).submit(callable, executor);
    }

    public final FutureWrapper submitForResult(final AsyncCallable asyncCallable, final Executor executor) {
        // Here the delegate is itself a SqlHelper whose own delegate must be the runner. Its
        // submitTask future is wrapped by FutureWrapper.from.
        return FutureWrapper.from(((SqlHelper) this.delegate).submitTask(asyncCallable, executor));
    }

    public final TraceScope lookupString(String string) {
        // Tracing is tested twice, before and after ensureInitialized. Each early return gives a
        // TraceScopeNoop coded 3 or 4, and only when both tests pass does the EventCoordinator
        // delegate start span 343.
        if (TraceHelper.isDisabled()) {
            return new TraceScopeNoop(3);
        }
        TraceHelper.ensureInitialized();
        if (TraceHelper.isDisabled()) {
            return new TraceScopeNoop(4);
        }
        TraceSpan span = ((EventCoordinator) delegate).startSpan(343, string);
        return new TraceScopeImpl((Object) span, 5);
    }

    public final TraceScope traceInvocation(String string, String string2) {
        OptionalValue optional;
        // The span is started only when tracing is enabled, but the trace section below always
        // starts, named by joining string2 and string with ".".
        if (TraceHelper.isDisabled()) {
            optional = Absent.INSTANCE;
        } else {
            optional = OptionalValue.of(((EventCoordinator) delegate).startSpan(335, "Invoking ".concat(string)));
        }
        TraceSection section = Checks.startTrace(336, NameUtils.join(string2, string, "."));
        return new TraceScopeWrapper(section, optional, 4, null);
    }

    /**
     * Runs the callable while each FutureMonitor of itemSet runs alongside on the delegate. The
     * delegate is used both as an Executor and as the ScheduledExecutorService for the final
     * timeout, so it must be both.
     */
    public final ListenableFuture monitorFutures(AsyncCallable asyncCallable, ItemSet itemSet) {
        // The start time is taken before any work is submitted; MonitorTimer uses it to time the
        // main result.
        long l = SystemClock.elapsedRealtime();
        Set commands = new HashSet<>();
        Iterator iterator = itemSet.iterator();
        Object executor = delegate;
        while (iterator.hasNext()) {
            FutureMonitor monitor = (FutureMonitor) iterator.next();
            Objects.requireNonNull(monitor);
            // Each monitor's future has failures logged under 324 and is paired with its monitor
            // in a SyncCommand for the per-monitor callback.
            ListenableFuture monitorFuture = Checks.submitAsync(CallableWrappers.wrapAsyncCallable(new MonitorStep(monitor, 13)), (Executor) executor);
            SyncLogging.logOnFailure(324, monitorFuture, "Future Monitor failed");
            commands.add(new SyncCommand(monitor, monitorFuture));
        }
        AsyncCallable wrapped = CallableWrappers.wrapAsyncCallable(asyncCallable);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ListenableFuture result = Checks.submitAsync(wrapped, directExecutor);
        ListenableFuture timed = Futures.transform(result, new MonitorTimer(l), directExecutor);
        Set callbacks = new HashSet<>();
        for (SyncCommand command : (Set<SyncCommand>) commands) {
            // Per monitor, once its own future, timed and result have all completed, an
            // AccountSyncTask runs on the executor; its failures are logged under 323.
            ListenableFuture callback = Checks.whenAllComplete(command.future, timed, result).callAsync(new AccountSyncTask(command, timed, result, 4), (Executor) executor);
            SyncLogging.logOnFailure(323, callback, "Future Monitor failed");
            callbacks.add(callback);
        }
        // The returned future waits for result and for all callbacks to succeed, the latter capped
        // at 10 seconds and wrapped as non-cancellable, then runs MonitorStep(result, 12) on
        // DirectExecutor.
        return Checks.whenAllComplete(result,
                FutureUtils.withTimeout(FutureUtils.nonCancellable(FutureUtils.whenAllSucceed(callbacks).call(Callables.callable(() -> { }), directExecutor)), 10L, TimeUnit.SECONDS,
                (ScheduledExecutorService) executor)).callAsync(CallableWrappers.wrapAsyncCallable(new MonitorStep(result, 12)), directExecutor);
    }

    /**
     * appendWhere, addArg and setValues fill a QueryParts delegate from newUpdateBuilder;
     * buildInsert then turns it into a FlagStore.
     */
    public final void appendWhere(String string) {
        ((StringBuilder) ((QueryParts) this.delegate).where).append(string);
    }

    public final void addArg(String s) {
        ((ArrayList)((QueryParts)this.delegate).args).add(s);
    }

    public final void setValues(ContentValues values) {
        // The ContentValues copy constructor is used, so later changes to the caller's object do
        // not reach the stored values.
        ContentValues contentValues = new ContentValues(values);
        ((QueryParts)this.delegate).values = contentValues;
    }

    /**
     * appendSql and the argument adders need an AsyncContentResolver builder delegate from the
     * int[] constructor. The adders treat its primary field as an ArrayList, getArgs reads it as
     * Object[], and the execution methods as a SQLiteDatabase, so that field's type depends on how
     * the resolver was made.
     */
    public final void appendSql(String string) {
        ((AsyncContentResolver)delegate).appendString(string);
    }

    /**
     * Doubles and nulls go straight into the argument list; strings and longs go through the
     * resolver's own adders.
     */
    public final void addDoubleArg(Double double_) {
        ((ArrayList)((AsyncContentResolver)delegate).primary).add(double_);
    }

    public final void addLongArg(long long_) {
        ((AsyncContentResolver)delegate).addLong(long_);
    }

    public final void addStringArg(String string) {
        ((AsyncContentResolver)delegate).addString(string);
    }

    // A delete builder for the table; add the condition with where, then buildQuery.
    public static SqlHelper deleteFrom(String table) {
        return new SqlHelper(new WhereArgs(table));
    }

    /**
     * where, appendToBuilder and addToList append raw text and arguments to the WhereArgs; no
     * separator or AND is inserted between appended clauses.
     */
    public final void where(String clause) {
        ((StringBuilder) ((WhereArgs) delegate).where).append(clause);
    }

    /**
     * Freezes the builder: the where text becomes a String and the arguments a String[], so later
     * appends to this helper do not change the built WhereArgs. A non-String argument would make
     * toArray throw ArrayStoreException.
     */
    public final SqlHelper buildQuery() {
        WhereArgs args = (WhereArgs) delegate;
        Object argList = args.args;
        String where = ((StringBuilder) args.where).toString();
        ArrayList list = (ArrayList) argList;
        String[] whereArgs = (String[]) list.toArray(new String[list.size()]);
        String table = (String) args.table;
        WhereArgs built = new WhereArgs(table, where, whereArgs);
        return new SqlHelper(built);
    }

    /**
     * The argument must hold a FlagStore, as built by buildInsert. Its context, config, store and
     * executor fields are passed as the table, values, where clause and arguments of
     * SQLiteDatabase.update, and the changed-row count is returned.
     */
    public final int updateRows(SqlHelper sQLWhereBuilder) throws InterruptedException {
        // The interruption check comes before the trace section opens and before the database is
        // touched.
        AsyncContentResolver.checkNotInterrupted();
        FlagStore query = (FlagStore) sQLWhereBuilder.delegate;
        Object where = query.store;
        // try-with-resources closes the trace section even when the update throws.
        try (TraceSection section = Checks.startTrace(240, "UPDATE WHERE ".concat((String) where))) {
            return ((SQLiteDatabase)((AsyncContentResolver)delegate).primary).update((String) query.context, (ContentValues) query.config, (String) where, (String[]) query.executor);
        }
    }

    /**
     * Runs another builder's statement through this resolver; both delegates must be
     * AsyncContentResolvers.
     */
    public final void addAll(SqlHelper sQLWhereBuilder) throws InterruptedException {
        ((AsyncContentResolver)delegate).execSql((AsyncContentResolver)sQLWhereBuilder.delegate);
    }

    public final SqlHelper buildSchema() {
        return new SqlHelper(((SchemaBuilder)delegate).build());
    }

    /**
     * Needs a WhereArgs from buildQuery. The trace name carries the table and where text, and the
     * number of deleted rows is returned.
     */
    public final int deleteRows(SqlHelper sQLWhereBuilder) throws InterruptedException {
        AsyncContentResolver.checkNotInterrupted();
        WhereArgs query = (WhereArgs) sQLWhereBuilder.delegate;
        Object table = query.table;
        Object where = query.where;
        try (TraceSection section = Checks.startTrace(236, "DELETE FROM " + (String) table + " WHERE " + (String) where)) {
            return ((SQLiteDatabase)((AsyncContentResolver)delegate).primary).delete((String) table, (String) where, (String[]) query.args);
        }
    }

    public final int sizeOf() {
        long l = ((ValueSlot)((SlotHolder)delegate).current).state.bits;
        // The state word packs two 30-bit counters; the size is their difference.
        int n = (int)((l & 0xfffffffc0000000L) >> 30);
        // Bits 30 to 59 give the first counter and bits 0 to 29 the second; masking the difference
        // to 30 bits keeps it correct across wraparound. With first 5 and second 3 the size is 2.
        // With first 1 and second 0x3ffffffe, (1 - 0x3ffffffe) & 0x3fffffff is 3.
        return (n - (int)(l & 0x3fffffffL) & 0x3fffffff);
    }

    public final Object take() {
        while (true) {
            SlotHolder holder = (SlotHolder)delegate;
            ValueSlot slot = (ValueSlot)holder.current;
            // When the current slot yields EMPTY, the holder is moved from that slot to
            // slot.next() and the loop retries, so EMPTY itself is never returned.
            Object b = slot.poll();
            if (b != ValueSlot.EMPTY) {
                return b;
            }
            // replace is given the slot that was read together with its successor, and the next
            // pass rereads holder.current.
            holder.replace(slot, slot.next());
        }
    }

    /**
     * Keeps trying to close the current slot, advancing the holder after each refusal, until
     * tryClose succeeds on one.
     */
    public final void drain() {
        while (true) {
            SlotHolder holder = (SlotHolder)delegate;
            ValueSlot slot = (ValueSlot)holder.current;
            if (slot.tryClose()) {
                return;
            }
            holder.replace(slot, slot.next());
        }
    }

    public final boolean tryAdd(Object obj) {
        while (true) {
            SlotHolder holder = (SlotHolder)delegate;
            ValueSlot slot = (ValueSlot)holder.current;
            // Code 0 means the value was stored, and the method returns true. Code 1 moves on to
            // the next slot and retries. Any other code ends with false.
            int a = slot.offer(obj);
            if (a == 0) {
                return true;
            }
            if (a != 1) {
                return false;
            }
            holder.replace(slot, slot.next());
        }
    }

    public final void addNull() {
        ((ArrayList)((AsyncContentResolver)delegate).primary).add(null);
    }

    public final String getString() {
        return (String)((AsyncContentResolver)delegate).secondary;
    }

    public final Object[] getArgs() {
        return (Object[]) ((AsyncContentResolver)delegate).primary;
    }

    public final void appendToBuilder(String string) {
        ((StringBuilder) ((WhereArgs)delegate).where).append(string);
    }

    public final void addToList(String string) {
        ((ArrayList) ((WhereArgs)delegate).args).add(string);
    }

    /**
     * addListener appends the step straight to steps, while addStep hands the string to the
     * builder's own addStep.
     */
    public final void addListener(TaskStep taskStep) {
        ((SchemaBuilder)delegate).steps.add(taskStep);
    }

    public final void addStep(String string) {
        ((SchemaBuilder)delegate).addStep(string);
    }

    public final void dropAllVersionsBefore2(final int n) {
        final SchemaBuilder rdbmsSchema$Builder = (SchemaBuilder)delegate;
        // Must be the first call and made only once: it fails if any step was already added or a
        // minimum version is already set. Per the messages, n is the number of removed schema
        // versions plus one, so 4 after dropping three.
        Checks.checkCondition(rdbmsSchema$Builder.steps.build().isEmpty(), "dropAllVersionsBefore() must be the first UpgradeStep. The newVersionNumber parameter must be the number of removed addSchemaVersion() steps plus one.");
        Checks.checkCondition(!rdbmsSchema$Builder.minimumVersion.isPresent(), "Only one call to dropAllVersionsBefore() may be made. It must be the first call to a SQLSchema.Builder.");
        Checks.checkCondition(true, "newVersionNumber must be greater than zero in order for it to drop any previous database version. The newVersionNumber parameter must be the number of removed addSchemaVersion() steps plus one.");
        rdbmsSchema$Builder.minimumVersion = OptionalValue.of(new VersionStep(n));
    }

    @SafeVarargs
    public final int updateWithArgs(String string, ContentValues contentValues, String string2, String... arrstring) throws InterruptedException {
        // A direct update with caller-supplied table, values, where clause and arguments,
        // bypassing the builders. It returns the affected row count and is traced under 241 rather
        // than 240.
        AsyncContentResolver.checkNotInterrupted();
        try (TraceSection section = Checks.startTrace(241, "UPDATE WHERE ".concat(string2))) {
            return ((SQLiteDatabase)((AsyncContentResolver)delegate).primary).update(string, contentValues, string2, arrstring);
        }
    }

    public final void execSql(String s) throws InterruptedException {
        // Runs the statement text as given, with no bound arguments.
        AsyncContentResolver.checkNotInterrupted();
        try (TraceSection section = Checks.startTrace(239, "execSQL: ".concat(s))) {
            ((SQLiteDatabase)((AsyncContentResolver)delegate).primary).execSQL(s);
        }
    }

    public final void insertOrReplace(String s, ContentValues contentValues) throws InterruptedException {
        // Passes a null nullColumnHack and conflict algorithm 4 to insertWithOnConflict.
        AsyncContentResolver.checkNotInterrupted();
        try (TraceSection section = Checks.startTrace(238, "INSERT WITH ON CONFLICT ".concat(s))) {
            ((SQLiteDatabase)((AsyncContentResolver)delegate).primary).insertWithOnConflict(s, null, contentValues, 4);
        }
    }

    public final ResolverResult asyncResult(ListenableFutureSupplier defaultListeningExecutorService) {
        // Pairs the BoundedResolver delegate with an AsyncResultHelper bound to this helper and
        // the supplier.
        final AsyncResultHelper syncThreadResolver = new AsyncResultHelper(this, defaultListeningExecutorService);
        return new ResolverResult((BoundedResolver)this.delegate, syncThreadResolver);
    }

    public final Object runBlocking(final ListenableFutureSupplier parent) {
        // Blocks the calling thread on the supplied future through Futures.getUnchecked; delegate
        // is not read.
        return Futures.getUnchecked(parent.get());
    }

    public final void checkNotSet() {
        // Passes when OptionalConversions.orNull gives null for the stored Optional; otherwise
        // throw null raises NullPointerException.
        if (OptionalConversions.orNull((Optional) ((AtomicReference) delegate).get()) != null) {
            throw null;
        }
    }

    public final String getDescription() {
        ResourceHub resourceHub = (ResourceHub) ((ComponentProvider2) delegate).get();
        return "";
    }

    // Obfuscated name of containsEntry.
    public final boolean ap(String s) {
        return containsEntry(s);
    }

    public final boolean containsEntry(String s) {
        int level = BuildFlags.LEVEL;
        // A membership test on the Set delegate, which comes from SqlHelper(Set) or from
        // Checks.newSet().
        if (((Set) delegate).contains(s)) {
            return true;
        }
        return false;
    }

    public final ListenableFuture withTimeout(TimeoutPolicy timeoutPolicy, String string, ListenableFuture listenableFuture) {
        // Success is mapped by ValueMapperWithPolicy code 4 and any Throwable by code 3, both on
        // the executor chosen by executorFor.
        ListenableFuture result = Futures.catching(FutureTransforms.transform(listenableFuture, new ValueMapperWithPolicy(timeoutPolicy, 4), this.executorFor(timeoutPolicy)), Throwable.class, new ValueMapperWithPolicy(timeoutPolicy, 3), this.executorFor(timeoutPolicy));
        final long c = timeoutPolicy.timeoutMillis;
        if (c > 0L) {
            // A positive timeout bounds the chain on the delegate scheduler, and a
            // TimeoutException is handled by ValueGuard(16).
            result = Futures.catching(FutureUtils.withTimeout(result, c, TimeUnit.MILLISECONDS, (ScheduledExecutorService) delegate), TimeoutException.class, new ValueGuard(16), (Executor) delegate);
        }
        else if (c == 0L && !result.isDone()) {
            result.cancel(true);
            result = FutureUtils.immediateFuture(FutureNoop.RESULT);
        }
        // The last mapping tags the result with the string and the policy.
        return FutureTransforms.transform(result, new ValueMapperTagged(string, timeoutPolicy, 8, null), this.executorFor(timeoutPolicy));
    }

    public final Executor executorFor(TimeoutPolicy timeoutPolicy) {
        // Work with a zero timeout uses DirectExecutor; any other value, negative included, uses
        // the delegate.
        if (timeoutPolicy.timeoutMillis == 0L) {
            return DirectExecutor.INSTANCE;
        }
        return (Executor) delegate;
    }

    public final int getMutabilityFlags() {
        // Returns 2048 only when the device runs UPSIDE_DOWN_CAKE or later and the app targets 34
        // or above. A new target on an older device, or an older target on a new device, gets 0.
        final boolean b = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
        boolean b2 = false;
        final int targetSdkVersion = ((Context) delegate).getApplicationInfo().targetSdkVersion;
        if (targetSdkVersion >= 34) {
            b2 = true;
        }
        if (b && b2) {
            return 2048;
        }
        return 0;
    }

    public final Uri getOutputUri() {
        OutputLocation holder = (OutputLocation) delegate;
        Object router = holder.router;
        FileHolder location = holder.location;
        int i = location.storageType;
        DirectoryRouter directoryRouter = (DirectoryRouter) router;
        // Looks up the directory for type 1 and the location's storage type, creates the parent
        // directories of the relative path, then asks the router for the location's URI.
        File directory = directoryRouter.getDirectory(1, i);
        String string = holder.relativePath;
        new File(directory, string).getParentFile().mkdirs();
        return directoryRouter.getUri(location, string);
    }

    public final SqlHelper buildInsert() {
        // Copies the QueryParts into a FlagStore, with the where text as a String and the
        // arguments as a String[].
        QueryParts queryParts = (QueryParts) delegate;
        Object values = queryParts.values;
        String where = ((StringBuilder) queryParts.where).toString();
        ArrayList args = (ArrayList) queryParts.args;
        String[] whereArgs = (String[]) args.toArray(new String[args.size()]);
        FlagStore flagStore = new FlagStore((ContentValues) values, where, whereArgs);
        return new SqlHelper(flagStore);
    }

    public final SqlHelper toQuery() {
        // The returned helper wraps the resolver's snapshot rather than the builder itself.
        return new SqlHelper(((AsyncContentResolver)delegate).snapshot());
    }

    public final SqlHelper build() {
        return toQuery();
    }

    public final ApplicationInfo getApplicationInfo2(String s, int i) throws PackageManager.NameNotFoundException {
        return ((Context) delegate).getPackageManager().getApplicationInfo(s, i);
    }

    public final PackageInfo getPackageInfo2(String s, int i) throws PackageManager.NameNotFoundException {
        return ((Context) delegate).getPackageManager().getPackageInfo(s, i);
    }

    public final Window getWindow() {
        // Returns null when the fragment has no activity; each window helper below then returns
        // without acting.
        final Activity b = ((Fragment) delegate).getActivity();
        if (b == null) {
            return null;
        }
        return b.getWindow();
    }

    public final void applyLightSystemBars() {
        final Window window = this.getWindow();
        if (window == null) {
            return;
        }
        // 201326592 is 0x8000000 | 0x4000000, the same window flags that setImmersive and
        // setImmersiveSticky add.
        window.clearFlags(201326592);
        // n is uiMode masked with 0x30. When it is 32, the navigation bar gets -16777216 and 8208
        // is cleared; otherwise it gets -1 and 8208 is set. 0x1806 is cleared in both cases.
        final int n = ((Fragment) delegate).getResources().getConfiguration().uiMode & 0x30;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.setNavigationBarColor(n != 32 ? -1 : -16777216);
        }
        this.setSystemUiFlags(0, n != 32 ? 8208 : 0, (n != 32 ? 0 : 8208) | 0x1806);
        final TypedValue typedValue = new TypedValue();
        final Context context = window.getContext();
        final Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true);
        // Types 28 to 31 are the colour-int types of TypedValue, whose data is the colour itself.
        // Any other type is loaded as a drawable resource with the window's theme.
        if (typedValue.type >= 28 && typedValue.type <= 31) {
            window.setBackgroundDrawable(new ColorDrawable(typedValue.data));
        }
        else {
            window.setBackgroundDrawable(context.getResources().getDrawable(typedValue.resourceId, theme));
        }
    }

    /**
     * Adds window flags n, then sets the decor's visibility to n2 | (old & ~n3): bits in n3 are
     * cleared first and bits in n2 then set. For old 8208, n2 1796 and n3 14354, 8208 & ~14354 is
     * 0, giving 1796.
     */
    public final void setSystemUiFlags(int n, int n2, int n3) {
        final Window window = this.getWindow();
        if (window == null) {
            return;
        }
        window.addFlags( n );
        final View decorView = window.getDecorView();
        decorView.setSystemUiVisibility( n2 | ~n3 & decorView.getSystemUiVisibility() );
        final WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
        // Insets are re-dispatched and the fragment's view relaid out only when the decor reports
        // root insets.
        if (rootWindowInsets != null) {
            decorView.dispatchApplyWindowInsets(rootWindowInsets);
            final View view = ((Fragment) delegate).mView;
            if (view != null) {
                view.requestLayout();
            }
        }
    }

    public final void setImmersive() {
        Window window = getWindow();
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Short-edges display cutout mode.
            attributes.layoutInDisplayCutoutMode = 1;
            window.setAttributes(attributes);
        }
        // Compared with setImmersiveSticky (1792, 14358), these values differ only in bit 0x4,
        // which this variant sets and the sticky one clears.
        setSystemUiFlags(0x8000000 | 0x4000000, 1796, 14354);
    }

    public final void setImmersiveSticky() {
        Window window = getWindow();
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Short-edges display cutout mode.
            attributes.layoutInDisplayCutoutMode = 1;
            window.setAttributes(attributes);
        }
        setSystemUiFlags(0x8000000 | 0x4000000, 1792, 14358);
    }

    public final SegmentsKey queryUri(File file) {
        return findPersistedUri(file);
    }

    /**
     * Returns the first writable tree grant whose root contains file, with the segments below that
     * root copied into the key, or null when none matches. Grants are tried in the order
     * getPersistedUriPermissions lists them, so with overlapping roots the earlier grant wins.
     */
    public final SegmentsKey findPersistedUri(final File file) {
        final Context context = (Context) this.delegate;
        final Iterator<UriPermission> iterator = context.getContentResolver().getPersistedUriPermissions().iterator();
        while (iterator.hasNext()) {
            final UriPermission uriPermission = iterator.next();
            if (!SqlHelper.isWritableTreeUri(uriPermission)) {
                continue;
            }
            final Uri uri = uriPermission.getUri();
            final UriRequest h = UriRequest.fromTreeUri(context, uri);
            final Optional relativePathOf = SqlHelper.relativePathOf(file, uri);
            if (!relativePathOf.isEmpty()) {
                return new SegmentsKey(h, BlobSet.copyOf((Collection)relativePathOf.get()));
            }
        }
        return null;
    }

    public final TrackFormat newMetadata() {
        // The Map delegate from the char[] constructor backs this TrackFormat and receives
        // putAll2, removeKey and putValue.
        return new TrackFormat((Map)delegate);
    }

    public final void putAll2(TrackFormat metadata) {
        ((Map)delegate).putAll(metadata.values);
    }

    public final void removeKey(MediaKey2 mediaKey) {
        ((Map)delegate).remove(mediaKey);
    }

    public final void putValue(MediaKey2 mediaKey, Object object) {
        // A null value throws NullPointerException here, before the map is touched.
        object.getClass();
        ((Map)delegate).put(mediaKey, object);
    }

    public final long poll2() {
        // The queue must be non-empty: poll returns null on an empty queue, and unboxing that null
        // throws NullPointerException.
        return ((Long)((Queue)this.delegate).poll()).longValue();
    }

    /**
     * l is autoboxed into a Long, which poll2 later unboxes.
     */
    public final void offer(long l) {
        ((Queue)this.delegate).add(l);
    }

    public final boolean isNotEmpty() {
        return !((Queue)this.delegate).isEmpty();
    }

    public final ImageSource wrapBitmap(Bitmap bitmap) {
        ((ImageSourceHolder)((ExecutorScope)this.delegate).get()).getClass();
        // The provider must yield a non-null ImageSourceHolder, or getClass throws; the bitmap
        // must also be non-null.
        return new BitmapImageSource(Objects.requireNonNull(bitmap));
    }

    public final List readItems(Cursor cursor) {
        ArrayList arrayList = new ArrayList();
        // Column indices are resolved once, before iterating, and passed positionally to
        // MediaUtils.mediaFromCursor in its own parameter order (k before i, for one), not the
        // SELECT order. Any missing column throws before a row is read.
        int n = cursor.getColumnIndexOrThrow("a");
        int n2 = cursor.getColumnIndexOrThrow("b");
        int n3 = cursor.getColumnIndexOrThrow("c");
        int n4 = cursor.getColumnIndexOrThrow("d");
        int n5 = cursor.getColumnIndexOrThrow("h");
        int n6 = cursor.getColumnIndexOrThrow("k");
        int n7 = cursor.getColumnIndexOrThrow("i");
        int n8 = cursor.getColumnIndexOrThrow("j");
        int n9 = cursor.getColumnIndexOrThrow("n");
        int n10 = cursor.getColumnIndexOrThrow("l");
        int n11 = cursor.getColumnIndexOrThrow("m");
        int n12 = cursor.getColumnIndexOrThrow("g");
        int n13 = cursor.getColumnIndexOrThrow("f");
        int n14 = cursor.getColumnIndexOrThrow("e");
        int n15 = cursor.getColumnIndexOrThrow("ah");
        int n16 = cursor.getColumnIndexOrThrow("ak");
        int n17 = cursor.getColumnIndexOrThrow("ai");
        int n18 = cursor.getColumnIndexOrThrow("aj");
        int n19 = cursor.getColumnIndexOrThrow("at");
        int n20 = cursor.getColumnIndexOrThrow("al");
        int n21 = cursor.getColumnIndexOrThrow("au");
        int n22 = cursor.getColumnIndexOrThrow("ar");
        int n23 = cursor.getColumnIndexOrThrow("am");
        int n24 = cursor.getColumnIndexOrThrow("aw");
        if (cursor.moveToFirst()) {
            do {
                arrayList.add(MediaUtils.mediaFromCursor(cursor, n, n2, n3, n4, n5, n6, n7, n8, n9, n10, n11, n12, n13, n14, n15, n16, n17, n18, n19, n20, n21, n22, n23, n24, this));
            } while (cursor.moveToNext());
        }
        return arrayList;
    }

    public final Locale currentLocale() {
        // Only the first entry of the configuration's locale list is returned.
        return LocaleHelper.getLocales(((Context) delegate).getResources().getConfiguration()).get(0);
    }

    // Whether any row of the media, face or people tables has work left (the name the batch job
    // uses).
    public final ListenableFuture fetchAll() {
        return buildUnionQuery();
    }

    /**
     * Three SELECTs of column a joined by UNION ALL, with one LIMIT 1 at the end. In SQLite that
     * limit bounds the whole compound, so the future carries at most one row.
     */
    public final ListenableFuture buildUnionQuery() {
        SqlHelper helper = new SqlHelper((int[]) null);
        helper.appendSql("SELECT amv.a");
        helper.appendSql(" FROM amv");
        helper.appendSql(" WHERE ");
        helper.appendSql("(");
        appendNotDeletedClause(helper);
        helper.appendSql(" OR ");
        appendUnsyncedClause(helper);
        helper.appendSql(" OR ");
        // Arguments bind in text order: the unsynced clause's first, then those of the two
        // ResourceHub helpers, then the ft values "0", "0", "1", and finally the pt clause's.
        ResourceHub.appendAmvRetryable(helper);
        helper.appendSql(" OR ");
        ResourceHub.appendAmvVisible(helper);
        // at IS NULL applies to the whole parenthesised amv OR group, not to the ft or pt parts.
        helper.appendSql(") AND amv.at IS NULL ");
        helper.appendSql(" UNION ALL SELECT ft.a");
        helper.appendSql(" FROM ft");
        helper.appendSql(" WHERE ");
        appendPendingFtClause(helper);
        helper.appendSql(" OR ");
        appendChangedFtClause(helper);
        helper.appendSql(" OR ");
        appendRemovedFtClause(helper);
        helper.appendSql(" UNION ALL SELECT pt.a");
        helper.appendSql(" FROM pt");
        helper.appendSql(" WHERE ");
        ResourceHub.appendPtUnflagged(helper);
        helper.appendSql(" LIMIT 1 ");
        SqlHelper query = helper.toQuery();
        RowMapper rowMapper = new RowMapper(10);
        return ((RegionDecoderPool) delegate).query(query, rowMapper);
    }

    public SqlHelper(Object delegate, byte[] bs) {
        // The byte[] only selects this overload over SqlHelper(Object); the delegate is stored as
        // given.
        this.delegate = delegate;
    }

    public SqlHelper(byte[] bs) {
        delegate = new StateHolder();
    }

    private SqlHelper() {
        this.delegate = new CopyOnWriteArrayList<>();
    }

    public SqlHelper(Context context, int[] is) {
        // getClass rejects a null context before it is stored; the int[] only separates this
        // overload from SqlHelper(int[]).
        context.getClass();
        this.delegate = context;
    }

    public SqlHelper(ExecutorScope provider) {
        // A null provider makes throw null raise NullPointerException.
        if (provider == null) {
            throw null;
        }
        this.delegate = provider;
    }

    public SqlHelper(ListenableFuture listenableFuture) {
        // Unlike SqlHelper(Object), this overload checks the calling thread through TraceHelper2
        // and rejects null.
        TraceHelper2.checkCallingThread();
        listenableFuture.getClass();
        this.delegate = listenableFuture;
    }

    public SqlHelper(short[] ss) {
        delegate = new AtomicBoolean(false);
    }

    public SqlHelper(int i) {
        delegate = new String[i];
    }

    public SqlHelper(Set set) {
        set.getClass();
        this.delegate = set;
    }

    public SqlHelper(byte arr[], byte arr2[]) {
        // The ArrayDeque backs poll2, offer and isNotEmpty.
        delegate = new ArrayDeque<>();
    }

    public SqlHelper(byte[] bs, byte[] bs1, byte[] bs2) {
        // The set from Checks.newSet backs containsEntry.
        Set set = Checks.newSet();
        set.getClass();
        delegate = set;
    }

    public SqlHelper(char[] cs) {
        // The HashMap backs newMetadata, putAll2, removeKey and putValue.
        delegate = new HashMap<>();
    }

    public SqlHelper(ComponentProvider2 componentProvider, char[] cs) {
        componentProvider.getClass();
        this.delegate = componentProvider;
    }

    public SqlHelper(ExecutorScope provider, byte[] bs) {
        provider.getClass();
        this.delegate = provider;
        new LinkedHashMap<>();
    }

    public SqlHelper(byte[] bs, char[] cs) {
        delegate = new ResourceHub((char[]) null, (short[]) null);
    }

    public SqlHelper(int[] is) {
        // Creates the AsyncContentResolver builder delegate that appendSql and the argument adders
        // need; loadUnsyncedItems, loadNotDeletedItems and buildUnionQuery make their helpers this
        // way.
        delegate = new AsyncContentResolver((byte[]) null, (byte[]) null);
    }

    public SqlHelper(EventCoordinator eventCoordinator, byte arrby[], byte arrby2[]) {
        if (eventCoordinator == null) {
            throw null;
        }
        this.delegate = eventCoordinator;
    }

    public SqlHelper(char[] cs, byte[] bs) {
        // The AtomicReference starts at null, which checkNotSet accepts.
        delegate = new AtomicReference<>(null);
    }

    public SqlHelper(Object delegate) {
        this.delegate = delegate;
    }

    public SqlHelper(boolean[] zs) {
        // Chains to the byte[], short[] constructor, giving the same slot-queue delegate.
        this((byte[]) null, (short[]) null);
    }
}
