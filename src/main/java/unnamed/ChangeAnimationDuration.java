/*
 * Supplies a fixed animation duration of 220 through its a() override.
 */
package unnamed;

final class ChangeAnimationDuration extends ItemAnimationDuration {
    public ChangeAnimationDuration() {
        super(null);
    }

    @Override
    public final long a() {
        return 220L;
    }
}
