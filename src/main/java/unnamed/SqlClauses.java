package unnamed;

import java.util.List;

// IN clauses of bound arguments.
public final class SqlClauses {
    private SqlClauses() {
    }

    // " IN (?, ?, ...)" with the ids bound as longs.
    public static void appendInClauseIds(SqlHelper sql, List ids) {
        sql.appendSql(" IN ");
        QueryUtils.appendInList(sql, ids);
    }

    // " IN (?, ?, ...)" with each value bound as a long if it is a number, else as a string.
    public static void appendInClauseValues(SqlHelper sql, List values) {
        appendInClauseIds(sql, values);
    }
}
