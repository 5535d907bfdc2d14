// Stand-in for the framework's registry-owning host: an activity that keeps helpers registered per class.
package unnamed;

public interface ComponentRegistryOwner {

    // The helpers registered for this host, one per class.
    default ComponentHost.Registry registry() {
        return ComponentHost.Registry.of(this);
    }
}
