package unnamed;

import android.util.Log;
import android.view.MenuItem;
import android.widget.Toolbar;

/**
 * A toolbar menu listener that runs the real one inside a trace span named after the event and
 * logs the chosen item.
 */
public final class TracedMenuItemListener implements Toolbar.OnMenuItemClickListener {
    private final SqlHelper tracer;
    private final String name;
    private final ToolbarMenuPresenter delegate;

    public TracedMenuItemListener(SqlHelper tracer, String name, ToolbarMenuPresenter delegate) {
        this.tracer = tracer;
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Log.i("Interaction", name + ": " + item.getTitle());
        try (TraceScope scope = tracer.lookupString(name)) {
            return delegate.onMenuItemClick(item);
        }
    }
}
