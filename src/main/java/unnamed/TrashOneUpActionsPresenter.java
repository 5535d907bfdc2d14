package unnamed;

import com.google.android.apps.photosgo.delete.trash.oneup.TrashOneUpActionsView;

// The peer of the trash viewer's action bar (restore, delete): holds the bar and what its actions
// log and read.
public final class TrashOneUpActionsPresenter {
    public final TrashOneUpActionsView view;
    public final HostContext context;
    public final RegionDecoderPool clickLoggers;
    public final ResourceHub resources;

    public TrashOneUpActionsPresenter(TrashOneUpActionsView view, HostContext context, RegionDecoderPool clickLoggers,
            ResourceHub resources) {
        this.view = view;
        this.context = context;
        this.clickLoggers = clickLoggers;
        this.resources = resources;
    }
}
