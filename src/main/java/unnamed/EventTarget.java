package unnamed;

import android.view.View;

// A logged UI element: its element id, the view it is bound to (children of a view element have
// none) and its parent element; interactions are logged against it.
public class EventTarget {
    public final int elementId;
    public final EventSource source;
    public final View view;
    public final EventTarget parent;

    public EventTarget(int elementId, EventSource source, View view, EventTarget parent) {
        this.elementId = elementId;
        this.source = source;
        this.view = view;
        this.parent = parent;
    }

    // The element ids from the root element down to this one, e.g. "72469/72471".
    public String path() {
        return parent == null ? String.valueOf(elementId) : parent.path() + "/" + elementId;
    }

    @Override
    public String toString() {
        return "EventTarget{" + path() + "}";
    }
}
