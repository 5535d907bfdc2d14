/*
 * Runs one storage-metric collection for the owning PackageMetricService and returns the send
 * result as a future. call() first checks storage access, then the 12-hour throttle kept in
 * SharedPreferences, then the client's permission. It sums per-volume StorageStatsManager figures
 * into a PackageStats and copies them into a StorageStatsProto. When the snapshot's DirStatsConfig
 * is capturing, it adds a bounded walk of the app's data directory. The result is wrapped in a
 * PackageMetricProto, the send time is stamped, and the record goes to the MetricSender.
 */
package unnamed;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.UUID;

/**
 * Keeps only the service reference; every value it uses is read from that object when call() runs,
 * so each run builds fresh protos.
 */
public final class PackageStatsCollector implements AsyncCallable {
    public final PackageMetricService service;

    public PackageStatsCollector(PackageMetricService service) {
        this.service = service;
    }

    /**
     * Yields a completed void future when a gate skips the run. It yields a failed future holding
     * an IllegalStateException when no StorageManager or StorageStatsManager is available.
     * Otherwise it yields the future returned by MetricSender.send.
     */
    @Override
    public final ListenableFuture call() {
        PackageStatsSnapshot statsSnapshot = (PackageStatsSnapshot) this.service.statsSupplier.get();
        Context appContext = this.service.context;
        // When the application context fails the storage check, nothing is collected and nothing
        // is stored.
        if (!PrimesFlags.isStorageAccessible(appContext)) {
            return ImmediateFuture.VOID;
        }
        DeprecationHelper.ensureInitialized();
        PreferencesHolder preferencesHolder = this.service.preferencesHolder;
        long interval = PackageMetricService.SEND_INTERVAL_MILLIS;
        DeprecationHelper.ensureInitialized();
        // The throttle reads and writes preferences through the holder's own context, not the
        // application context used for the stats queries.
        Context context = (Context) preferencesHolder.context;
        // Skip this run if the last send happened within the send interval.
        if (PrimesFlags.isStorageAccessible(context)) {
            // -1 means no send time is stored, which the check below treats as never sent.
            long lastSendTime =
                    PrimesFlags.isStorageAccessible(context)
                            ? ((SharedPreferences) ((LazyValue) preferencesHolder.prefs).get())
                                    .getLong("primes.packageMetric.lastSendTime", -1L)
                            : -1L;
            // elapsedRealtime counts from boot, so after a reboot the stored time can exceed the
            // current one. Such a value is deleted and treated as never sent; keeping it would
            // block sends until the clock caught up.
            long currentTime = SystemClock.elapsedRealtime();
            if (currentTime < lastSendTime) {
                ((SharedPreferences) ((LazyValue) preferencesHolder.prefs).get())
                        .edit()
                        .remove("primes.packageMetric.lastSendTime")
                        .commit();
                lastSendTime = -1L;
            }
            // Example: stored 1,000,000 and now 20,000,000 gives 20,000,000 <= 44,200,000, so the
            // run is skipped. At 44,200,001 the run proceeds.
            if (lastSendTime != -1L && currentTime <= lastSendTime + interval) {
                return ImmediateFuture.VOID;
            }
        }
        // A refusal here returns before any query, and the stored send time is left unchanged.
        if (!service.client.isAllowed(null)) {
            return ImmediateFuture.VOID;
        }
        DeprecationHelper.ensureInitialized();
        DeprecationHelper.ensureInitialized();
        StorageManager storageManager = appContext.getSystemService(StorageManager.class);
        PackageStats stats;
        // A missing service leaves stats null, which later turns into the failed future.
        if (storageManager == null) {
            (PrimesLogs.LOGGER.newRecord()
                    .withSource(
                            "com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCaptureO",
                            "getPackageStats",
                            30,
                            "PackageStatsCaptureO.java"))
                    .log("StorageManager is not available");
            stats = null;
        } else {
            StorageStatsManager storageStatsManager =
                    appContext.getSystemService(StorageStatsManager.class);
            if (storageStatsManager != null) {
                String packageName = appContext.getPackageName();
                // Starts from an empty PackageStats for this package; each usable volume's figures
                // are added onto it.
                stats = new PackageStats(packageName);
                for (StorageVolume volume : storageManager.getStorageVolumes()) {
                    // Only volumes in the mounted state are queried.
                    if (volume.getState().equals("mounted")) {
                        String uuidString = volume.getUuid();
                        UUID uuid;
                        // Volumes whose UUID string equals this literal are skipped. A null UUID
                        // string maps to StorageManager.UUID_DEFAULT, the device's default
                        // internal storage.
                        if (!"1AEF-1A1E".equals(uuidString)) {
                            try {
                                if (uuidString == null) {
                                    uuid = StorageManager.UUID_DEFAULT;
                                } else {
                                    // UUID.fromString throws IllegalArgumentException on a
                                    // malformed string. The catch logs it and leaves uuid null, so
                                    // that volume is skipped.
                                    uuid = UUID.fromString(uuidString);
                                }
                            } catch (IllegalArgumentException e) {
                                (((PrimesLogs.LOGGER
                                        .newRecord())
                                        .withCause(e))
                                        .withSource(
                                                "com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCaptureO",
                                                "getUuid",
                                                76,
                                                "PackageStatsCaptureO.java"))
                                        .logFormat("Invalid UUID format: '%s'", uuidString);
                                uuid = null;
                            }
                        } else {
                            uuid = null;
                        }
                        if (uuid != null) {
                            try {
                                StorageStats volumeStats =
                                        storageStatsManager.queryStatsForPackage(
                                                uuid, packageName, android.os.Process.myUserHandle());
                                // The default volume fills the internal fields; every other volume
                                // adds to the external ones. Cache bytes are taken out of data
                                // bytes so the two fields do not count the same bytes. Example:
                                // data 500 and cache 120 give dataSize 380 and cacheSize 120.
                                if (StorageManager.UUID_DEFAULT.equals(uuid)) {
                                    stats.codeSize += volumeStats.getAppBytes();
                                    stats.dataSize +=
                                            volumeStats.getDataBytes() - volumeStats.getCacheBytes();
                                    stats.cacheSize += volumeStats.getCacheBytes();
                                } else {
                                    stats.externalCodeSize += volumeStats.getAppBytes();
                                    stats.externalDataSize +=
                                            volumeStats.getDataBytes() - volumeStats.getCacheBytes();
                                    stats.externalCacheSize += volumeStats.getCacheBytes();
                                }
                            } catch (PackageManager.NameNotFoundException | IOException | RuntimeException e) {
                                // A failed query is logged and the loop moves to the next volume.
                                // Stats stays non-null, so the sums from the other volumes are
                                // still sent.
                                Helpers.logWithCause(
                                        PrimesLogs.LOGGER.newRecord(),
                                        "queryStatsForPackage() call failed",
                                        "com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCaptureO",
                                        "getPackageStats",
                                        '3',
                                        "PackageStatsCaptureO.java",
                                        e);
                            }
                        }
                    }
                }
            } else {
                (PrimesLogs.LOGGER.newRecord()
                        .withSource(
                                "com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCaptureO",
                                "getPackageStats",
                                35,
                                "PackageStatsCaptureO.java"))
                        .log("StorageStatsManager is not available");
                stats = null;
            }
        }
        ListenableFuture result;
        // Only a missing system service makes stats null; volumes that were skipped or failed do
        // not.
        if (stats == null) {
            result = FutureUtils.immediateFailedFuture(
                    new IllegalStateException("PackageStats capture failed."));
        } else {
            // Each copy below makes the builder's instance mutable before writing it. Each copy
            // also ORs in the field's own presence bit: cache 1, code 2, data 4, external cache 8,
            // external code 0x10, external data 0x20, external media 0x40, external OBB 0x80.
            MessageBuilder builder = StorageStatsProto.DEFAULT_INSTANCE.newBuilder();
            long nonnullThing = stats.cacheSize;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            StorageStatsProto storageStats = (StorageStatsProto) builder.instance;
            storageStats.bits |= 1;
            storageStats.cacheSize = nonnullThing;
            long nonnullThing2 = stats.codeSize;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            StorageStatsProto storageStats2 = (StorageStatsProto) builder.instance;
            storageStats2.bits |= 2;
            storageStats2.codeSize = nonnullThing2;
            long nonnullThing3 = stats.dataSize;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            StorageStatsProto storageStats3 = (StorageStatsProto) builder.instance;
            storageStats3.bits |= 4;
            storageStats3.dataSize = nonnullThing3;
            long nonnullThing4 = stats.externalCacheSize;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            StorageStatsProto storageStats4 = (StorageStatsProto) builder.instance;
            storageStats4.bits |= 8;
            storageStats4.externalCacheSize = nonnullThing4;
            long nonnullThing5 = stats.externalCodeSize;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            StorageStatsProto storageStats5 = (StorageStatsProto) builder.instance;
            storageStats5.bits |= 0x10;
            storageStats5.externalCodeSize = nonnullThing5;
            long nonnullThing6 = stats.externalDataSize;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            StorageStatsProto storageStats6 = (StorageStatsProto) builder.instance;
            storageStats6.bits |= 0x20;
            storageStats6.externalDataSize = nonnullThing6;
            // The volume loop never adds to externalMediaSize or externalObbSize, so these carry
            // the values the new PackageStats started with.
            long nonnullThing7 = stats.externalMediaSize;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            StorageStatsProto storageStats7 = (StorageStatsProto) builder.instance;
            storageStats7.bits |= 0x40;
            storageStats7.externalMediaSize = nonnullThing7;
            long nonnullThing8 = stats.externalObbSize;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            StorageStatsProto storageStats8 = (StorageStatsProto) builder.instance;
            storageStats8.bits |= 0x80;
            storageStats8.externalObbSize = nonnullThing8;
            StorageStatsProto storageStats9 = (StorageStatsProto) builder.build();
            // Opens a builder seeded with the built message's fields, so directory stats can be
            // added to it below.
            MessageBuilder statsBuilder = (MessageBuilder) storageStats9.dynamicMethod(5, null);
            statsBuilder.mergeFrom(storageStats9);
            // The stats supplier is asked again here; only its latest DirStatsConfig matters.
            // Directory stats are added only when that value is present and capturing.
            OptionalValue optional =
                    ((PackageStatsSnapshot) this.service.statsSupplier.get()).latest;
            if (optional.isPresent()) {
                if (((DirStatsConfig) optional.get()).isCapturing()) {
                    Object nonnullThing9 = optional.get();
                    if (!statsBuilder.instance.isMutable()) {
                        statsBuilder.makeMutable();
                    }
                    StorageStatsProto storageStats10 = (StorageStatsProto) statsBuilder.instance;
                    // Clears any directory stats carried over, so the list holds only this scan's
                    // entries.
                    storageStats10.dirStats_ = ProtoArrayList.EMPTY;
                    Context context2 = this.service.context;
                    // Entries deeper than maxDepth are not reported.
                    int i = ((DirStatsConfig) nonnullThing9).maxDepth;
                    BlobSet dirFilters = ((DirStatsConfig) nonnullThing9).dirFilters;
                    DeprecationHelper.ensureInitialized();
                    BlobSet dirs;
                    List<DirStatProto> dirStats = new ArrayList<>();
                    boolean scanned;
                    try {
                        // Only the credential-encrypted location gets a root, and only when a data
                        // directory can be found.
                        Map<StorageLocation, File> roots = new EnumMap<>(StorageLocation.class);
                        File packageDir;
                        try {
                            PackageManager pm = context2.getPackageManager();
                            String packageName = context2.getPackageName();
                            // The data directory comes from ApplicationInfo. If the package lookup
                            // fails, it falls back to the parent of getFilesDir(), or to none when
                            // that is null.
                            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
                            packageDir = new File(ai.dataDir);
                        } catch (PackageManager.NameNotFoundException e) {
                            (PrimesLogs.LOGGER.newRecord()
                                    .withSource(
                                            "com/google/android/libraries/performance/primes/metrics/storage/DirStatsCapture",
                                            "getDataDir",
                                            278,
                                            "DirStatsCapture.java"))
                                    .log("Failed to use package manager getting data directory from"
                                            + " context instead.");
                            File dataDir = context2.getFilesDir();
                            if (dataDir != null) {
                                packageDir = dataDir.getParentFile();
                            } else {
                                packageDir = null;
                            }
                        }
                        // Without a root the queue stays empty, and the scan finishes with no
                        // entries.
                        if (packageDir != null) {
                            roots.put(StorageLocation.CREDENTIAL_ENCRYPTED, packageDir);
                        }
                        List<DirNode> fileEntries = new ArrayList<>();
                        // Every node polled from toExamine is appended to fileEntries. A child is
                        // queued only while its parent is processed, after the parent was
                        // appended, so parents always precede their children in fileEntries.
                        PriorityQueue<DirNode> toExamine = new PriorityQueue<>();
                        for (Map.Entry<StorageLocation, File> entry : roots.entrySet()) {
                            try {
                                StorageLocation storageLocation = entry.getKey();
                                // A root that cannot be canonicalized is logged and left out; the
                                // other roots are still scanned.
                                File dir = entry.getValue().getCanonicalFile();
                                DirNode root = new DirNode(storageLocation, dir);
                                toExamine.add(root);
                            } catch (Exception e) {
                                (((PrimesLogs.LOGGER
                                        .newRecord())
                                        .withCause(e))
                                        .withSource(
                                                "com/google/android/libraries/performance"
                                                        + "/primes/metrics/storage/DirStatsCapture$SinglePassTraversal",
                                                "scanDirectories",
                                                115,
                                                "DirStatsCapture.java"))
                                        .logFormat("couldn't canonicalize %s, skipping", entry);
                            }
                        }
                        DirNode dirNode;
                        while (true) {
                            // A null poll means the queue is exhausted, and control moves to the
                            // aggregation branch.
                            dirNode = toExamine.poll();
                            if (dirNode != null) {
                                fileEntries.add(dirNode);
                                // Only directory nodes are listed; file nodes are just recorded.
                                if (dirNode.isDirectory) {
                                    try (DirectoryStream<Path> pathStream =
                                            Files.newDirectoryStream(
                                                    dirNode.file.toPath().resolve(dirNode.name))) {
                                        for (Path childPath : pathStream) {
                                            BasicFileAttributes childAttrs =
                                                    Files.readAttributes(
                                                            childPath,
                                                            BasicFileAttributes.class,
                                                            LinkOption.NOFOLLOW_LINKS);
                                            // Attributes are read without following links and
                                            // symbolic links are skipped, so a link cannot pull in
                                            // or revisit a tree outside the walk. Entries that are
                                            // neither regular files nor directories are ignored.
                                            if (!childAttrs.isSymbolicLink()) {
                                                if (!childAttrs.isRegularFile()) {
                                                    if (childAttrs.isDirectory()) {
                                                        String name =
                                                                childPath.getFileName().toString();
                                                        toExamine.add(new DirNode(dirNode, true,
                                                                name));
                                                    }
                                                } else {
                                                    long childFileSize = childAttrs.size();
                                                    // Every regular file's size goes straight into its
                                                    // directory's total, whether or not a node is made
                                                    // for the file.
                                                    dirNode.size += childFileSize;
                                                    // A separate file node is made only when dirFilters
                                                    // is non-empty and the queued plus recorded nodes
                                                    // number at most 512. Example: at 512 one more node
                                                    // is added, making 513; from then on files count
                                                    // only toward their directory.
                                                    if (!dirFilters.isEmpty()
                                                            && toExamine.size()
                                                                    + fileEntries.size()
                                                                    <= 512) {
                                                        String childName =
                                                                childPath.getFileName()
                                                                        .toString();
                                                        DirNode child = new DirNode(
                                                                dirNode, false, childName);
                                                        Iterator it = dirFilters.listIterator();
                                                        if (it.hasNext()) {
                                                            ServiceBase dirFilter =
                                                                    (ServiceBase) it.next();
                                                            child.size = childFileSize;
                                                            toExamine.add(child);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (IOException | SecurityException e) {
                                        (((PrimesLogs.LOGGER
                                                .newRecord())
                                                .withCause(e))
                                                .withSource(
                                                        "com/google/android/libraries/performance"
                                                                + "/primes/metrics"
                                                                + "/storage"
                                                                + "/DirStatsCapture$SinglePassTraversal",
                                                        "scanDirectories",
                                                        190,
                                                        "DirStatsCapture.java"))
                                                .logFormat(
                                                        "exception while collecting DirStats for dir %s",
                                                        dirNode.name);
                                    }
                                }
                            } else {
                                // Add each directory's size to its parent, deepest entries first.
                                int i6 = fileEntries.size();
                                --i6;
                                // Walking backwards handles every child before its parent, so each
                                // directory total is complete when it is added upward. File nodes
                                // do not propagate, because their bytes are already in their
                                // directory. Example: root with a 10-byte file, a with 5, and a/b
                                // with 3 gives b=3, a=8, root=18.
                                for (; i6 >= 0; --i6) {
                                    DirNode dirNode2 = fileEntries.get(i6);
                                    if (dirNode2.isDirectory) {
                                        DirNode parent = dirNode2.parent;
                                        if (parent != null) {
                                            parent.size += dirNode2.size;
                                        }
                                    }
                                }
                                List<DirStatProto> stats2 = new ArrayList<>();
                                for (DirNode f : fileEntries) {
                                    // The first entry met after 512 protos, or deeper than
                                    // maxDepth, ends the loop through the break below. Entries
                                    // after it are not examined.
                                    if (stats2.size() < 512) {
                                        if (f.depth <= i) {
                                            MessageBuilder protoBuilder =
                                                    DirStatProto.DEFAULT_INSTANCE
                                                            .newBuilder();
                                            StorageLocation location = f.location;

                                            if (!protoBuilder.instance.isMutable()) {
                                                protoBuilder.makeMutable();
                                            }
                                            DirStatProto dirStatProto =
                                                    (DirStatProto) protoBuilder.instance;
                                            // Location, name and bytes set presence bits 4, 1 and
                                            // 2.
                                            dirStatProto.location_ = location.code;
                                            dirStatProto.bits |= 4;
                                            String nonnullThing11 = f.name;

                                            if (!protoBuilder.instance.isMutable()) {
                                                protoBuilder.makeMutable();
                                            }
                                            DirStatProto dirStatProto2 =
                                                    (DirStatProto) protoBuilder.instance;
                                            // getClass() throws NullPointerException when the name
                                            // is null, before the field is written.
                                            nonnullThing11.getClass();
                                            dirStatProto2.bits |= 1;
                                            dirStatProto2.name_ = nonnullThing11;
                                            long nonnullThing12 = f.size;

                                            if (!protoBuilder.instance.isMutable()) {
                                                protoBuilder.makeMutable();
                                            }

                                            DirStatProto dirStatProto3 =
                                                    (DirStatProto) protoBuilder.instance;
                                            dirStatProto3.bits |= 2;
                                            dirStatProto3.bytes_ = nonnullThing12;

                                            stats2.add((DirStatProto) protoBuilder.build());
                                            continue;
                                        }
                                    }
                                    break;
                                }
                                dirStats.addAll(stats2);
                                break;
                            }
                        }
                        // Reached when the walk completes, even if some directories were logged
                        // and skipped.
                        scanned = true;
                    } catch (Exception e) {
                        Helpers.logWithCause(
                                PrimesLogs.LOGGER.newRecord(),
                                "Failed to retrieve DirStats.",
                                "com/google/android/libraries/performance/primes/metrics/storage/DirStatsCapture",
                                "getDirStats",
                                '\u0160',
                                "DirStatsCapture.java",
                                e);
                        // Any other exception discards the whole scan, so an empty set is used
                        // instead of partial results.
                        scanned = false;
                    }
                    if (scanned) {
                        dirs = BlobSet.copyOf(dirStats);
                    } else {
                        int blobSet2 = BlobSet.INIT_MARKER;
                        dirs = DiscoveryConfigs.EMPTY;
                    }
                    if (!statsBuilder.instance.isMutable()) {
                        statsBuilder.makeMutable();
                    }

                    StorageStatsProto storageStats11 = (StorageStatsProto) statsBuilder.instance;
                    // dirStats was set to ProtoArrayList.EMPTY above; ensureDirStatsMutable is
                    // called before anything is added to it.
                    storageStats11.ensureDirStatsMutable();
                    // Appends this scan's entries, or nothing after a failure, to the list cleared
                    // earlier.
                    ProtoLists.addAll(dirs, storageStats11.dirStats_);
                }
            }

            // The outer metric carries the storage snapshot in snapshot_ with presence bit 0x80.
            MessageBuilder builder11 = PackageMetricProto.DEFAULT_INSTANCE.newBuilder();

            if (!builder11.instance.isMutable()) {
                builder11.makeMutable();
            }

            PackageMetricProto packageMetricProto = (PackageMetricProto) builder11.instance;

            // Built whether or not directory stats were added, so the snapshot always holds the
            // eight volume figures.
            StorageStatsProto storageStatsProto8 = (StorageStatsProto) statsBuilder.build();
            storageStatsProto8.getClass();
            packageMetricProto.snapshot_ = storageStatsProto8;
            packageMetricProto.bits |= 0x80;
            PreferencesHolder holder = this.service.preferencesHolder;
            // The send time is stored before the record is sent, so a send that later fails still
            // suppresses runs for the next 12 hours. Nothing is stored if the holder's context
            // fails the storage check.
            if (PrimesFlags.isStorageAccessible((Context) holder.context)) {
                ((SharedPreferences) ((LazyValue) holder.prefs).get())
                        .edit()
                        .putLong("primes.packageMetric.lastSendTime", SystemClock.elapsedRealtime())
                        .commit();
            }
            MetricSender client = this.service.client;
            MetricRecordBuilder recordBuilder = MetricRecord.newBuilder();
            recordBuilder.setPackageMetric((PackageMetricProto) builder11.build());
            result = client.send(recordBuilder.build());
        }
        return result;
    }
}
