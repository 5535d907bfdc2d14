/*
 * Declares one callback, refresh6, for objects that can be refreshed.
 */
package unnamed;

public interface Refreshable {

    void refresh6();
}
