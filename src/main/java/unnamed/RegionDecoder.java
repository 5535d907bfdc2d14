/*
 * Defines a decoder that is initialised from a URI and then decodes rectangular regions at a
 * sample size until recycled. DecoderInitTask calls init, and TileLoadTask checks isReady before
 * calling decodeRegion.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;

public interface RegionDecoder {
	Point init(final Context context, final Uri uri, final boolean trackedInPending) throws PackageManager.NameNotFoundException, IOException;

	Bitmap decodeRegion(Rect rect, int sampleSize);

	boolean isReady();

	void recycle();
}
