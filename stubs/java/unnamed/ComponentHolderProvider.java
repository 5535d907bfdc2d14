// Stand-in for a Hilt entry point: the component holder.
package unnamed;

public interface ComponentHolderProvider {
    Object getComponent();
}
