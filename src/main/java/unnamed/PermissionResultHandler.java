package unnamed;

// Handles the answer of a permission dialog.
public interface PermissionResultHandler {
    PermissionResultSink handle(PermissionResultHolder result);
}
