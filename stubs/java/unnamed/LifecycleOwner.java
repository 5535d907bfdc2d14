// Stand-in for androidx LifecycleOwner: something with a lifecycle (I() is its obfuscated getLifecycle).
package unnamed;

public interface LifecycleOwner {
    LifecycleRegistry I();

    default LifecycleRegistry getLifecycle() {
        return I();
    }
}
