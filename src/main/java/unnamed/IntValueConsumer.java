/*
 * Consumer that writes one fixed int to its target, with kind choosing the target type: 0 sets an
 * AppBarLayout's visibility, 1 sets an IntValueHolder's value and any other kind sets an
 * IntStateHolder's state. For example, new IntValueConsumer(4, 0) applied to an app bar makes it
 * invisible.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class IntValueConsumer implements Consumer
{
    public final int value;
    // Selects which kind of target receives the value.
    private final int kind;
    
    public IntValueConsumer(final int value, final int kind) {
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public final void accept(final Object o) {
        // The cast throws ClassCastException when the object does not match the kind.
        switch (this.kind) {
            default: {
                ((IntStateHolder)o).setState(this.value);
                return;
            }
            case 1: {
                ((IntValueHolder)o).setValue(this.value);
                return;
            }
            case 0: {
                ((AppBarLayout)o).setVisibility(this.value);
                return;
            }
        }
    }

    public final Consumer andThen(final Consumer consumer) {
        // Every kind composes the same way: this consumer runs first, then the given one.
        switch (this.kind) {
            default: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 1: {
                return (Consumer$_CC.$default$andThen(this, consumer));
            }
            case 0: {
                return (Consumer$_CC.$default$andThen(this, consumer));
            }
        }
    }
}
