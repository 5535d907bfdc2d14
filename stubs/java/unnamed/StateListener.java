// Stand-in for WorkManager's constraint-state listener: told whether a work spec's constraints are met.
package unnamed;

public interface StateListener {
    void onConstraintsChanged(Item item, boolean met);
}
