/*
 * Receives scroll fractions; NO_OP is the default that detach restores.
 */
package unnamed;

public interface ScrollFractionListener {
    ScrollFractionListener NO_OP = new NoOpScrollFractionListener();

    void onScrollFraction(double scrollFraction, boolean animate);
}
