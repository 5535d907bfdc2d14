/*
 * A UI event with no data; both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public final class DefaultModule implements UiEvent {
    public DefaultModule(int unused) {
    }

    public DefaultModule() {
    }
}
