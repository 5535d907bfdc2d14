// Stand-in for Guava's Function (apply), the mapping step of a future transform.
package unnamed;

public interface DataList<F, T> extends java.util.function.Function<F, T> {
}
