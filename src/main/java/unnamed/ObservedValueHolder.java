/*
 * Main-thread store of observed values that notifies a step with the observer on the first lookup
 * after construction or after applyPending. Once notified, update does not replace the values but
 * parks them as pending and returns false. applyPending installs the parked values and observer
 * and clears the notified mark.
 */
package unnamed;

import java.util.Map;

public final class ObservedValueHolder implements ObservedStore {
    private boolean notified;
    private AsyncContentResolver pendingState;
    /**
     * volatile so that getObserver, which skips the main-thread check, sees the latest observer.
     */
    private volatile Observer observer;
    private FlagMap values;

    public ObservedValueHolder(Map values, Observer observer) {
        this.observer = observer;
        this.values = Checks.copyOf(values);
    }

    @Override
    public final ObservedValue lookup(String key, DbStep step) {
        DeprecationHelper.checkMainThread();
        Object value = StdlibHelpers.getValue(values, key);
        value.getClass();

        ObservedValue observedValue = (ObservedValue) value;
        if (!notified) {
            step.invoke(observer);
        }
        notified = true;
        return observedValue;
    }

    @Override
    public final Observer getObserver() {
        return observer;
    }

    @Override
    public final void applyPending() {
        DeprecationHelper.checkMainThread();
        AsyncContentResolver pending = pendingState;
        // Calling this with nothing pending fails here with a NullPointerException, so check
        // hasPendingState first.
        pending.getClass();
        values = (FlagMap) pending.secondary;
        pending.getClass();
        observer = (Observer) pending.primary;
        notified = false;
        pendingState = null;
    }

    @Override
    public final boolean hasPendingState() {
        DeprecationHelper.checkMainThread();
        return pendingState != null;
    }

    @Override
    public final boolean update(Map newValues, Observer newObserver) {
        DeprecationHelper.checkMainThread();
        FlagMap flagMap = Checks.copyOf(newValues);
        if (notified) {
            // A later update before applyPending replaces the earlier pending state.
            pendingState = new AsyncContentResolver((Object) flagMap, (Object) newObserver, (short[]) null);
            return false;
        } else {
            values = flagMap;
            this.observer = newObserver;
            return true;
        }
    }
}
