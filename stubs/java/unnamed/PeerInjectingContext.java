// Stand-in for the framework's marker of a context that can inject peered views (a fragment's).
package unnamed;

public interface PeerInjectingContext {
}
