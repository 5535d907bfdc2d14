// Stand-in for the logging session: the id its events are sent under.
package unnamed;

public final class Session {
    public volatile String id;
}
