package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

// Makes a video's filmstrip thumbnails: how many frames at what size, the frame reader, the
// loader of the preset thumbnail, and the latest results (guarded by lock).
public final class ThumbnailCreator {
    // Loads the thumbnail for the settings; complete is set when it is final.
    public interface Loader {
        ListenableFuture load(PresetSettings settings, Optional options, AtomicBoolean complete);
    }

    // The latest results of the three loads.
    public static final class State {
        public Optional resultOptional = Optional.empty();
        public Optional listOptional = Optional.empty();
        public Optional booleanOptional = Optional.empty();
    }

    public final Object lock = new Object();
    public final State state = new State();
    public final int frameCount;
    public final int thumbnailSize;
    public final SqlHelper frameHelper;
    public final Loader thumbnailLoader;
    public final Executor executor;

    public ThumbnailCreator(int frameCount, int thumbnailSize, SqlHelper frameHelper, Loader thumbnailLoader, Executor executor) {
        this.frameCount = frameCount;
        this.thumbnailSize = thumbnailSize;
        this.frameHelper = frameHelper;
        this.thumbnailLoader = thumbnailLoader;
        this.executor = executor;
    }
}
