/*
 * Pairs a scope and a flag key into a map key compared by value. equals and hashCode both use the
 * same two fields, so equal keys always hash alike.
 */
package unnamed;

import java.util.Objects;

// Map key for a flag value stored per (package or sub-flag, flag name) pair.
public final class ConfigKey {
    public final String scope;
    public final String flagKey;

    public ConfigKey(String scope, String flagKey) {
        this.scope = scope;
        this.flagKey = flagKey;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConfigKey)) {
            return false;
        }
        ConfigKey key = (ConfigKey) other;
        // Objects.equals lets two null fields match. A null or non-ConfigKey argument gives false.
        return Objects.equals(scope, key.scope) && Objects.equals(flagKey, key.flagKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scope, flagKey);
    }

    @Override
    public String toString() {
        return scope + "/" + flagKey;
    }
}
