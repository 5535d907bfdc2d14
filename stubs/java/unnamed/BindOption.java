// Stand-in for the interaction-logging library's bind options.
package unnamed;

public final class BindOption {
    public static final BindOption DEFAULT = new BindOption();

    private BindOption() {
    }
}
