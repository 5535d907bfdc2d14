/*
 * Array adapter for an alert dialog's list that reapplies the owner's checked flags to the
 * RecycleListView whenever a row view is built, so rows keep showing their selection as they are
 * rebuilt.
 */
package unnamed;

import android.content.Context;
import android.support.v7.app.AlertController;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

final class CheckableArrayAdapter extends ArrayAdapter {
    final AlertController.RecycleListView listView;
    final CheckListOwner owner;

    public CheckableArrayAdapter(CheckListOwner checkListOwner, Context context, int i,
                                 CharSequence[] charSequenceArr, AlertController.RecycleListView recycleListView) {
        super(context, i, android.R.id.text1, charSequenceArr);
        this.owner = checkListOwner;
        this.listView = recycleListView;
    }

    /**
     * Only ever marks items checked and never clears them. A null array skips this step, and a
     * non-null array shorter than the list throws for the rows past its end.
     */
    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        CheckListOwner checkListOwner = this.owner;
        View itemView = super.getView(i, view, viewGroup);
        boolean[] checkedItems = checkListOwner.checked;
        if (!(checkedItems == null || !checkedItems[i])) {
            listView.setItemChecked(i, true);
        }
        return itemView;
    }
}
