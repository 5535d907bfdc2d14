package unnamed;

// The providers that a video player controller resolves when it is built: context, the player
// thread, the callback executor and the interaction logger.
public final class VideoPlayerDeps {
    public final Object context;
    public final Object taskRunner;
    public final Object executor;
    public final Object logger;

    public VideoPlayerDeps(Object context, Object taskRunner, Object executor, Object logger) {
        this.context = context;
        this.taskRunner = taskRunner;
        this.executor = executor;
        this.logger = logger;
    }
}
