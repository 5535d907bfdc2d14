package unnamed;

import com.google.android.apps.photosgo.photogrid.DateHeaderView;

// The presenter of a photo grid date header: holds the header view it was built for.
public final class DateHeaderPresenter {
    public final DateHeaderView view;

    public DateHeaderPresenter(DateHeaderView view) {
        this.view = view;
    }
}
