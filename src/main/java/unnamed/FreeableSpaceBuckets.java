package unnamed;

import android.net.Uri;

/**
 * Maps item counts and byte sizes to small bucket numbers using fixed upper bounds, and holds the
 * freeable-space content URI.
 */
public final class FreeableSpaceBuckets {
	public static final Uri FREEABLE_SPACE_URI = Uri.parse("content://com.google.android.apps.photos.freeable_space");

	/**
	 * Each bound is exclusive and checked in ascending order: 75 fails i < 50 and passes i < 100,
	 * giving 5. -1 maps to 1, while any other negative passes i < 10 and gets 3.
	 */
	public static int bucketizeCount(int i) {
		if (i == -1) {
			return 1;
		}
		if (i == 0) {
			return 2;
		}
		if (i < 10) {
			return 3;
		}
		if (i < 50) {
			return 4;
		}
		if (i < 100) {
			return 5;
		}
		if (i < 250) {
			return 6;
		}
		if (i < 500) {
			return 7;
		}
		if (i < 1000) {
			return 8;
		}
		if (i < 2500) {
			return 9;
		}
		if (i < 5000) {
			return 10;
		}
		if (i < 10000) {
			return 11;
		}
		if (i < 20000) {
			return 12;
		}
		return 13;
	}

	/**
	 * Same scheme in bytes with megabyte and gigabyte bounds: 300 MB is at least 256 MB but under
	 * 512 MB, giving 7. Any negative gives 1, and 4 GB or more gives 12.
	 */
	public static int bucketizeBytes(long j) {
		if (j < 0) {
			return 1;
		}
		if (j == 0) {
			return 2;
		}
		long bytes = StorageUnit.MEGABYTES.toBytes(10);
		if (j < bytes) {
			return 3;
		}
		long bytes2 = StorageUnit.MEGABYTES.toBytes(50);
		if (j < bytes2) {
			return 4;
		}
		long bytes3 = StorageUnit.MEGABYTES.toBytes(100);
		if (j < bytes3) {
			return 5;
		}
		long bytes4 = StorageUnit.MEGABYTES.toBytes(256);
		if (j < bytes4) {
			return 6;
		}
		long bytes5 = StorageUnit.MEGABYTES.toBytes(512);
		if (j < bytes5) {
			return 7;
		}
		long bytes6 = StorageUnit.GIGABYTES.toBytes(1);
		if (j < bytes6) {
			return 8;
		}
		long bytes7 = StorageUnit.GIGABYTES.toBytes(2);
		if (j < bytes7) {
			return 9;
		}
		long bytes8 = StorageUnit.GIGABYTES.toBytes(3);
		if (j < bytes8) {
			return 10;
		}
		long bytes9 = StorageUnit.GIGABYTES.toBytes(4);
		if (j < bytes9) {
			return 11;
		}
		return 12;
	}
}
