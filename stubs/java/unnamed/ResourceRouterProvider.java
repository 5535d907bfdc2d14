// Stand-in for a Hilt entry point: the activity's resource router.
package unnamed;

public interface ResourceRouterProvider {
    Object resourceRouter();
}
