/*
 * Handles each finished one-up data load and picks the next step from the ordinal of the result's
 * request type. OneUpFragmentPeer.dispatchResult registers this callback, so any request sent from
 * here through peer.deliverResult also reports back here. A single-item first load leads to a
 * single-media request. A partial-load result may start the viewer's transition and a requested
 * action, and then fetch the whole set. Later results replace the pages only under set conditions,
 * and a success ends with dataModel.applyPendingMedia only on paths that do not return early.
 */
package unnamed;

import android.os.Looper;

import j$.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class OneUpDataCallback implements ComponentHolder3 {
    /**
     * Peer whose args, data model, action controller, loader and navigation the branches read or
     * change; its actionController and dataModel must already be assigned when a result arrives.
     */
    final OneUpFragmentPeer peer;

    public OneUpDataCallback(OneUpFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a OneUpFragmentDataBase, or a ClassCastException is thrown before the
        // success is recorded; once the cast passes, every success is counted before any branch
        // can return.
        OneUpFragmentDataBase oneUpFragmentDataBase = (OneUpFragmentDataBase) obj;
        ((ApplicationComponent) this.peer.accountProvider.get()).recordLoadResult(true);
        oneUpFragmentDataBase.getRequestType();
        int ordinal = oneUpFragmentDataBase.getRequestType().ordinal();
        // Set only in ordinal 2, where it records whether updateTrackerFor replaced the pages; it
        // then decides whether pending media is applied.
        boolean z = false;

        switch (ordinal) {
            case 0:
                // A failed first request leaves nothing to show, so the screen is left through
                // navigateUp.
                if (oneUpFragmentDataBase.isRequestFailed()) {
                    this.peer.navigateUp();
                    return;
                }
                // Ordinal 0 needs exactly one item; with zero items or with two or more, the
                // callback stops without sending anything.
                if (!OneUpFragmentPeer.hasRequiredItems(oneUpFragmentDataBase)) {
                    return;
                }
                List list2 = (List) oneUpFragmentDataBase.getItems().get();
                MediaUtils3.identifierString((MediaItem2) list2.get(0));
                // The pages are set from the single item before the follow-up request is built;
                // the returned flag later decides whether pending media is applied.
                boolean updateTrackerFor2 = this.peer.updateTrackerFor(oneUpFragmentDataBase);
                MediaRequestBuilder mediaRequestBuilder = new MediaRequestBuilder();
                mediaRequestBuilder.setMedia((MediaItem2) list2.get(0));
                MediaRequestBase build4 = mediaRequestBuilder.build();
                // The same item is requested again as a SingleMediaRequest; deliverResult may park
                // it until permission is granted, and its result comes back to this callback.
                this.peer.deliverResult(new SingleMediaRequest(build4));
                if (!updateTrackerFor2) {
                    return;
                }
                break;
            case 1:
                // Ordinal 1 does nothing until its first item has loaded.
                if (!oneUpFragmentDataBase.isFirstItemLoaded()) {
                    return;
                }
                // Only for sourceCase 2 is the postponed enter transition started here, inside a
                // trace scope.
                if (this.peer.args.sourceCase == 2) {
                    try (TraceScope traceScope = Tracer.startScope()) {
                        // A destroyed fragment manager cannot run the transition, so a warning is
                        // logged and the screen is left.
                        if (this.peer.activity.getSupportFragmentManager().isDestroyed()) {
                            Logger.logWarning("OneUpFragmentPeer: Fragment manager was destroyed before we began fragment transition.");
                            this.peer.navigateUp();
                            return;
                        }
                        try {
                            // Starts the postponed enter transition on the fragment's host thread.
                            Fragment fragment = this.peer.fragment;
                            // Work is needed only when the fragment has a view and its transition
                            // is still postponed: with no host the flag is just cleared, off the
                            // host's looper the start is posted to the front of its queue, and on
                            // that looper the listener is called directly.
                            if (fragment.view != null && fragment.animationInfo().enterTransitionPostponed) {
                                if (fragment.host == null) {
                                    fragment.animationInfo().enterTransitionPostponed = false;
                                } else if (Looper.myLooper() != fragment.host.handler.getLooper()) {
                                    fragment.host.handler.postAtFrontOfQueue(new AnimatorHost(fragment, 2, null));
                                } else {
                                    fragment.callStartTransitionListener(true);
                                }
                            }
                        } catch (NullPointerException e) {
                            // A NullPointerException anywhere in the transition start is logged
                            // and ends the screen in the same way as a destroyed manager.
                            Logger.logError(e, "OneUpFragmentPeer: Failed to begin fragment transition.");
                            this.peer.navigateUp();
                            return;
                        }
                    }
                }
                OneUpActionController actionController1 = this.peer.actionController;
                // The action controller is initialized only once, and the fragment model is bound
                // to the activity only together with that first initialization.
                if (!actionController1.initialized) {
                    actionController1.initialize();
                    ((FragmentModel) this.peer.fragmentModelProvider.get()).bind(this.peer.fragment.requireActivity());
                }
                OneUpArgs oneUpArgs2 = this.peer.args;
                // When bit 2 of args.bitField0 is set, sortOrder is mapped to an action that runs
                // against the current media.
                if ((oneUpArgs2.bitField0 & 2) != 0) {
                    OneUpActionController oneUpActionController = this.peer.actionController;
                    int action = ProtoEnums.actionForNumber(oneUpArgs2.sortOrder);
                    // An unmapped number (0) becomes 1, and action 1 falls to the default branch,
                    // which only logs a warning; for example, action 3 gives case 2, "edit in".
                    if (action == 0) {
                        action = 1;
                    }
                    // The current media is resolved once and handed to whichever action is chosen.
                    Optional b2 = oneUpActionController.controller.getResolvedCurrentMedia();
                    switch (action - 1) {
                        case 1:
                            OneUpActionController.performIfMediaShown("share", new ActionConsumer3(oneUpActionController, 5), b2);
                            break;
                        case 2:
                            OneUpActionController.performIfMediaShown("edit in", new ActionConsumer3(oneUpActionController, 8), b2);
                            break;
                        case 3:
                            OneUpActionController.performIfMediaShown("use as", new ActionConsumer3(oneUpActionController, 9), b2);
                            break;
                        case 4:
                            OneUpActionController.performIfMediaShown("edit", new ActionConsumer3(oneUpActionController, 12), b2);
                            break;
                        default:
                            Logger.logWarning("OneUpActionController: Unknown behavior");
                            break;
                    }
                }
                boolean updateTrackerFor = this.peer.updateTrackerFor(oneUpFragmentDataBase);
                // A request for the whole set is sent when the pages could not be set, or when bit
                // 2 of the first item's bitField0 is set; otherwise this branch sends nothing
                // more.
                if (!updateTrackerFor || (((MediaItem2) ((List) oneUpFragmentDataBase.getItems().get()).get(0)).bitField0 & 2) != 0) {
                    SortedRequestBuilder sortedRequestBuilder2 = new SortedRequestBuilder();
                    // An unknown sourceType number maps to null and falls back to the default sort
                    // method.
                    SortMethod fromNumber2 = SortMethod.forNumber(oneUpArgs2.sourceType);
                    sortedRequestBuilder2.setSortMethod(fromNumber2 == null ? SortMethod.DEFAULT_SORT_METHOD : fromNumber2);
                    // The filter becomes the start key only when bit 1 of bitField0 is set; if
                    // that bit is set but media is null, the default filter is used.
                    if ((1 & oneUpArgs2.bitField0) != 0) {
                        MediaFilter mediaFilter2 = oneUpArgs2.media;
                        sortedRequestBuilder2.startKey = Optional.of(mediaFilter2 == null ? MediaFilter.defaultInstance : mediaFilter2);
                    }
                    // For sourceCase 2 the source holds trim settings, which become the end key,
                    // and the load is partial; every other source gets a full load.
                    if (oneUpArgs2.sourceCase == 2) {
                        sortedRequestBuilder2.endKey = Optional.of(oneUpArgs2.sourceCase == 2 ? (TrimSettings) oneUpArgs2.source : TrimSettings.DEFAULT_INSTANCE);
                    }
                    if (oneUpArgs2.sourceCase == 2) {
                        SortedRequest build2 = sortedRequestBuilder2.build();
                        this.peer.deliverResult(new PartialLoadRequest(build2));
                    } else {
                        SortedRequest build3 = sortedRequestBuilder2.build();
                        this.peer.deliverResult(new FullLoadRequest(build3));
                    }
                    // If the page update failed, the fallback request has already been sent and
                    // the method returns here, so pending media is not applied.
                    if (!updateTrackerFor) {
                        return;
                    }
                }
                break;
            case 2:
                // When getFailure holds a value, that value is a map and it replaces
                // dataModel.mediaMetadata.
                if (oneUpFragmentDataBase.getFailure().isPresent()) {
                    this.peer.dataModel.mediaMetadata = (Map) oneUpFragmentDataBase.getFailure().get();
                }
                if (oneUpFragmentDataBase.getItems().isPresent()) {
                    List list = (List) oneUpFragmentDataBase.getItems().get();
                    // The pages are replaced only if the currently resolved media is among the new
                    // items by sameMedia; with no resolved media, no match or no items, z stays
                    // false.
                    Optional resolvedCurrentMedia = this.peer.dataModel.getResolvedCurrentMedia();
                    if (resolvedCurrentMedia.isPresent()) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (MediaUtils3.sameMedia((MediaItem2) it.next(), (MediaItem2) resolvedCurrentMedia.get())) {
                                z = this.peer.updateTrackerFor(oneUpFragmentDataBase);
                                break;
                            }
                        }
                    }
                }
                // Ordinal 2 always sends a full-load request, built with the same rules as in
                // ordinal 1 but never partial.
                SortedRequestBuilder sortedRequestBuilder = new SortedRequestBuilder();
                OneUpArgs oneUpArgs = this.peer.args;
                SortMethod fromNumber = SortMethod.forNumber(oneUpArgs.sourceType);
                sortedRequestBuilder.setSortMethod(fromNumber == null ? SortMethod.DEFAULT_SORT_METHOD : fromNumber);
                if ((1 & oneUpArgs.bitField0) != 0) {
                    MediaFilter mediaFilter = oneUpArgs.media;
                    sortedRequestBuilder.startKey = Optional.of(mediaFilter == null ? MediaFilter.defaultInstance : mediaFilter);
                }
                if (oneUpArgs.sourceCase == 2) {
                    sortedRequestBuilder.endKey = Optional.of(oneUpArgs.sourceCase == 2 ? (TrimSettings) oneUpArgs.source : TrimSettings.DEFAULT_INSTANCE);
                }
                SortedRequest build = sortedRequestBuilder.build();
                this.peer.deliverResult(new FullLoadRequest(build));
                if (!z) {
                    return;
                }
                break;
            case 3:
                OneUpActionController actionController3 = this.peer.actionController;
                // This is the same one-time initialization as in ordinal 1, except that the
                // fragment model is bound to the context instead of the activity.
                if (!actionController3.initialized) {
                    actionController3.initialize();
                    ((FragmentModel) this.peer.fragmentModelProvider.get()).bind(this.peer.fragment.requireContext());
                }
                if (oneUpFragmentDataBase.getFailure().isPresent()) {
                    this.peer.dataModel.mediaMetadata = (Map) oneUpFragmentDataBase.getFailure().get();
                }
                // Ordinal 3 only checks that the item list is present, so setPages can receive an
                // empty list here.
                if (!this.peer.updateTrackerFor(oneUpFragmentDataBase)) {
                    return;
                }
                // The loader is marked pending, and the warm-up is considered, only after the
                // pages have been accepted.
                this.peer.loader.markPending();
                if (((BuildTypeFlags) this.peer.notificationHandler.secondary).isEnabled()) {
                    SharingDataService sharingDataService = (SharingDataService) this.peer.sharingDataService.get();
                    ServiceTask warmUpTask = new ServiceTask(sharingDataService, 20);
                    Object scheduler = sharingDataService.scheduler;
                    TimeUnit unit = TimeUnit.SECONDS;
                    // The warm-up task is scheduled one second later on the sharing service's own
                    // scheduler; a failure is only logged.
                    Logger.logFailure(Futures.scheduleAsync(TraceUtils.propagate(warmUpTask), 1L, unit, (ScheduledExecutorService) scheduler),
                            "SharingDataService: Failed to warm up");
                }
                break;
        }
        // Reached only when a branch ends without returning, which for ordinals 0 to 3 means
        // setPages accepted the items; any other ordinal comes here directly.
        this.peer.dataModel.applyPendingMedia();
    }

    @Override
    public final void onFailure(Throwable th) {
        ((ApplicationComponent) this.peer.accountProvider.get()).recordLoadResult(false);
        // Every load failure is counted as failed, logged, and ends the screen; this callback does
        // not retry.
        Logger.logError(th, "OneUpFragment: Failed to fetch data; navigating up.");
        this.peer.navigateUp();
    }

    /**
     * A cancelled load records no result and leaves the screen as it is.
     */
    @Override
    public final void onCancelled() {
    }
}
