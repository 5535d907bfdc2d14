// Stand-in for a Hilt entry point: the service component's options.
package unnamed;

public interface ServiceOptionsProvider {
    ComponentOptions serviceOptions();
}
