// Stand-in for the framework's component context: a context wrapper that carries the component of its fragment (a), which peered views are injected from.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class ComponentContext extends ContextWrapper implements PeerInjectingContext {
    public final Object a;

    public ComponentContext(Context base, Object component) {
        super(base);
        this.a = component;
    }
}
