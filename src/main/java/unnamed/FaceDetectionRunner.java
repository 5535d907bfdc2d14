package unnamed;

// Runs face detection over one media item with a detector and saves what it finds through its
// saver (c).
public abstract class FaceDetectionRunner {
    public final DetectedFaceSaver c;

    protected FaceDetectionRunner(DetectedFaceSaver saver) {
        this.c = saver;
    }

    public abstract ListenableFuture a(MediaRecord media, MediaFaceDetector detector);
}
