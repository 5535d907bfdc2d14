// Stand-in for a thread factory that sets a StrictMode thread policy on each new thread before its work runs.
package unnamed;

import android.os.StrictMode;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class PolicyThreadFactory implements ThreadFactory {
    public final Object owner;
    private final ThreadFactory delegate;
    private final StrictMode.ThreadPolicy policy;

    public PolicyThreadFactory(Object owner, ThreadFactory delegate, StrictMode.ThreadPolicy.Builder policy) {
        this.owner = owner;
        this.delegate = delegate != null ? delegate : Executors.defaultThreadFactory();
        this.policy = policy.build();
    }

    @Override
    public Thread newThread(Runnable work) {
        return delegate.newThread(() -> {
            StrictMode.setThreadPolicy(policy);
            work.run();
        });
    }
}
