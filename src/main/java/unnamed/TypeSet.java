/*
 * Wraps an ordered, read-only string set, built through of or TypeSetBuilder, and answers
 * membership checks.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

// An immutable set of four-letter codes (brands, handler types).
public final class TypeSet {
    final Set<String> values;

    TypeSet(Set<String> values) {
        // Copies the input first, so later changes to the caller's set do not show here;
        // duplicates collapse and first-insertion order is kept.
        this.values = Collections.unmodifiableSet(new LinkedHashSet<>(values));
    }

    public static TypeSet of(String... values) {
        TypeSetBuilder builder = new TypeSetBuilder();
        for (String value : values) {
            builder.add(value);
        }
        return builder.build();
    }

    public boolean contains(Object value) {
        return values.contains(value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
