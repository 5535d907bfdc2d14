// Stand-in for appcompat ListPopupWindow: a list shown in a popup dropped down from an anchor view.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class AnchorPopup {
    private final Context context;
    public final PopupWindow popupWindow;
    public View anchorView;
    public int dropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int dropDownGravity;
    public AdapterView.OnItemClickListener itemClickListener;
    // Runs when a press inside the popup is held (set by subclasses).
    public Runnable pendingRunnable;
    private ListAdapter adapter;
    private ListView list;

    public AnchorPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.popupWindow = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    // Makes the popup modal: it takes focus and a tap outside closes it.
    public void prepare() {
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (list != null) {
            list.setAdapter(adapter);
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }


    public void show() {
        if (list == null) {
            list = new ListView(context);
            list.setAdapter(adapter);
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(parent, view, position, id);
                }
            });
            popupWindow.setContentView(list);
        }
        popupWindow.setWidth(dropDownWidth);
        // The height is always WRAP_CONTENT in this stub, unlike appcompat ListPopupWindow, which
        // measures the list and limits its height to the space left beside the anchor.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (popupWindow.isShowing()) {
            popupWindow.update(anchorView, dropDownWidth, -1);
        } else {
            popupWindow.showAsDropDown(anchorView, 0, 0, dropDownGravity);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
