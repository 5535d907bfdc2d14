// Stand-in for a Hilt entry point: the activity's status provider.
package unnamed;

public interface ActivityStatusProvider {
    Object status();
}
