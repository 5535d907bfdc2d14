/*
 * Holds the collaborators that EditorLaunchCallback reads through its owner field, and passes
 * itself to host.I().a in the constructor. Its callback a() adds the shared callback to
 * mediaLoader. Every other lifecycle callback here is empty.
 */
package unnamed;

public final class EditorLauncher implements LifecycleObserver {
    public final EventLogger mediaLoader;
    public final ToolbarHelper actionCallbacks;
    public final Navigator editorFlow;
    public final Executor2 featureFlags;
    public final ResultCallback2 callback;

    public EditorLauncher(Fragment host, EventLogger mediaLoader, ToolbarHelper actionCallbacks, Navigator editorFlow, Executor2 featureFlags) {
        // The callback is created once, so each call of a() adds this same instance.
        this.callback = new EditorLaunchCallback(this);
        this.mediaLoader = mediaLoader;
        this.actionCallbacks = actionCallbacks;
        this.editorFlow = editorFlow;
        this.featureFlags = featureFlags;
        host.I().a(this);
    }

    @Override
    public final void a(LifecycleOwner obj) {
        this.mediaLoader.addCallback(this.callback);
    }

    @Override
    public final void b(LifecycleOwner obj) {
    }

    @Override
    public final void c(LifecycleOwner obj) {
    }

    @Override
    public final void d(LifecycleOwner obj) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }
}
