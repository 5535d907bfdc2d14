package unnamed;

// Hands the activity's lifecycle events to the force-kill listener.
public final class ForceKillHandler implements LifecycleObserver {
    private final ForceKillListener listener;

    public ForceKillHandler(ForceKillListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        listener.onStateChanged(owner, event);
    }
}
