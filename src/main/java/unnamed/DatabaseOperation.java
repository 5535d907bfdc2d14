package unnamed;

import java.io.IOException;

// One write to the app's database, run inside a transaction on the database given. Operations
// implement execute, apply or updateRow; each goes to the next.
public interface DatabaseOperation {

    default void execute(SqlHelper database) throws IOException, InterruptedException {
        apply(database);
    }

    default void apply(SqlHelper database) throws IOException, InterruptedException {
        updateRow(database);
    }

    default void updateRow(SqlHelper database) throws IOException, InterruptedException {
        execute(database);
    }
}
