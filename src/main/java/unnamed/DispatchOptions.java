package unnamed;

// How a flag registration is dispatched: the request context (caller account and request id) it
// runs for.
public class DispatchOptions {
    public final RequestContext context;

    public DispatchOptions(RequestContext context) {
        this.context = context;
    }
}
