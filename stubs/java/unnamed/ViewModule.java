// Stand-in for the framework's view module: the view that a view component is made for.
package unnamed;

import android.view.View;

public final class ViewModule {
    public final View a;

    public ViewModule(View view) {
        this.a = view;
    }
}
