// Stand-in for a Hilt entry point: the controlled process.
package unnamed;

public interface ControlledProcessProvider {
    Object getControlledProcess();
}
