package unnamed;

import android.view.View;

// Builds the logged element of a view: its element id, then its source, then the view.
public final class ViewEventSource {
    private final int elementId;
    private EventSource source = EventSource.DEFAULT;

    public ViewEventSource(int elementId) {
        this.elementId = elementId;
    }

    public ViewEventSource withSource(EventSource source) {
        this.source = source;
        return this;
    }

    // The element bound to the view.
    public EventTarget build(View view) {
        return new EventTarget(elementId, source, view, null);
    }
}
