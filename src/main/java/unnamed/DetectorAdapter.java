package unnamed;

import android.graphics.Bitmap;

import com.google.android.apps.photosgo.face.facenet.FaceNetDetector;

// The face detector as the app uses it: detect faces in a bitmap, free the native detector at the end.
public final class DetectorAdapter {
    private final FaceNetDetector detector;

    public DetectorAdapter(FaceNetDetector detector) {
        this.detector = detector;
    }

    public byte[] detectFaces(Bitmap bitmap) {
        return detector.detect(bitmap);
    }

    public void close() {
        detector.close();
    }
}
