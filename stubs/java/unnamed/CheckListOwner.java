// Stand-in for appcompat's AlertController.AlertParams: the settings an alert dialog builder collects before create.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class CheckListOwner {
    public final Context context;
    public final LayoutInflater inflater;
    public Drawable icon;
    public int iconId;
    public CharSequence title;
    public CharSequence message;
    public View customView;
    public View view;
    public CharSequence positiveButtonText;
    public Drawable positiveButtonIcon;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public Drawable negativeButtonIcon;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogInterface.OnKeyListener onKeyListener;
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onItemClickListener;
    public DialogInterface.OnMultiChoiceClickListener onCheckedListener;
    public boolean[] checked;
    public boolean multiChoice;
    public boolean singleChoice;
    public int checkedItem = -1;

    /**
     * Unlike appcompat's AlertParams, whose constructor also marks the dialog cancelable, this
     * holds no cancelable setting.
     */
    public CheckListOwner(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
