/*
 * Gathers codes in insertion order, ignoring repeats, and turns them into a TypeSet.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

// Builds a TypeSet.
public final class TypeSetBuilder {
    private final Set<String> values = new LinkedHashSet<>();

    public TypeSetBuilder add(String value) {
        values.add(value);
        return this;
    }

    public TypeSetBuilder addAll(TypeSet set) {
        values.addAll(set.values);
        return this;
    }

    /**
     * TypeSet copies the set, so the builder can keep adding after build.
     */
    public TypeSet build() {
        return new TypeSet(values);
    }
}
