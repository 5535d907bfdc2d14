// Stand-in for Hilt's GeneratedComponentManagerHolder: a host with a component manager and its generated component.
package unnamed;

public interface GeneratedComponentManagerHolder {
    Object generatedComponent();

    Object componentManager();
}
