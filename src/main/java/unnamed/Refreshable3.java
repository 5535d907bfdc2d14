/*
 * One-method interface: refresh4 takes no arguments and returns nothing.
 */
package unnamed;

public interface Refreshable3 {
    void refresh4();
}
