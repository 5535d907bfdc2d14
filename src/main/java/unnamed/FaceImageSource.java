package unnamed;

import android.net.Uri;

// Decodes an image at a requested size and hands the bitmap to a face detection callback.
public interface FaceImageSource {
    ImageRequest thumbnailRequest(int width, int height);

    ListenableFuture processImage(Uri uri, ImageRequest request, FaceDetectionCallback callback);
}
