/*
 * Each click writes an info line tagged Interaction with the name and the item id, then opens a
 * trace span under the name. The delegate's return value becomes the click's result.
 */
package unnamed;

import android.util.Log;
import android.view.MenuItem;
import android.widget.Toolbar;

// A toolbar menu click: logged and traced under its name, then handled by the delegate.
public final class LoggingMenuItemListener implements Toolbar.OnMenuItemClickListener {
    private final Object logger;
    private final String name;
    private final OptionsMenuClickListener delegate;

    public LoggingMenuItemListener(Object logger, String name, OptionsMenuClickListener delegate) {
        this.logger = logger;
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Log.i("Interaction", name + " (item " + item.getItemId() + ")");
        TraceSpan span = TraceHelper.begin(name);
        try {
            return delegate.onMenuItemClick(item);
        } finally {
            // The span closes even when the delegate throws.
            span.close();
        }
    }
}
