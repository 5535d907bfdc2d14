// Stand-in for the SQL schema library's Builder: the ordered upgrade steps of a database (SQL statements or step objects) and the oldest version still upgradable.
package unnamed;

import java.util.List;

public final class SchemaBuilder {
    public final ImmutableListBuilder<Object> steps = new ImmutableListBuilder<>();
    // Set once by dropAllVersionsBefore; older stored versions are rebuilt instead of upgraded.
    public OptionalValue minimumVersion = OptionalValue.absent();

    // One schema version made of one SQL statement.
    public void addStep(String sql) {
        steps.add(sql);
    }

    public Schema build() {
        return new Schema(steps.build(), minimumVersion);
    }

    // The finished schema: its steps in version order.
    public static final class Schema {
        public final List<Object> steps;
        public final OptionalValue minimumVersion;

        Schema(List<Object> steps, OptionalValue minimumVersion) {
            this.steps = steps;
            this.minimumVersion = minimumVersion;
        }
    }
}
