// Stand-in for the desugared LongUnaryOperator default methods (j$.util.function.LongUnaryOperator$-CC).
package j$.util.function;

import java.util.Objects;
import java.util.function.LongUnaryOperator;

public final class LongUnaryOperator$_CC {
    private LongUnaryOperator$_CC() {}

    public static LongUnaryOperator $default$andThen(LongUnaryOperator self, LongUnaryOperator after) {
        Objects.requireNonNull(after);
        return v -> after.applyAsLong(self.applyAsLong(v));
    }

    public static LongUnaryOperator $default$compose(LongUnaryOperator self, LongUnaryOperator before) {
        Objects.requireNonNull(before);
        return v -> self.applyAsLong(before.applyAsLong(v));
    }
}
