/*
 * Injection hook: InjectableConstraintLayout casts its generated component to this type and calls
 * inject4 once.
 */
package unnamed;

public interface ChooserInjector {
    void inject4();
}
