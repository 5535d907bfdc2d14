// Stand-in for Hilt's GeneratedComponentManagerHolder: a host with a component manager and its generated component (a ComponentHost under its other name).
package unnamed;

public interface GeneratedComponentManagerHolder extends ComponentHost {
    // Implementers override one name of each pair (the readable or the obfuscated); each falls back on the other.
    default Object generatedComponent() {
        return A();
    }

    default Object componentManager() {
        return b();
    }

    default Object A() {
        return generatedComponent();
    }

    default Object b() {
        return componentManager();
    }
}
