/*
 * SINGLE_MEDIA request carrying a MediaRequestBase through getMediaRequest; the other payload
 * getters throw via BaseRequest.
 */
package unnamed;

public final class SingleMediaRequest extends BaseRequest {
    private final MediaRequestBase singleMedia;

    public SingleMediaRequest(MediaRequestBase mediaRequestBase) {
        this.singleMedia = mediaRequestBase;
    }

    @Override
    public final RequestType getRequestType() {
        return RequestType.SINGLE_MEDIA;
    }

    @Override
    public final MediaRequestBase getMediaRequest() {
        return this.singleMedia;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LoadRequestFactory) {
            LoadRequestFactory loadRequestFactory = (LoadRequestFactory) obj;
            // The type is tested first, so getMediaRequest is only called where it returns a
            // payload instead of throwing.
            if (RequestType.SINGLE_MEDIA == loadRequestFactory.getRequestType() && this.singleMedia.equals(loadRequestFactory.getMediaRequest())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the payload alone; the request type is left out.
        return this.singleMedia.hashCode();
    }

    @Override
    public final String toString() {
        return "Request{singleMedia=" + this.singleMedia.toString() + "}";
    }
}
