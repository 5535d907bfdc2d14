// Stand-in for a Hilt entry point: builds the child component.
package unnamed;

public interface ChildComponentFactory {
    Object childComponent();
}
