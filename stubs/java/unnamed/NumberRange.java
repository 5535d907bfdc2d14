// Stand-in for Guava's Range over comparable values (closed, open, empty check, contains).
package unnamed;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NumberRange {
    public final Comparable lower;
    public final Comparable upper;
    private final boolean lowerClosed;
    private final boolean upperClosed;

    private NumberRange(Comparable lower, boolean lowerClosed, Comparable upper, boolean upperClosed) {
        if (lower.compareTo(upper) > 0) {
            throw new IllegalArgumentException("Invalid range: " + lower + ".." + upper);
        }
        this.lower = lower;
        this.upper = upper;
        this.lowerClosed = lowerClosed;
        this.upperClosed = upperClosed;
    }

    public static NumberRange closed(Comparable lower, Comparable upper) {
        return new NumberRange(lower, true, upper, true);
    }

    public static NumberRange closedOpen(Comparable lower, Comparable upper) {
        return new NumberRange(lower, true, upper, false);
    }

    public boolean isEmpty() {
        return lower.compareTo(upper) == 0 && !(lowerClosed && upperClosed);
    }

    public boolean contains(Comparable value) {
        int low = value.compareTo(lower);
        int high = value.compareTo(upper);
        return (low > 0 || (low == 0 && lowerClosed)) && (high < 0 || (high == 0 && upperClosed));
    }

    @Override
    public String toString() {
        // Guava joins the bounds with the single two-dot leader character; this stub writes two
        // full stops.
        return (lowerClosed ? "[" : "(") + lower + ".." + upper + (upperClosed ? "]" : ")");
    }
}
