// Stand-in for Guava's Function under an obfuscated name (apply), the mapping step of a future transform.
package unnamed;

public interface TransformFunction<F, T> extends DataList<F, T> {
}
