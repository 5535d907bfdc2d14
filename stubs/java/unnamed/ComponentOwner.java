// Stand-in for a fragment that owns a Dagger fragment component (child fragments attach to it).
package unnamed;

// Implementers override one getter, one attach setter and one pending setter under their own
// names; the defaults of each group lead around to it (a cycle).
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

    // Sets the component; fromParent tells that it came from the parent fragment's owner.
    default void setFragmentComponent(FragmentComponent component, boolean fromParent) {
        attachComponent(component, fromParent);
    }

    default void attachComponent(FragmentComponent component, boolean fromParent) {
        setOwnerComponent(component, fromParent);
    }

    default void setOwnerComponent(FragmentComponent component, boolean fromParent) {
        setComponentData(component, fromParent);
    }

    default void setComponentData(FragmentComponent component, boolean fromParent) {
        bindNode(component, fromParent);
    }

    default void bindNode(FragmentComponent component, boolean fromParent) {
        aG(component, fromParent);
    }

    // Obfuscated name of setFragmentComponent.
    default void aG(FragmentComponent component, boolean fromParent) {
        setFragmentComponent(component, fromParent);
    }

    // Keeps a component to be taken up later, when the fragment attaches.
    default void setPendingFragmentComponent(FragmentComponent component) {
        setPendingComponent(component);
    }

    default void setPendingComponent(FragmentComponent component) {
        setFragmentComponent(component);
    }

    default void setFragmentComponent(FragmentComponent component) {
        setCallerComponent(component);
    }

    default void setCallerComponent(FragmentComponent component) {
        setComponentDataOwner(component);
    }

    default void setComponentDataOwner(FragmentComponent component) {
        setNodeParent(component);
    }

    default void setNodeParent(FragmentComponent component) {
        aH(component);
    }

    // Obfuscated name of setPendingFragmentComponent.
    default void aH(FragmentComponent component) {
        setPendingFragmentComponent(component);
    }
}
