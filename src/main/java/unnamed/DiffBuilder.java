package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DiffBuilder {
    public Object stableIdLookup;
    public Object differ;
    public Object equivalence;
    public Object callbackHolder;
    public Object resultHolder;

    public DiffBuilder() {
        super();
    }

    /**
     * Does nothing once cancelled. Any Throwable from the task is passed to the callback instead
     * of being thrown.
     */
    public static void invokeSafely(AtomicBoolean cancellationSignal, Callback3 callback, java.util.concurrent.Callable taskToRun) {
        if (cancellationSignal.get()) return;
        try {
            Object result = taskToRun.call();
            callback.set(result);
        } catch (Throwable t) {
            callback.setException(t);
        }
    }

    /**
     * Builds a {@link DiffResult} from the current configuration.
     *
     * @return a new {@link DiffResult}
     * @throws IllegalArgumentException if a differ is set without an equivalence
     */
    public final DiffResult build() {
        // Throws NullPointerException when no StableIdFunction was set.
        this.stableIdLookup.getClass();
        // A differ needs an equivalence to compare items.
        Checks.checkArgument(this.differ == null || this.equivalence != null, "DataDiffer was provided without a StableIdFunction or Equivalence.");

        // Default to LinearDiffer if an Equivalence is provided but no explicit DataDiffer was set.
        if (this.equivalence != null && this.differ == null) {
            this.differ = new LinearDiffer();
        }

        // Each build gets a new holder, so results never share cursor state.
        this.resultHolder = new PhenotypeCache();
        DataList oldList = (DataList) this.stableIdLookup;
        DataList newList = (DataList) this.callbackHolder;
        Equivalence equivalence = (Equivalence) this.equivalence;
        DiffDispatcher differ = (DiffDispatcher) this.differ;
        PhenotypeCache holder = (PhenotypeCache) this.resultHolder;

        return new DiffResult(oldList, newList, equivalence, differ, holder);
    }

    /**
     * Sets the {@link Equivalence} used to compare items; the identity equivalence is rejected.
     */
    public final void setEquivalence(Equivalence equivalence) {
        // The field is assigned before the check, so it keeps the rejected value when the check
        // throws.
        this.equivalence = equivalence;
        Checks.checkArgument(equivalence != Equivalences.IDENTITY, "Equivalence.equals() should not be used with setEquivalence. See "
                + "docs.example/dataservice/recyclerview.md for proper usage.");
    }

    /**
     * Sets the new list to be used in the diff and derives the equivalence from it.
     */
    public final void setNewList(DataList newList) {
        // The adapter replaces any equivalence set earlier. Call setEquivalence after this method
        // to override it.
        this.callbackHolder = newList;
        Equivalences identityEquivalence = Equivalences.IDENTITY;
        this.equivalence = new DataListAdapter(newList, identityEquivalence);
    }

    /** Sets the {@link StableIdFunction} used to lookup ID, and compare item presence. */
    public final void setStableIdFunction(StableIdFunction function) {
        this.stableIdLookup = new StableIdAdapter(function);
    }

    public DiffBuilder(int unused) {}
}
