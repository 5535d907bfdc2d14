// Stand-in for the flag library's config item: a named config with a one-of value (case 2 holds an int).
package unnamed;

import java.util.Objects;

public final class ConfigItem {
    public final String configName;
    // which value is set: 2 an Integer, other cases hold other values, 0 none
    public final int valueCase;
    public final Object value;

    public ConfigItem(String configName, int valueCase, Object value) {
        this.configName = configName;
        this.valueCase = valueCase;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConfigItem)) {
            return false;
        }
        ConfigItem other = (ConfigItem) o;
        return valueCase == other.valueCase && Objects.equals(configName, other.configName)
                && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(configName, valueCase, value);
    }
}
