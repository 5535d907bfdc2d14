/*
 * Adapts an int callback to a metadata builder: the kind fixed at construction picks which of
 * three setters receives each value.
 */
package unnamed;

import java.util.function.IntConsumer;

// Writes one int metadata value into a metadata builder: kind 18 the height, 19 the width, 20 the rotation.
public final class ValueConsumer implements IntConsumer {
    public final Object target;
    private final int kind;

    public ValueConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(int value) {
        // Neither the target's type nor the kind is checked at construction. A wrong target fails
        // with ClassCastException, and an unknown kind fails with IllegalStateException, only when
        // a value is accepted.
        MetadataBuilder builder = (MetadataBuilder) target;
        switch (kind) {
            case 18:
                builder.setHeight(value);
                break;
            case 19:
                builder.setWidth(value);
                break;
            case 20:
                builder.setRotation(value);
                break;
            default:
                throw new IllegalStateException("Unknown metadata kind " + kind);
        }
    }
}
