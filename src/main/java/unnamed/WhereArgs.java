package unnamed;

import java.util.ArrayList;

// A WHERE clause for one table, built by appending text and arguments; the built form is fixed.
public final class WhereArgs {
    public final Object table;
    public final Object where;
    public final Object args;
    // the arguments of a built clause
    public final String[] whereArgs;

    public WhereArgs(String table) {
        this.table = table;
        this.where = new StringBuilder();
        this.args = new ArrayList<String>();
        this.whereArgs = null;
    }

    // A built clause: the where text and its arguments as the database's delete reads them.
    public WhereArgs(String table, String where, String[] whereArgs) {
        this.table = table;
        this.where = where;
        this.args = whereArgs.clone();
        this.whereArgs = whereArgs.clone();
    }
}
