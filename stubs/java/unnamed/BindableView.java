// Stand-in for the peer-holder interface of fragments and views: gives the peer object that holds their logic.
package unnamed;

public interface BindableView {

    // Implementers override one of the three; each falls back on the next.
    default Object peer() {
        return getPeer();
    }

    default Object getPeer() {
        return y();
    }

    // Obfuscated name of peer.
    default Object y() {
        return peer();
    }

    // A view's peer (its binding).
    default Object getBinding() {
        return peer();
    }
}
