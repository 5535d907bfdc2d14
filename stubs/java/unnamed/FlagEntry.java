// Stand-in for the flag library's flag entry: a named value (valueCase 1 long, 2 boolean, 3 double, 4 string, 5 other; 0 unset).
package unnamed;

public class FlagEntry {
    public String name;
    public Object value;
    public int valueCase;

    public FlagEntry(String name, Object value, int valueCase) {
        this.name = name;
        this.value = value;
        this.valueCase = valueCase;
    }

    // Unset values read as the defaults of their kind.
    public final long asLong() {
        return valueCase == 1 ? (Long) value : 0L;
    }

    public final String stringValue() {
        return valueCase == 4 ? (String) value : "";
    }

    // An unset list-valued flag reads as its empty content, as an unset long reads 0.
    public final Object asObject() {
        return valueCase == 0 ? new FlagValues() : value;
    }

    // Obfuscated names of asLong and asObject.
    public final long b() {
        return asLong();
    }

    public final Object c() {
        return asObject();
    }
}
