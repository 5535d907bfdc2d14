// Stand-in for the image pipeline's request description handed to request listeners.
package unnamed;

public final class RequestInfo {
    public final String id;
    public final Object source;
    public final Object callerContext;

    public RequestInfo(String id, Object source, Object callerContext) {
        this.id = id;
        this.source = source;
        this.callerContext = callerContext;
    }

    @Override
    public String toString() {
        return "RequestInfo(" + id + ", " + source + ")";
    }
}
