// Stand-in for the flag library's flag definition: the kind of value a flag holds (as FlagEntry.valueCase).
package unnamed;

public class FlagDefinition {
    public final String name;
    public final int valueType;

    public FlagDefinition(String name, int valueType) {
        this.name = name;
        this.valueType = valueType;
    }
}
