// Stand-in for the settings key of a producer component host; getValue() gives the setting it carries.
package unnamed;

public interface HostSettings {

    Object getValue();
}
