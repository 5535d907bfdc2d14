// Stand-in for kotlinx MutableStateFlow(): makes a state flow holding the initial value.
package unnamed;

public final class FlowFactory {
    private FlowFactory() {}

    public static ValueFlow create(Object initial) {
        return new ValueFlow(initial);
    }
}
