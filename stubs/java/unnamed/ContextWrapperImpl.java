// Stand-in for the framework's fragment context wrapper (fragment first); works as ContextWrapperFactory.
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public class ContextWrapperImpl extends ContextWrapperFactory {
    public ContextWrapperImpl(Object fragment, Context base) {
        super(base, fragment);
    }

    public ContextWrapperImpl(Object fragment, LayoutInflater base) {
        super(base, fragment);
    }
}
