// Stand-in for a marker of fragments whose peer is bound by the framework (no member of it is called).
package unnamed;

public interface PeerAware {
}
