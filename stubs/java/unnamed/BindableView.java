// Stand-in for the peer-holder interface of fragments and views: gives the peer object that holds their logic.
package unnamed;

import android.content.Context;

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

    // A fragment's context wrapped for injection: fragments override one name, the others lead to it (a cycle).
    default Context getWrappedContext() {
        return getComponentContext();
    }

    default Context getComponentContext() {
        return getFragmentContext();
    }

    default Context getFragmentContext() {
        return getContext4();
    }

    default Context getContext4() {
        return du();
    }

    // Obfuscated name of getWrappedContext.
    default Context du() {
        return getWrappedContext();
    }
}
