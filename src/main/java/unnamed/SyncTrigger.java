package unnamed;

// Starts a media sync through the sync engine of its component (JobRunner kind 13).
public final class SyncTrigger {
    // The part of the component graph that provides the sync engine.
    public static final class Component {
        public final Provider syncProvider;

        public Component(Provider syncProvider) {
            this.syncProvider = syncProvider;
        }
    }

    public final Component component;

    public SyncTrigger(Component component) {
        this.component = component;
    }
}
