package unnamed;

// One network request for the network metric: its times, sizes, status and names, with extra details.
public final class NetworkEvent {
    // end and start time, in milliseconds
    public final long a;
    public final long b;
    // response and request size, in bytes
    public final int c;
    public final int d;
    // extra name, content type and request path
    public final String e;
    public final String f;
    public final String h;
    // the count of requests this event stands for
    public final int g;
    public final EventDetails i;
    // the request's status code
    public final int j;

    public NetworkEvent(long endMillis, long startMillis, int responseBytes, int requestBytes, String extraName,
            String contentType, int requestCount, String path, EventDetails details, int status) {
        this.a = endMillis;
        this.b = startMillis;
        this.c = responseBytes;
        this.d = requestBytes;
        this.e = extraName;
        this.f = contentType;
        this.g = requestCount;
        this.h = path;
        this.i = details;
        this.j = status;
    }
}
