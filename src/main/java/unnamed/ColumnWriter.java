/*
 * Passes one value to a SqlHelper: type 0 as a Long argument, any other type as its String.valueOf
 * text.
 */
package unnamed;

public final class ColumnWriter implements ValueWriter {
    private final int type;

    public ColumnWriter(int type) {
        this.type = type;
    }

    @Override
    public final void write(SqlHelper sql, Object value) {
        if (this.type != 0) {
            sql.addStringArg(String.valueOf(value));
            return;
        }
        sql.addLongArg((Long) value);
    }
}
