package unnamed;

/**
 * Overrides a() to return the constant 220 whatever the constructor input.
 */
final class ChangeAnimationDuration extends lm {
    public ChangeAnimationDuration() {
        super(null);
    }

    @Override
    public final long a() {
        return 220L;
    }
}
