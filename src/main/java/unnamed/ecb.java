package unnamed;

// The account's media file service: the async resolver, the file lookup and the executor its work
// runs on.
public final class ecb {
    public final AsyncContentResolver resolver;
    public final erd fileLocator;
    public final ListeningScheduledExecutorService executor;

    public ecb(AsyncContentResolver resolver, erd fileLocator, ListeningScheduledExecutorService executor) {
        this.resolver = resolver;
        this.fileLocator = fileLocator;
        this.executor = executor;
    }
}
