/*
 * Callback with no arguments and no result.
 */
package unnamed;

public interface SimpleCallback {
  void invoke();
}
