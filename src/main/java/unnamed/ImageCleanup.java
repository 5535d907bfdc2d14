package unnamed;

// Runs after a load's transform chain: kind 0 hands the image back to its loader.
public final class ImageCleanup implements Runnable {
    private final BitmapLoader loader;
    private final ImageResult image;
    private final int kind;

    public ImageCleanup(BitmapLoader loader, ImageResult image, int kind) {
        this.loader = loader;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown cleanup kind " + kind);
        }
        loader.release(image);
    }
}
