package unnamed;

import java.util.List;

public final class ThreeFlagFuture extends AsyncTaskBase {
    private final iwp primary;
    private final iwp secondary;
    private final iwp tertiary;

    public ThreeFlagFuture(ExecutorScope executorScope, ExecutorScope executorScope2, iwp provider, iwp provider2, iwp provider3) {
        super(executorScope2, new TaskName(ThreeFlagFuture.class), executorScope);
        this.primary = ProviderUtils.wrap(provider);
        this.secondary = ProviderUtils.wrap(provider2);
        this.tertiary = ProviderUtils.wrap(provider3);
    }

    @Override
    public final ijx compute(Object obj) {
        // Inputs arrive in collectInputs order. The two flags are only unboxed, and a null throws
        // NullPointerException.
        List list = (List) obj;
        ((Boolean) list.get(0)).booleanValue();
        ((Boolean) list.get(1)).booleanValue();
        return SchedulerHolder.of(((DatabaseTask) list.get(2)).getHandle());
    }

    @Override
    protected final ijx collectInputs() {
        // The order here fixes the list positions that compute reads.
        return iei.D(this.primary.d(), this.secondary.d(), this.tertiary.d());
    }
}
