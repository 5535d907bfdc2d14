// Stand-in for the activity-result callback a dialog host hands results to, by request code.
package unnamed;

import android.content.Intent;

public interface ActivityResultHandler {
    void onActivityResult(int resultCode, Intent data);

    // The host is saving its state.
    default void onSaveState() {
    }
}
