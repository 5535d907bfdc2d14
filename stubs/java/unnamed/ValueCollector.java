// Stand-in for kotlinx FlowCollector: receives each value of a flow.
package unnamed;

public interface ValueCollector {
    void emit(Object value);
}
