/*
 * Maps byte totals and item counts to small bucket numbers by walking ascending thresholds and
 * returning at the first one the value falls below. In both methods, bucket 1 is for a negative
 * size or a count of -1, and bucket 2 is for zero.
 */
package unnamed;

import android.net.Uri;

public final class SizeBuckets {
    /**
     * Content URI parsed once, when the class loads.
     */
    public static final Uri freeableSpaceUri = Uri.parse("content://com.google.android.apps.photos.freeable_space");

    /**
     * Buckets run from 1 to 12, and every upper bound is exclusive, with byte values taken from
     * StorageUnit. Example: 30 MB is not below 10 MB but is below 50 MB, giving 4; exactly 1 GB
     * gives 9; 4 GB or more gives 12.
     */
    public static int sizeBucket(long totalSizeBytes) {
        if (totalSizeBytes < 0) {
            return 1;
        }
        if (totalSizeBytes == 0) {
            return 2;
        }
        if (totalSizeBytes < StorageUnit.MEGABYTES.toBytes((long) 10)) {
            return 3;
        }
        if (totalSizeBytes < StorageUnit.MEGABYTES.toBytes((long) 50)) {
            return 4;
        }
        if (totalSizeBytes < StorageUnit.MEGABYTES.toBytes((long) 100)) {
            return 5;
        }
        if (totalSizeBytes < StorageUnit.MEGABYTES.toBytes((long) 256)) {
            return 6;
        }
        if (totalSizeBytes < StorageUnit.MEGABYTES.toBytes((long) 512)) {
            return 7;
        }
        if (totalSizeBytes < StorageUnit.GIGABYTES.toBytes((long) 1)) {
            return 8;
        }
        if (totalSizeBytes < StorageUnit.GIGABYTES.toBytes((long) 2)) {
            return 9;
        }
        if (totalSizeBytes < StorageUnit.GIGABYTES.toBytes((long) 3)) {
            return 10;
        }
        if (totalSizeBytes < StorageUnit.GIGABYTES.toBytes((long) 4)) {
            return 11;
        }
        return 12;
    }

    /**
     * Buckets run from 1 to 13 with exclusive upper bounds: 9 gives 3, 2500 gives 10, and 20000 or
     * more gives 13.
     */
    public static int countBucket(int count) {
        if (count == -1) {
            return 1;
        }
        if (count == 0) {
            return 2;
        }
        if (count < 10) {
            return 3;
        }
        if (count < 50) {
            return 4;
        }
        if (count < 100) {
            return 5;
        }
        if (count < 250) {
            return 6;
        }
        if (count < 500) {
            return 7;
        }
        if (count < 1000) {
            return 8;
        }
        if (count < 2500) {
            return 9;
        }
        if (count < 5000) {
            return 10;
        }
        if (count < 10000) {
            return 11;
        }
        if (count < 20000) {
            return 12;
        }
        return 13;
    }
}
