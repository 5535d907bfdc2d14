/*
 * Gives the result screen an empty container view with a freshly generated id. It reads its typed
 * arguments back out of the fragment's bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

// The result screen; its arguments (ResultArgs) come from the builder it was opened with.
public final class ResultFragment extends Fragment {

    public ResultArgs resultArgs() {
        Bundle arguments = getArguments();
        // A fragment opened without arguments gets the default ResultArgs rather than null.
        if (arguments == null) {
            return ResultArgs.DEFAULT_INSTANCE;
        }
        return (ResultArgs) ProtoBundles.getProto(arguments, FragmentArgs.KEY, ResultArgs.DEFAULT_INSTANCE, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(View.generateViewId());
        return root;
    }
}
