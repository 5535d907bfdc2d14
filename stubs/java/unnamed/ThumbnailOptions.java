// Stand-in for the image loader's RequestOptions: the concrete, lockable options of a thumbnail request.
package unnamed;

public class ThumbnailOptions extends RequestOptions {
    public Object diskCachePolicy;
    public Object scalingStrategy;
    public Object format;
    private boolean locked;

    // The int is the decompiled constructor tag; every tag builds the same empty options.
    public ThumbnailOptions(int tag) {
    }

    private ThumbnailOptions editable() {
        if (locked) {
            throw new IllegalStateException("options are locked; copy() them to change");
        }
        return this;
    }

    public ThumbnailOptions diskCachePolicy(Object policy) {
        editable().diskCachePolicy = policy;
        if (policy instanceof DiskCacheStrategy) {
            v((DiskCacheStrategy) policy);
        }
        return this;
    }

    public ThumbnailOptions scalingStrategy(Object strategy) {
        editable().scalingStrategy = strategy;
        return this;
    }

    public ThumbnailOptions withFormat(Object bitmapFormat) {
        editable().format = bitmapFormat;
        return this;
    }

    // Decode no larger than size x size.
    public ThumbnailOptions maxSize(int size) {
        editable().E(size, size);
        return this;
    }

    public ThumbnailOptions withSize(int size) {
        return maxSize(size);
    }

    public ThumbnailOptions lock() {
        locked = true;
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public BaseRequestOptions copy() {
        ThumbnailOptions copy = (ThumbnailOptions) super.copy();
        copy.locked = false;
        return copy;
    }
}
