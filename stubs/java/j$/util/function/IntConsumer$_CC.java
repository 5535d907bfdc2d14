// Stand-in for the desugared IntConsumer default methods (j$.util.function.IntConsumer$-CC).
package j$.util.function;

import java.util.Objects;
import java.util.function.IntConsumer;

public final class IntConsumer$_CC {
    private IntConsumer$_CC() {}

    public static IntConsumer $default$andThen(IntConsumer self, IntConsumer after) {
        Objects.requireNonNull(after);
        return v -> {
            self.accept(v);
            after.accept(v);
        };
    }
}
