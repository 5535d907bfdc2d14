package unnamed;

// Gives the app's open media database: an AsyncResult of its DatabaseHandle, for a media
// repository to run its queries and write transactions on.
public interface QueryProvider {
    AsyncResult getQuery();
}
