/*
 * Request spec that adds one named parameter and its string value to the base request; both are
 * required.
 */
package unnamed;

// A request that carries one parameter with its value.
public final class ParameterizedRequestSpec extends RequestSpec {
    public final RequestParameter parameter;
    public final String value;

    public ParameterizedRequestSpec(String base, String suffix, RequestContext context, RequestParameter parameter, String value) {
        super(base, suffix, context);
        // Checked after super, so a null argument fails only once the base constructor has run.
        if (parameter == null || value == null) {
            throw new NullPointerException("parameter and value are required");
        }
        this.parameter = parameter;
        this.value = value;
    }
}
