/*
 * Called at most once per layout by InjectableConstraintLayout2.injectIfNeeded, on the object from
 * A().
 */
package unnamed;

public interface Injectable {
    void inject();
}
