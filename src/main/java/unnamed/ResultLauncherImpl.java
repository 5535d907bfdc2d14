/*
 * Sends both launch calls to whatever launcher the shared AtomicReference holds. The reference is
 * read at call time, so a launcher stored after construction is still used.
 */
package unnamed;

import android.content.Intent;
import java.util.concurrent.atomic.AtomicReference;

// A launcher whose registered launcher arrives later (when the fragment registers); it launches through that one.
public class ResultLauncherImpl implements ResultLauncher {
    private final AtomicReference registered;

    public ResultLauncherImpl(AtomicReference registered) {
        this.registered = registered;
    }

    private ResultLauncher target() {
        Object launcher = registered.get();
        // Launching before any launcher is stored fails at once with this exception; the request
        // is not queued.
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        return (ResultLauncher) launcher;
    }

    @Override
    public void launch(Object request) {
        target().launch(request);
    }

    @Override
    public void launchForResult(int requestCode, Intent intent) {
        target().launchForResult(requestCode, intent);
    }
}
