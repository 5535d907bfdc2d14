// Stand-in for a fragment that owns a Dagger fragment component (child fragments attach to it).
package unnamed;

// Implementers override one of the five getters; the defaults lead to it (a cycle).
public interface ComponentOwner {

    default Object getFragmentComponent() {
        return getOwnerComponent();
    }

    default Object getOwnerComponent() {
        return getCurrentNode();
    }

    default Object getCurrentNode() {
        return getComponentData();
    }

    default Object getComponentData() {
        return aE();
    }

    // Obfuscated name of getFragmentComponent.
    default Object aE() {
        return getFragmentComponent();
    }
}
