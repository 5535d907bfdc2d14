/*
 * Declares a single no-argument refresh callback whose effect implementers define.
 */
package unnamed;

public interface Refreshable5 {

    void refresh();
}
