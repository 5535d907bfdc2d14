package unnamed;

import com.google.android.apps.photosgo.photogrid.GridHeaderView;

// The presenter of the photo grid header: holds the header view and the host context it was built in.
public final class GridHeaderPresenter {
    public final HostContext context;
    public final GridHeaderView view;

    public GridHeaderPresenter(HostContext context, GridHeaderView view) {
        this.context = context;
        this.view = view;
    }
}
