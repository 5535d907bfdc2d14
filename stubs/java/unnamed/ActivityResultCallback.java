// Stand-in for androidx ActivityResultCallback: told the parsed result of an activity-result launch.
package unnamed;

public interface ActivityResultCallback {
    void onResult(Object result);
}
