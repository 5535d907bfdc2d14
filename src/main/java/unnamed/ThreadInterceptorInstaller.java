package unnamed;

// Installs an interceptor on the threads of the app's executors (a); the thread policy in force
// is built before it runs.
public interface ThreadInterceptorInstaller {
    void a();
}
