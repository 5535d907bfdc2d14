package unnamed;

// Sends one image segment for the request (with the app version and client id); the future
// completes when the upload is accepted.
public interface Uploader {
    ListenableFuture upload(RequestContext request, JpegSegment segment, String version, String clientId);
}
