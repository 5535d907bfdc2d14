// Stand-in for RecyclerView's DefaultItemAnimator change listener of the new view: resets the view and drops its holder from the running changes.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

// The new view is in place.
public final class ChangeNewListener extends ChangeEndListener {
    public ChangeNewListener(SimpleItemAnimator owner, ChangeInfo changeInfo, ViewPropertyAnimator animator, View view) {
        super(owner, changeInfo, animator, view, true);
    }
}
