// Stand-in for a Hilt entry point: the session's component factory.
package unnamed;

public interface SessionComponentFactoryProvider {
    Object componentFactory();
}
