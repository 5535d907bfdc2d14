/*
 * Lists the sync error categories; their label strings are passed to
 * ApplicationComponent.setError.
 */
package unnamed;

enum SyncError {
    CONCURRENT_OPERATION("Concurrent"),
    NO_MEDIA("No media"),
    DB_ERROR("DB error"),
    PERMISSION_ERROR("Permission error");

    final String label;

    SyncError(String str) {
        label = str;
    }
}
