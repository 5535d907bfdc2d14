// Stand-in for RecyclerView's DefaultItemAnimator change listener of the old view: resets the view and drops its holder from the running changes.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

// The old view has faded out and moved: it is reset for reuse.
public final class ChangeOldListener extends ChangeEndListener {
    public ChangeOldListener(SimpleItemAnimator owner, ChangeInfo changeInfo, ViewPropertyAnimator animator, View view) {
        super(owner, changeInfo, animator, view, false);
    }
}
