package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

// A tap on a row of a multiple-choice dialog list: the row's new checked state is stored in the
// dialog's checked array and reported to its listener; the dialog stays open.
final class MultiChoiceClickListener implements AdapterView.OnItemClickListener {
    private final CheckListOwner params;
    private final ListView listView;
    private final DialogController controller;
    // the click site's number in the merged listener it came from
    private final int kind;

    MultiChoiceClickListener(CheckListOwner params, ListView listView, DialogController controller, int kind) {
        this.params = params;
        this.listView = listView;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean checked = listView.isItemChecked(position);
        if (params.checked != null && position < params.checked.length) {
            params.checked[position] = checked;
        }
        params.onCheckedListener.onClick(controller.dialog, position, checked);
    }
}
