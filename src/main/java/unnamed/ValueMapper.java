/*
 * Maps one input to a result using the stored operand, according to the kind fixed at
 * construction. Kinds 0 and 1 ignore the Integer input and return the operand. Kind 2 returns a
 * built MediaFilter whose limit is the operand, and kind 3 a built HomePreferences whose d is the
 * operand minus one. Any other kind sets the default night mode to the operand and returns null.
 */
package unnamed;

public final class ValueMapper implements DataList {
    private final int kind;
    public final int operand;

    public ValueMapper(int operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public Object apply(Object item) {
        Integer num;
        MessageBuilder builder;
        int i = this.kind;
        if (i == 0) {
            num = (Integer) item;
            int i2 = this.operand;
            int i3 = SurfaceCallbacks.DEFAULT_INDEX;
            return Integer.valueOf(i2);
        } else if (i == 1) {
            num = (Integer) item;
            int i4 = this.operand;
            int i5 = SurfaceCallbacks.DEFAULT_INDEX;
            return Integer.valueOf(i4);
        } else if (i == 2) {
            MediaFilter message = (MediaFilter) item;
            // The builder comes from a(5, null) and takes the input through v(). s() runs first
            // when b.D() is false, before the field writes below.
            builder = (MessageBuilder) message.a(5, null);
            builder.v(message);
            if (!builder.b.D()) {
                builder.s();
            }
            int i6 = this.operand;
            MediaFilter built = (MediaFilter) builder.b;
            MediaFilter defaultInstance = MediaFilter.DEFAULT_INSTANCE;
            // Sets the limit on the copy and marks it present with bit 32.
            built.bitField0 |= 32;
            built.limit = i6;
            return (MediaFilter) builder.p();
        } else if (i != 3) {
            ActivityDelegate.setDefaultNightMode(this.operand);
            return null;
        } else {
            HomePreferences message = (HomePreferences) item;
            builder = (MessageBuilder) message.a(5, null);
            builder.v(message);
            if (!builder.b.D()) {
                builder.s();
            }
            int i7 = this.operand;
            HomePreferences built = (HomePreferences) builder.b;
            HomePreferences defaultInstance = HomePreferences.a;
            // Stores the operand minus one, so an operand of 3 gives d = 2. Bit value 2 in b marks
            // d as present.
            built.d = i7 - 1;
            built.b |= 2;
            return (HomePreferences) builder.p();
        }
    }
}
