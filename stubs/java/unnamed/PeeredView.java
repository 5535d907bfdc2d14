// Stand-in for the framework's peered-view interface: a view that hands out the peer injected for it.
package unnamed;

public interface PeeredView {
    Object n_();
}
