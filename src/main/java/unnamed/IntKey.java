/*
 * Scroll state holding a fixed int, equal to any ScrollState that reports the same value.
 */
package unnamed;

public final class IntKey extends ScrollState {

    private final int value;

    @Override
    public final int getScrollState() {
        return value;
    }

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ScrollState) {
            ScrollState other = (ScrollState) obj;
            return value == other.getScrollState();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ExecutorSupport.validate(value);
        // The value is passed to validate first, then XORed with a fixed constant to form the
        // hash.
        return value ^ 0xF4243;
    }
}
