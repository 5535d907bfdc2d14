/*
 * Handles the result of the trash media load for TrashOneUpPeer. It records success or failure on
 * the activity component, and on success passes the loaded list to the peer's presenter.
 */
package unnamed;

import java.util.List;

class TrashLoadCallback implements ComponentHolder3 {

        final TrashOneUpPeer peer;

        public TrashLoadCallback(TrashOneUpPeer peer) {
            this.peer = peer;
        }

        @Override
        public final void onFailure(Throwable th) {
            ApplicationComponent activity = (ApplicationComponent) peer.activityRef.a();
            activity.setTrashLoadResult(false);
            Logger.logError(th, "TrashOneUpFragment: Failed to load trash media.");
        }

        @Override
        public final void onSuccess(Object list) {
            List items = (List) list;
            TrashOneUpPeer peer = this.peer;
            ApplicationComponent activity = (ApplicationComponent) peer.activityRef.a();
            activity.setTrashLoadResult(true);
            PageListController pagerAdapter = peer.presenter;
            // A null presenter makes getClass() throw NullPointerException before setPages runs.
            pagerAdapter.getClass();
            // When setPages returns false, the page navigates back instead of showing the list.
            if (pagerAdapter.setPages(items)) {
                return;
            }
            peer.navigator.navigateBack();
        }

        @Override
        public final void onStarted() {
        }
    }
