/*
 * Lets try-with-resources close a MainThreadDispatcher scope: close notifies the dispatcher's
 * listeners, on the main thread only, and every mode value leads to the same call.
 */
package unnamed;

/** Closes the specified scope when its close() method is called. */
public final class ScopeCloser implements AutoCloseable {

  private final int mode;
  public final MainThreadDispatcher dispatcher;

  public ScopeCloser(MainThreadDispatcher dispatcher, int mode) {
    this.mode = mode;
    this.dispatcher = dispatcher;
  }

  @Override
  public final void close() {
    switch (this.mode) {
      case 0:
        MainThreadDispatcher scope = this.dispatcher;
        scope.notifyListeners();
        return;
      default:
        MainThreadDispatcher scope2 = this.dispatcher;
        scope2.notifyListeners();
        return;
    }
  }
}
