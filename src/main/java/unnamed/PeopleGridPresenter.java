package unnamed;

import com.google.android.apps.photosgo.peoplegrid.PeopleGridView;

// Presenter of the people grid view: holds the view with its context and query helper.
public final class PeopleGridPresenter {
    public final PeopleGridView view;
    public final HostContext context;
    public final SqlHelper queryHelper;

    public PeopleGridPresenter(PeopleGridView view, HostContext context, SqlHelper queryHelper) {
        this.view = view;
        this.context = context;
        this.queryHelper = queryHelper;
    }
}
