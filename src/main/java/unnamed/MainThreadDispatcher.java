/*
 * Keeps a set of ScopeListener objects and calls each one's onNotified, but only on the main
 * thread, whose Thread is looked up once and cached in Futures.mainThread.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A {@link Scope} which notifies its {@link ScopeListener}s on the main thread.
 */
public final class MainThreadDispatcher implements Scope {

  private final Set listeners = new HashSet();

  public final void notifyListeners() {
    if (Futures.mainThread == null) {
      Futures.mainThread = Looper.getMainLooper().getThread();
    }
    if (Thread.currentThread() != Futures.mainThread) {
      throw new IllegalStateException("Must be called on the Main thread.");
    }
    Iterator it = listeners.iterator();
    while (it.hasNext()) {
      ((ScopeListener) it.next()).onNotified();
    }
  }
}
