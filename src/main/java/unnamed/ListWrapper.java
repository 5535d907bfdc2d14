package unnamed;

import java.util.List;

// A database operation made of a list of operations, run in order in one transaction.
public final class ListWrapper implements DatabaseOperation {
    private final List operations;

    public ListWrapper(List operations) {
        this.operations = operations;
    }

    @Override
    public final void execute(SqlHelper database) throws java.io.IOException, InterruptedException {
        for (Object operation : operations) {
            ((DatabaseOperation) operation).execute(database);
        }
    }
}
