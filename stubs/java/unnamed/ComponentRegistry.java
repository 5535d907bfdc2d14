// Stand-in for the interaction-logging library's visual-element registry: binds element ids to views; logs via android.util.Log (no server).
package unnamed;

import android.util.Log;
import android.view.View;
import java.util.Map;
import java.util.WeakHashMap;

public class ComponentRegistry extends VisualElements implements ClickLoggerFactory {
    static final String TAG = "VisualElements";

    private final Object source;
    // The element bound to each view, across registries.
    private static final Map<View, AccountProvider> BOUND = new WeakHashMap<>();

    public ComponentRegistry(Object source) {
        this.source = source;
    }

    @Override
    public VisualElementBuilder create(int veId) {
        return new VisualElementBuilder(this, veId, null);
    }

    public VisualElementBuilder createEntry(int veId) {
        return create(veId);
    }

    public VisualElementBuilder createEvent(int veId) {
        return create(veId);
    }

    @Override
    public VisualElementBuilder forElement(int veId) {
        return create(veId);
    }

    public VisualElementBuilder forId(int veId) {
        return create(veId);
    }

    public VisualElementBuilder presenterFor(int veId) {
        return create(veId);
    }

    public VisualElementBuilder trackerFor(int veId) {
        return create(veId);
    }

    // Starts an element of a screen; the caller binds it to the screen's view.
    public VisualElementBuilder startElement(int veId) {
        return create(veId);
    }

    // A child element under a bound one.
    VisualElementBuilder child(AccountProvider parent, int veId) {
        return new VisualElementBuilder(this, veId, parent);
    }

    AccountProvider bind(VisualElementBuilder builder, View view) {
        AccountProvider element = new AccountProvider(this, builder.veId, builder.parent, view);
        if (view != null) {
            AccountProvider old;
            synchronized (BOUND) {
                old = BOUND.put(view, element);
            }
            if (old != null && Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "element " + old.veIdentifier + " replaced on " + view);
            }
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "bound element " + builder.veId + (builder.parent == null ? "" : " under " + builder.parent.veIdentifier));
        }
        if (builder.container != null) {
            builder.container.put(builder.veId, element);
        }
        return element;
    }

    void release(AccountProvider element) {
        View view = element.getView();
        synchronized (BOUND) {
            if (view != null && BOUND.get(view) == element) {
                BOUND.remove(view);
            }
        }
    }

    public AccountProvider register(View view, VisualElementBuilder builder) {
        return builder.bind(view);
    }

    // Drops the element bound to the view.
    public void detach(View view) {
        unbind(view);
    }

    // Drops a bound element (a child element of a container).
    public void detach(AccountProvider element) {
        release(element);
    }

    // The element bound to the view; fails when none is.
    public static AccountProvider get(View view) {
        AccountProvider element;
        synchronized (BOUND) {
            element = BOUND.get(view);
        }
        if (element == null) {
            throw new IllegalStateException("No visual element bound to " + view);
        }
        return element;
    }

    public static void unbind(View view) {
        synchronized (BOUND) {
            BOUND.remove(view);
        }
    }
}
