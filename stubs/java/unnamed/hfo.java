// Stand-in for the framework's fragment context wrapper (fragment first): views inflated in it belong to the fragment.
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public final class hfo extends ContextWrapperFactory {
    public hfo(Object fragment, Context base) {
        super(base, fragment);
    }

    public hfo(Object fragment, LayoutInflater base) {
        super(base, fragment);
    }
}
