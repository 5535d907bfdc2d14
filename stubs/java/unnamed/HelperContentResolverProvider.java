// Stand-in for a Hilt entry point: the helper's content resolver.
package unnamed;

public interface HelperContentResolverProvider {
    Object contentResolver();
}
