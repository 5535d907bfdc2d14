package unnamed;

// Prepares a keyed statement on a router's executor: the key is bound as the statement's last
// argument and the built statement is the result.
public final class TaskRunner2 {
    private TaskRunner2() {
    }

    public static ListenableFuture dispatch(SqlHelper statement, ResourceRouter router, String key) {
        return Futures.submit(() -> {
            statement.addStringArg(key);
            return statement.toQuery();
        }, router.uiExecutor);
    }
}
