// Stand-in for androidx's ViewModel: state kept across configuration changes, with closeables released when it is cleared.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseState {
    private final List<Closeable> closeables = new ArrayList<>();
    private boolean cleared;

    public void addCloseable(Closeable closeable) {
        synchronized (closeables) {
            if (!cleared) {
                closeables.add(closeable);
                return;
            }
        }
        closeQuietly(closeable);
    }

    protected void onCleared() {
    }

    // Called by the owner when the state is no longer needed.
    public final void clear() {
        List<Closeable> toClose;
        synchronized (closeables) {
            cleared = true;
            toClose = new ArrayList<>(closeables);
            closeables.clear();
        }
        for (Closeable closeable : toClose) {
            closeQuietly(closeable);
        }
        onCleared();
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
