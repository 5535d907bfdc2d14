/*
 * Immutable value holding a boolean flag and an Optional, read back through the BooleanOptional
 * accessors; equals accepts any BooleanOptional with the same flag and an equal Optional, and
 * hashCode combines both parts so equal values hash alike.
 */
package unnamed;

import j$.util.Optional;

final class BooleanOptionalPair extends BooleanOptional {
    private final boolean value;
    private final Optional optional;

    public BooleanOptionalPair(boolean value, Optional optional) {
        this.value = value;
        this.optional = optional;
    }

    @Override
    public final Optional getOptional() {
        return optional;
    }

    @Override
    public final boolean isEnabled() {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof BooleanOptional) {
                BooleanOptional other = (BooleanOptional) obj;
                if (value == other.isEnabled() && optional.equals(other.getOptional())) {
                    return true;
                }

            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false; the flag hash is
        // XORed with 1000003, multiplied by 1000003, and then the Optional's hash is XORed in.
        int flagHash = !value ? 1237 : 1231;
        flagHash ^= 1000003;
        int result = flagHash * 1000003;
        result ^= optional.hashCode();
        return result;
    }
}
