// Stand-in for a Hilt entry point: the activity's content resolver.
package unnamed;

public interface ActivityContentResolverProvider {
    Object asyncContentResolver();
}
