/*
 * Turns three Boolean inputs into one Boolean future. collectInputs gathers the d() values of four
 * wrapped providers through Futures.D, and compute reads the resulting list by position, yielding
 * true when any of the first three entries is true.
 */
package unnamed;

import java.util.List;

public final class AnyFlagFuture extends AsyncTaskBase {
    private final Provider primary;
    private final Provider secondary;
    private final Provider tertiary;
    private final Provider quaternary;

    public AnyFlagFuture(ExecutorScope executorScope, ExecutorScope executorScope2, Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        super(executorScope2, new TransformKey(AnyFlagFuture.class), executorScope);
        this.primary = ProviderUtils.wrap(provider);
        this.secondary = ProviderUtils.wrap(provider2);
        this.tertiary = ProviderUtils.wrap(provider3);
        this.quaternary = ProviderUtils.wrap(provider4);
    }

    @Override
    public final ListenableFuture compute(Object obj) {
        List list = (List) obj;
        boolean first = ((Boolean) list.get(0)).booleanValue();
        boolean second = ((Boolean) list.get(1)).booleanValue();
        boolean third = ((Boolean) list.get(2)).booleanValue();
        SchedulerHolder scheduler = (SchedulerHolder) list.get(3);
        // Logical OR of the three flags: false, true, false gives true, and only all three false
        // gives false. Each entry is unboxed above, so a null Boolean throws.
        return Futures.G(Boolean.valueOf(first || second || third));
    }

    @Override
    protected final ListenableFuture collectInputs() {
        return Futures.D(this.primary.d(), this.secondary.d(), this.tertiary.d(), this.quaternary.d());
    }
}
