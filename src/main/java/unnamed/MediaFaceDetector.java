package unnamed;

import android.graphics.Bitmap;

// A face detector: the faces it finds in one media item's bitmap (as face records of that item).
public interface MediaFaceDetector {
    ImmutableList a(long mediaId, Bitmap bitmap);
}
