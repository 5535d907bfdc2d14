/*
 * ModeKey holding one int; it equals any ModeKey reporting the same value, and its hash is value ^
 * 1000003 (1 gives 1000002) after ExecutorSupport.verify runs.
 */
package unnamed;

final class IntModeKey extends ModeKey {
    private final int value;

    public IntModeKey(int i) {
        this.value = i;
    }

    @Override
    public final int value() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ModeKey) {
            ModeKey modeKey = (ModeKey) obj;
            return this.value == modeKey.value();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ExecutorSupport.verify(value);
        return value ^ 1000003;
    }
}
