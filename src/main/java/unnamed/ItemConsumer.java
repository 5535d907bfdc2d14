package unnamed;

import java.util.function.Consumer;

// Hands each value to its target, chosen by kind: 1 adds it to a media set builder.
public final class ItemConsumer implements Consumer {
    public final Object target;
    private final int kind;

    public ItemConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                ((MediaSetBuilder) target).h(value);
                return;
            default:
                throw new IllegalStateException("Unknown ItemConsumer kind " + kind);
        }
    }
}
