// Stand-in for the flag library's package schema: the flags a package defines, by name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlagSchema {
    public final Map<String, FlagDefinition> definitions = new LinkedHashMap<>();

    public final FlagSchema define(FlagDefinition definition) {
        definitions.put(definition.name, definition);
        return this;
    }

    public final FlagDefinition find(String name) {
        return definitions.get(name);
    }
}
