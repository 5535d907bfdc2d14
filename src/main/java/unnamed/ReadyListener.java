/*
 * Callback run once an injected component is ready for use.
 */
package unnamed;

public interface ReadyListener {
   void onReady();
}
