package unnamed;

import j$.util.Optional;

import java.util.function.Supplier;

// The way back to a fragment for work that finishes later (a result, a dialog's answer): the
// fragment is handed out only while its lifecycle has not ended.
public final class FragmentRoute {
    private final Supplier fragmentSupplier;
    public final Fragment fragment;
    private final LifecycleRegistry lifecycle;

    public FragmentRoute(Supplier fragmentSupplier, Fragment fragment, LifecycleRegistry lifecycle) {
        this.fragmentSupplier = fragmentSupplier;
        this.fragment = fragment;
        this.lifecycle = lifecycle;
    }

    public boolean isActive() {
        return lifecycle.getCurrentState() != LifecycleStage.DESTROYED;
    }

    // The fragment, or empty once it is destroyed.
    public Optional current() {
        return isActive() ? Optional.of(fragmentSupplier.get()) : Optional.empty();
    }
}
