// Stand-in for the framework's clock handed to app components (no member of it is called here).
package unnamed;

public interface TimeSource {
}
