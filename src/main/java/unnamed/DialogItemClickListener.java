package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class DialogItemClickListener implements AdapterView.OnItemClickListener
{
    final CheckListOwner dialog;
    final DialogController holder;

    public DialogItemClickListener(CheckListOwner dialog, DialogController holder)
    {
        this.dialog = dialog;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int index, long id)
    {
        // The listener gets the dialog and the clicked position while the dialog is still showing.
        // The dialog is dismissed afterwards unless it is single-choice.
        dialog.onItemClickListener.onClick(holder.dialog, index);
        if (!dialog.singleChoice)
        {
            holder.dialog.dismiss();
        }
    }
}
