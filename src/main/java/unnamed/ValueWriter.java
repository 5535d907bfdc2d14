/*
 * Adds one value to a SqlHelper; ColumnWriter picks the argument type.
 */
package unnamed;

public interface ValueWriter {
    void write(SqlHelper sql, Object value);
}
