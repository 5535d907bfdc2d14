/*
 * Scroll-fraction listener that ignores every call; backs ScrollFractionListener.NO_OP.
 */
package unnamed;

public final class NoOpScrollFractionListener implements ScrollFractionListener {
    @Override
    public final void onScrollFraction(double fraction, boolean animated) {
    }
}
