// Stand-in for a Hilt entry point: the activity's value holder.
package unnamed;

public interface ActivityValueHolderProvider {
    Object valueHolder();
}
