/*
 * Single-method source that supplies a value asynchronously through a future.
 */
package unnamed;

public interface ValueSource {
  ListenableFuture fetchValue();
}
