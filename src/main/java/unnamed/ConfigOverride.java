/*
 * Holds one package's flag overrides as four typed tables of byte entries, plus arrays of ids and
 * tokens. table picks one table by its kind number. collect applies a selector to each override in
 * a list and flattens the chosen tables into one array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// Flag overrides for one package: the typed override tables, experiment ids and tokens.
public final class ConfigOverride {
    public static final byte[][] EMPTY_BYTES = new byte[0][];
    /**
     * The empty default shares the one zero-length EMPTY_BYTES for all four tables and leaves
     * token and the four id and token arrays null.
     */
    public static final ConfigOverride DEFAULT_INSTANCE =
            new ConfigOverride("", null, EMPTY_BYTES, EMPTY_BYTES, EMPTY_BYTES, EMPTY_BYTES, null, null, null, null);

    public final String packageName;
    public final byte[] token;
    // override tables by kind, in the order FieldSelector numbers them: ints 0, bools 1, doubles 2, strings 3
    public final byte[][] boolOverrides;
    public final byte[][] intOverrides;
    public final byte[][] doubleOverrides;
    public final byte[][] stringOverrides;
    public final int[] ids;
    public final byte[][] tokens;
    public final int[] extraIds;
    public final byte[][] extraTokens;

    /**
     * The arguments take bools before ints, unlike the kind numbering that table uses.
     */
    public ConfigOverride(String packageName, byte[] token, byte[][] boolOverrides, byte[][] intOverrides,
            byte[][] doubleOverrides, byte[][] stringOverrides, int[] ids, byte[][] tokens, int[] extraIds,
            byte[][] extraTokens) {
        this.packageName = packageName;
        this.token = token;
        this.boolOverrides = boolOverrides;
        this.intOverrides = intOverrides;
        this.doubleOverrides = doubleOverrides;
        this.stringOverrides = stringOverrides;
        this.ids = ids;
        this.tokens = tokens;
        this.extraIds = extraIds;
        this.extraTokens = extraTokens;
    }

    // The table of the given kind.
    public byte[][] table(int kind) {
        // Any kind other than 0, 1 or 2, such as 3, 7 or -1, falls through to the string table.
        switch (kind) {
            case 0:
                return intOverrides;
            case 1:
                return boolOverrides;
            case 2:
                return doubleOverrides;
            default:
                return stringOverrides;
        }
    }

    // Concatenates the table that the selector picks from each override, skipping missing ones.
    public static byte[][] collect(List<?> overrides, Function<ConfigOverride, byte[][]> selector) {
        List<byte[]> all = new ArrayList<>();
        for (Object o : overrides) {
            if (o == null) {
                continue;
            }
            // Each non-null element is cast, so a list holding another type throws
            // ClassCastException.
            byte[][] table = selector.apply((ConfigOverride) o);
            if (table != null) {
                for (byte[] entry : table) {
                    all.add(entry);
                }
            }
        }
        // Entries keep list and table order and are the same arrays, not copies. For example,
        // overrides with 2 and 1 entries plus a null element give 3 entries. An empty list gives a
        // zero-length array.
        return all.toArray(new byte[0][]);
    }
}
