package unnamed;

// Holds the launcher that starts the background workers by name.
public final class WorkerLauncherHolder {
    // Starts the worker registered under the name.
    public interface Launcher {
        void launch(WorkerName name);
    }

    public final Launcher launcher;

    public WorkerLauncherHolder(Launcher launcher) {
        this.launcher = launcher;
    }
}
