package unnamed;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import java.util.function.Function;

// Finds the faces in a decoded image (kind 7: one media item); the result is the number found.
public final class FaceDetectionCallback implements Function<Bitmap, Object> {
    private static final int MAX_FACES = 16;

    private final Object owner;
    private final Object options;
    private final Object mediaItem;
    private final int kind;

    public FaceDetectionCallback(Object owner, Object options, Object mediaItem, int kind, byte[] marker) {
        this.owner = owner;
        this.options = options;
        this.mediaItem = mediaItem;
        this.kind = kind;
    }

    @Override
    public final Object apply(Bitmap bitmap) {
        // The platform detector takes RGB_565 bitmaps of even width.
        int width = bitmap.getWidth() & ~1;
        Bitmap input = bitmap.getConfig() == Bitmap.Config.RGB_565 && width == bitmap.getWidth()
                ? bitmap
                : Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.getHeight()).copy(Bitmap.Config.RGB_565, false);
        FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
        return new FaceDetector(width, input.getHeight(), MAX_FACES).findFaces(input, faces);
    }
}
