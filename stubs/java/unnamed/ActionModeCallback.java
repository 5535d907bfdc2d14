// Stand-in for appcompat's ActionMode.Callback: the events of a contextual action mode.
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeBase mode, Menu menu);

    void onPrepareActionMode(ActionModeBase mode, Menu menu);

    boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

    void onDestroyActionMode(ActionModeBase mode);
}
