/*
 * Keeps a trash folder under the app's files directory, where each item is a file named after its
 * MediaStore id. It also counts the bytes reserved for moves into it. createTrashFile is
 * synchronized, so concurrent callers do not race on creating the folder or file, and
 * directorySize totals what is stored.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;
import j$.util.concurrent.atomic.DesugarAtomicLong;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class TrashDirectory {
    public static final long defaultSizeLimit = StorageUnit.GIGABYTES.toBytes(4);
    public static final long largeSizeLimit = StorageUnit.GIGABYTES.toBytes(8);
    /**
     * 3/2 GB.
     */
    public static final long mediumSizeLimit = StorageUnit.GIGABYTES.toBytes(3) >> 1;
    public static final long twoGigabytes = StorageUnit.GIGABYTES.toBytes(2);
    public static final long fourGigabytes = StorageUnit.GIGABYTES.toBytes(4);
    public static final long fiveHundredMegabytes = StorageUnit.MEGABYTES.toBytes(500);
    public Optional pendingResult = Optional.empty();
    // The action event of the Undo bar shown for the last move: the only event that takes it back.
    public UiEvent undoEvent;
    /**
     * Used to keep track of reserved free space.
     */
    public final AtomicLong reservedBytes = new AtomicLong(0L);
    public final Context context;

    public TrashDirectory(Context ctx) {
        this.context = ctx;
    }

    /**
     * Sums file lengths recursively. A missing path counts as 0, and a null listFiles, as for a
     * plain file or an unreadable folder, adds nothing.
     */
    public static long directorySize(File directory) {
        if (!directory.exists()) {
            return 0L;
        }
        long size = 0L;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                size += (file.isFile() ? file.length() : directorySize(file));
            }
        }
        return size;
    }

    /**
     * Creates the folder on demand and returns the file named after the id. With isFile false
     * nothing is created, and an existing file is reused.
     */
    public final synchronized File createTrashFile(long mediaStoreId, boolean isFile) throws IOException {
        try {
            File trashDirectory = trashDirectory();
            if (!trashDirectory.exists()) {
                if (!trashDirectory.mkdir()) {
                    throw new IOException("Could not create trash directory.");
                }
            }
            File file = new File(trashDirectory, String.valueOf(mediaStoreId));
            if (!file.exists() && isFile) {
                if (!file.createNewFile()) {
                    throw new IOException("Could not create trash file.");
                }
            }
            return file;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final File trashDirectory() {
        return new File(this.context.getFilesDir(), "trash");
    }

    /**
     * Non-positive amounts are only logged; positive ones are subtracted atomically through
     * ClampedLongSubtract.
     */
    public final void releaseReservation(long reservation) {
        if (reservation <= 0L) {
            Logger.warn("TrashDirectory: tried to unreserve %s bytes.", reservation);
        } else {
            AtomicLong atomicLong = this.reservedBytes;
            ClampedLongSubtract longSubtract = new ClampedLongSubtract(reservation);
            DesugarAtomicLong.updateAndGet(atomicLong, longSubtract);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
