// Stand-in for Guava's ClosingFuture.DeferredCloser: resources that a future pipeline closes once it ends.
package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class InternalResourceProvider {

    private List<Object[]> resources = new ArrayList<>();

    // Closes the resource on the executor when the pipeline ends (at once if it already has).
    public <C> C eventuallyClose(C closeable, Executor executor) {
        if (closeable == null) {
            return null;
        }
        synchronized (this) {
            if (resources != null) {
                resources.add(new Object[] {closeable, executor});
                return closeable;
            }
        }
        closeQuietly(closeable, executor);
        return closeable;
    }

    // Takes over the other closer's resources (a step's closer joins the pipeline's).
    void adopt(InternalResourceProvider other) {
        List<Object[]> taken;
        synchronized (other) {
            taken = other.resources;
            other.resources = new ArrayList<>();
        }
        if (taken != null) {
            for (Object[] r : taken) {
                eventuallyClose(r[0], (Executor) r[1]);
            }
        }
    }

    // Closes every resource; later ones are closed as they come.
    public void release() {
        List<Object[]> toClose;
        synchronized (this) {
            toClose = resources;
            resources = null;
        }
        if (toClose != null) {
            for (Object[] r : toClose) {
                closeQuietly(r[0], (Executor) r[1]);
            }
        }
    }

    private static void closeQuietly(Object closeable, Executor executor) {
        Runnable close = () -> {
            try {
                ((AutoCloseable) closeable).close();
            } catch (Exception e) {
                Log.w("ClosingFuture", "thrown by close()", e);
            }
        };
        try {
            executor.execute(close);
        } catch (RuntimeException e) {
            Log.w("ClosingFuture", "while submitting close to " + executor + "; will close inline", e);
            close.run();
        }
    }
}
