package unnamed;

import j$.util.Optional;

import java.util.List;
import java.util.function.Consumer;

// Hands a present optional value to its target: 2 adds it to a list, 3 adds a long to a
// message builder's repeated field.
public final class OptionalConsumer implements Consumer<Optional> {
    public final Object target;
    private final int kind;

    public OptionalConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Optional value) {
        if (!value.isPresent()) {
            return;
        }
        if (this.kind == 3) {
            ((MessageBuilder) this.target).addLong((Long) value.get());
        } else {
            ((List) this.target).add(value.get());
        }
    }
}
