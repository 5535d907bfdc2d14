/*
 * Single accessor that returns a DismissEventHandler to code holding this provider.
 */
package unnamed;

public interface DismissEventHandlerProvider {
  DismissEventHandler getDismissEventHandler();
}
