/*
 * Immutable UI event holding a name and an enabled flag, both set once in the constructor.
 */
package unnamed;

public final class NamedFlag implements UiEvent {
    public final String name;
    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
