package unnamed;

// The account's media file service: the async resolver, the file lookup and the executor its work
// runs on.
public final class MediaFileService {
    public final AsyncContentResolver resolver;
    public final MediaFileLocator fileLocator;
    public final ListeningScheduledExecutorService executor;

    public MediaFileService(AsyncContentResolver resolver, MediaFileLocator fileLocator, ListeningScheduledExecutorService executor) {
        this.resolver = resolver;
        this.fileLocator = fileLocator;
        this.executor = executor;
    }
}
