package unnamed;

// A request that is only switched on or off.
public final class SimpleRequestSpec extends RequestSpec {
    public final boolean enabled;

    public SimpleRequestSpec(String base, String suffix, RequestContext context, boolean enabled) {
        super(base, suffix, context);
        this.enabled = enabled;
    }
}
