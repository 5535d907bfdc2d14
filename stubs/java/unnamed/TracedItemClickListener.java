// Stand-in for the framework's traced list-item click listener: the click runs inside a span.
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class TracedItemClickListener implements AdapterView.OnItemClickListener {
    private final Tracer tracer;
    private final AdapterView.OnItemClickListener delegate;
    private final int tracePoint;

    public TracedItemClickListener(Tracer tracer, AdapterView.OnItemClickListener delegate, int tracePoint) {
        this.tracer = tracer;
        this.delegate = delegate;
        this.tracePoint = tracePoint;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try (TraceSpan span = tracer.startSpan(tracePoint, "onItemClick")) {
            delegate.onItemClick(parent, view, position, id);
        }
    }
}
