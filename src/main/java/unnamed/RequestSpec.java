package unnamed;

// A named request under a base name (base + suffix), made for one request context.
public abstract class RequestSpec {
    public final String name;
    public final RequestContext context;

    protected RequestSpec(String base, String suffix, RequestContext context) {
        this.name = base + suffix;
        this.context = context;
    }
}
