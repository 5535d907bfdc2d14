/*
 * Declares a single no-argument dismiss() callback whose effect implementers define.
 */
package unnamed;

public interface Dismissable {

    public void dismiss();
}
