package unnamed;

// The media-store service as the stats fetcher sees it: get gives a future of an Optional that is
// present when the service has a status to report.
public interface StatusSource {
    ListenableFuture get();
}
