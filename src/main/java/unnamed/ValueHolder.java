/*
 * Holder with three final slots set by the three-argument constructor and three mutable ones; the
 * one-argument form sets only value.
 */
package unnamed;

public final class ValueHolder {

    public Object first;
    public Object second;

    public final Object left;
    public final Object right;
    public final AppComponent component;

    // Used as a plain one-value box as well.
    public Object value;

    public ValueHolder(Object value) {
        // Leaves component, left and right null.
        this(null, null, null);
        this.value = value;
    }

    public ValueHolder(AppComponent component, Object o, Object o2) {
        this.left = o;
        this.right = o2;
        this.component = component;
    }
}
