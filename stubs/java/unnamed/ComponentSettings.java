// Stand-in for the settings of a Dagger feature component; value() gives the setting it carries.
package unnamed;

public interface ComponentSettings {

    Object value();
}
