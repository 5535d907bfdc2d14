package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

/**
 * The storage status source of the trash and permission flows: the MediaStore uris of media ids,
 * whether the trash has room for them, whether paths are writable, the current selection, and the
 * classification of storage failures. One class also carries the two-value holders that callers
 * build with it (first/second, the media lists of a write request, the player's supported schemes
 * and types).
 */
public final class BackupStatusSource {
    public final Object first;
    public final Object second;
    // the metrics provider (same object as first in the status-source form)
    public final Object provider;
    public final Object executor;
    public final Object storeRef;
    public final Object settingsStore;
    public final Object valueSource;
    // the media of a write request, or the last published selection
    public Object items;
    public final Object supportedSchemes;
    public final Object supportedTypes;

    // Status source: (repository or provider, executor or error reporter).
    public BackupStatusSource(Object first, Object second, short[] unused) {
        this.first = first;
        this.second = second;
        this.provider = first;
        this.executor = second;
        this.storeRef = first;
        this.settingsStore = first;
        this.valueSource = second;
        this.supportedSchemes = null;
        this.supportedTypes = null;
    }

    // The two media lists of a write request: the entries named by uri (second: the ones asked
    // for) and the others (items: kept as they are).
    public BackupStatusSource(Object named, Object unnamed, byte[] unused) {
        this.first = named;
        this.second = named;
        this.provider = null;
        this.executor = null;
        this.storeRef = null;
        this.settingsStore = null;
        this.valueSource = null;
        this.items = unnamed;
        this.supportedSchemes = null;
        this.supportedTypes = null;
    }

    // The player's supported uri schemes and mime types, from two flags.
    public BackupStatusSource(FlagValues schemes, FlagValues types) {
        this.first = schemes;
        this.second = types;
        this.provider = null;
        this.executor = null;
        this.storeRef = null;
        this.settingsStore = null;
        this.valueSource = null;
        // an unset flag lists nothing
        this.supportedSchemes = schemes == null ? new ArrayList<>() : new ArrayList<>(schemes.values);
        this.supportedTypes = types == null ? new ArrayList<>() : new ArrayList<>(types.values);
    }

    /** One entry per id: the MediaStore uri of the item as the entry name. */
    public ListenableFuture getMediaStoreUris(MediaIdList ids) {
        List<PermissionStateProto> entries = new ArrayList<>(ids.ids.size());
        Uri files = MediaStore.Files.getContentUri("external");
        for (int i = 0; i < ids.ids.size(); i++) {
            MessageBuilder builder = PermissionStateProto.DEFAULT_INSTANCE.newBuilder();
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            PermissionStateProto entry = (PermissionStateProto) builder.message;
            entry.sequence |= 2;
            entry.name = ContentUris.withAppendedId(files, ids.ids.getLong(i)).toString();
            entry.lastUpdated = System.currentTimeMillis();
            entries.add((PermissionStateProto) builder.build());
        }
        return Futures.immediateFuture(entries);
    }

    public ListenableFuture getMediaSet(MediaIdList ids) {
        return getMediaStoreUris(ids);
    }

    /**
     * Succeeds when the trash has room for the items (MediaStore sizes, plus what the trash holds
     * and has reserved, within its size limit); fails with QuotaExceededException otherwise.
     */
    public ListenableFuture checkStatus(TrashDirectory trash, MediaIdList ids) {
        try {
            long needed = 0;
            ContentResolver resolver = trash.context.getContentResolver();
            Uri files = MediaStore.Files.getContentUri("external");
            for (int i = 0; i < ids.ids.size(); i++) {
                Uri uri = ContentUris.withAppendedId(files, ids.ids.getLong(i));
                try (Cursor c = resolver.query(uri, new String[] {"_size"}, null, null, null)) {
                    if (c != null && c.moveToFirst()) {
                        needed += c.getLong(0);
                    }
                }
            }
            long used = TrashDirectory.directorySize(trash.trashDirectory()) + trash.reservedBytes.get();
            if (used + needed > TrashDirectory.defaultSizeLimit) {
                return Futures.immediateFailedFuture(new QuotaExceededException(used, needed, TrashDirectory.defaultSizeLimit));
            }
            return Futures.immediateFuture(Long.valueOf(needed));
        } catch (RuntimeException e) {
            return Futures.immediateFailedFuture(e);
        }
    }

    /** True when every path's folder can be written without asking for volume access. */
    public ListenableFuture fetchForPaths(MediaIdList ids, BlobSet paths) {
        for (Object path : paths) {
            File file = (File) path;
            File dir = file.isDirectory() ? file : file.getParentFile();
            if (dir == null || !dir.canWrite()) {
                return Futures.immediateFuture(Boolean.FALSE);
            }
        }
        return Futures.immediateFuture(Boolean.TRUE);
    }

    /** The media the screen currently shows. */
    public void publish(Collection media) {
        this.items = new ArrayList<>(media);
    }

    /**
     * Makes the entry an exported clip is written to before it is saved as media: a file in the
     * app's cache, given as its file uri (on the executor held as second).
     */
    public ListenableFuture prepare(Context context) {
        PendingFuture result = PendingFuture.create();
        ((Executor) second).execute(() -> {
            File dir = new File(context.getCacheDir(), "video_export");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                result.setException(new IOException("Cannot create " + dir));
            } else {
                result.set(Uri.fromFile(new File(dir, "VID_" + System.currentTimeMillis() + ".mp4")));
            }
        });
        return result;
    }

    /** The given MediaStore uris that still resolve to an item. */
    public ListenableFuture load(List uris) {
        ContentResolver resolver = ((Context) first).getContentResolver();
        List<Uri> present = new ArrayList<>();
        for (Object o : uris) {
            Uri uri = o instanceof Uri ? (Uri) o : Uri.parse(String.valueOf(o));
            try (Cursor c = resolver.query(uri, new String[] {"_id"}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    present.add(uri);
                }
            }
        }
        return Futures.immediateFuture(present);
    }

    /** Makes sure the destination folder exists before files are moved or copied into it. */
    public static ListenableFuture prepare(String folderPath, ItemSet media, Executor2 executor) {
        return executor.submit(() -> {
            File folder = new File(folderPath);
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Could not create folder " + folderPath);
            }
            // The batch (FileOperationBatchFunction) only waits for this step: a Void future.
            return (Void) null;
        });
    }

    /** Copies the file to dir/name and gives the copy. */
    public static File copyToTrash(File source, String name, String dir, int unused1, int unused2, int unused3) {
        File target = new File(dir, name);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            target.delete();
            throw new IllegalStateException("Copy to trash failed: " + source, e);
        }
        return target;
    }

    public static boolean isQuotaExceeded(Throwable error) {
        return causeOfType(error, QuotaExceededException.class);
    }

    /** The device ran out of space (ENOSPC anywhere in the cause chain). */
    public static boolean isLowStorage(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            String message = t.getMessage();
            if (t instanceof IOException && message != null
                    && (message.contains("ENOSPC") || message.contains("No space left"))) {
                return true;
            }
        }
        return false;
    }

    /** A save that failed for lack of room, on the device or in the trash. */
    public static boolean isBackupFailure(Throwable error) {
        return isLowStorage(error) || isQuotaExceeded(error);
    }

    public static boolean isCancellation(ExecutionException error) {
        return causeOfType(error, CancellationException.class) || causeOfType(error, InterruptedException.class)
                || causeOfType(error, InterruptedIOException.class);
    }

    /** Failures the user can cause (cancel, no space, a file gone): not worth an error report. */
    public static boolean isExpectedFailure(Throwable error) {
        return causeOfType(error, CancellationException.class) || causeOfType(error, FileNotFoundException.class)
                || isBackupFailure(error);
    }

    /** I/O trouble or a timeout that a later attempt may not meet. */
    public static boolean isTransient(Exception error) {
        if (causeOfType(error, FileNotFoundException.class)) {
            return false;
        }
        return causeOfType(error, TimeoutException.class) || causeOfType(error, InterruptedIOException.class)
                || (causeOfType(error, IOException.class) && !isLowStorage(error));
    }

    private static boolean causeOfType(Throwable error, Class<? extends Throwable> type) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (type.isInstance(t)) {
                return true;
            }
        }
        return false;
    }

    /** The trash would grow past its size limit. */
    public static final class QuotaExceededException extends IOException {
        public QuotaExceededException(long usedBytes, long neededBytes, long limitBytes) {
            super("Trash full: " + usedBytes + " used + " + neededBytes + " needed > " + limitBytes);
        }
    }
}
