// Stand-in for a framework fragment-setup static: a new fragment gets its arguments bundle (see ComponentManager).
package unnamed;

public final class FragmentTracing {
    private FragmentTracing() {
    }

    public static void register(Fragment fragment) {
        ComponentManager.initialize(fragment);
    }
}
