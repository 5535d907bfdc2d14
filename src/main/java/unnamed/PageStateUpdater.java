/*
 * Forwards pager page-state changes to the action controller, buffering the latest media and state
 * until the controller is initialized.
 */
package unnamed;

import j$.util.Optional;

public final class PageStateUpdater implements PageStateListener {
   
    public final OneUpActionController model;

    public PageStateUpdater(OneUpActionController actionController) {
        this.model = actionController;
    }

    @Override
    public final void onChanged(Optional mediaOpt, Optional stateOpt) {
        OneUpActionController controller = this.model;
        // Only the latest pair is kept; each call before initialization overwrites the previous
        // one.
        if (!controller.initialized) {
            controller.pendingMediaOptional = mediaOpt;
            controller.pendingBadgeOptional = stateOpt;
            return;
        }
        controller.update(mediaOpt, stateOpt);
    }
}
