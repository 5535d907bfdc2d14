/*
 * Declares one no-argument refresh5 callback for its implementers to run.
 */
package unnamed;

public interface CategoryRefreshable {
    void refresh5();
}
