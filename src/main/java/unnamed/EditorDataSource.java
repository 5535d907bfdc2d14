/*
 * Asynchronous source whose data can be read or reloaded through futures.
 */
package unnamed;

public interface EditorDataSource {
  ListenableFuture getData();

  ListenableFuture refresh();
}
