package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicInteger;

// One face detector shared by its users: each acquire adds a reference, each close takes one;
// the last close frees the detector and runs onRelease (which forgets the shared instance).
public final class RefCountedDetector implements DetectorHandle {
    public final AtomicInteger refCount = new AtomicInteger();
    private final DetectorAdapter detector;
    private final Runnable onRelease;

    public RefCountedDetector(DetectorAdapter detector, Runnable onRelease) {
        this.detector = detector;
        this.onRelease = onRelease;
    }

    @Override
    public byte[] detectFaces(Bitmap bitmap) {
        if (refCount.get() <= 0) {
            throw new IllegalStateException("Detector used after release");
        }
        return detector.detectFaces(bitmap);
    }

    @Override
    public void close() {
        if (refCount.decrementAndGet() == 0) {
            onRelease.run();
            detector.close();
        }
    }
}
