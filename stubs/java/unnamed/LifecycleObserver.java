// Stand-in for androidx DefaultLifecycleObserver: callbacks for each lifecycle step, all optional.
package unnamed;

public interface LifecycleObserver {
    // The registry calls this for every event; the defaults below route it to the named callbacks.
    default void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        switch (event) {
            case ON_CREATE: onCreate(owner); break;
            case ON_START: onStart(owner); break;
            case ON_RESUME: onResume(owner); break;
            case ON_PAUSE: onPause(owner); break;
            case ON_STOP: onStop(owner); break;
            case ON_DESTROY: onDestroy(owner); break;
        }
    }

    // Implementers override either the readable callbacks (with or without the owner) or the
    // obfuscated ones: a = create, b = destroy, c = pause, d = resume, e = stop, f = start (the
    // full-screen controller subscribes in f and unsubscribes in e; the deletion coordinator
    // dismisses its progress dialog, allowing state loss, in e).
    default void onCreate(LifecycleOwner owner) { onCreate(); a(owner); }
    default void onStart(LifecycleOwner owner) { onStart(); f(); }
    default void onResume(LifecycleOwner owner) { onResume(); d(owner); }
    default void onPause(LifecycleOwner owner) { onPause(); c(owner); }
    default void onStop(LifecycleOwner owner) { onStop(); e(); }
    default void onDestroy(LifecycleOwner owner) { onDestroy(); b(owner); }

    default void onCreate() {}
    default void onStart() {}
    default void onResume() {}
    default void onPause() {}
    default void onStop() {}
    default void onDestroy() {}

    default void a(LifecycleOwner owner) {}
    default void b(LifecycleOwner owner) {}
    default void c(LifecycleOwner owner) {}
    default void d(LifecycleOwner owner) {}
    default void e() {}
    default void f() {}
}
