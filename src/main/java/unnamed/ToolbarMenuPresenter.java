package unnamed;

import android.view.MenuItem;

// Handles a click on an item of a toolbar's options menu; true when it was handled.
public interface ToolbarMenuPresenter extends android.widget.Toolbar.OnMenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
