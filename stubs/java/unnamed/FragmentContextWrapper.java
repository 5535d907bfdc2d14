// Stand-in for the framework's fragment context wrapper (fragment first): views inflated in it belong to the fragment.
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public final class FragmentContextWrapper extends ContextWrapperFactory {
    public FragmentContextWrapper(Object fragment, Context base) {
        super(base, fragment);
    }

    public FragmentContextWrapper(Object fragment, LayoutInflater base) {
        super(base, fragment);
    }
}
