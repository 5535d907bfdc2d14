// Stand-in for the flag library's flag value: one named value of a config snapshot.
package unnamed;

public interface ConfigValue {

    String name();

    Object value();
}
