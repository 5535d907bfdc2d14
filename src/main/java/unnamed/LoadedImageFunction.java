package unnamed;

import java.util.function.Function;

// Kind 0: gives the image a request loaded and then releases the request's target from its loader.
public class LoadedImageFunction implements Function<Object, Object> {
    private final Object imageLoader;
    private final Object target;
    private final int kind;

    public LoadedImageFunction(Object imageLoader, Object target, int kind) {
        this.imageLoader = imageLoader;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object image) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        if (imageLoader instanceof RequestManager) {
            ((RequestManager) imageLoader).clear((RequestTarget) target);
        }
        return image;
    }
}
