package unnamed;

// Runs face detection over one media item with a detector and saves what it finds through its
// saver (c).
public abstract class czi {
    public final dgx c;

    protected czi(dgx saver) {
        this.c = saver;
    }

    public abstract ListenableFuture a(MediaRecord media, dhf detector);
}
