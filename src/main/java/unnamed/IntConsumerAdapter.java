/*
 * Passes each int it receives to F(1, 19, i) on the owning listener's player object c, and drops
 * the value while that object's D flag is set.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class IntConsumerAdapter implements IntConsumer {
    public final DeviceIdListener owner;

    public IntConsumerAdapter(DeviceIdListener source) {
        this.owner = source;
    }

    @Override
    public final void accept(int i) {
        PlayerConstants playerConstants = this.owner.c;
        if (!playerConstants.D) {
            playerConstants.F(1, 19, i);
        }
    }

    public final IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumer$_CC.$default$andThen(this, intConsumer);
    }
}
