// Stand-in for a resources source: the context whose resources are looked up by name.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }

    public Resources resources() {
        return context.getResources();
    }

    // The resource id for a name and type, or 0 if there is none.
    public int identifier(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
