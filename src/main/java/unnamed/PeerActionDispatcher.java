/*
 * Routes UI events to the screen peer that handles them, with the kind fixed at construction
 * choosing the branch. Kind also decides how handle casts the event and which peer target must be:
 * kinds 0 to 9 take a OneUpFragmentPeer, 10 a PhotoPagerPeer, 11 a ThumbnailStripPeer, 12 and 13 a
 * PeopleGridFragmentPeer, and 14 to 19 and any other value a PhotoGridFragmentPeer. A mismatched
 * pair throws ClassCastException. Each branch returns CONSUMED, CONTINUE, a new ComponentHolder4
 * wrapping a follow-up event or message, or a controller's own result. The two helpers at the end
 * handle sync results for the one-up and grid screens.
 */
package unnamed;

import android.content.Intent;
import android.view.WindowManager;

import com.google.android.apps.photosgo.media.Filter$Category;

import j$.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class PeerActionDispatcher implements ComponentFactory3 {
    /**
     * Fixed for each instance; it selects the branch in handle and with it the event and target
     * types.
     */
    private final int kind;
    /**
     * Peer the event acts on; its actual type must match kind.
     */
    final Object target;

    public PeerActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ComponentHolder4 handle(UiEvent args) {
        switch (this.kind) {
            case 0:
                MediaTableIdsBase deleteMedia = (MediaTableIdsBase) args;
                OneUpFragmentPeer peer = (OneUpFragmentPeer) this.target;
                // A delete event that arrives while a delete is running is dropped but still
                // consumed, so this handler cannot start a second deletion.
                if (!peer.actionController.deleteInProgress) {
                    peer.navigator.requestDelete(deleteMedia, Optional.empty());
                }
                return ComponentHolder4.CONSUMED;
            case 1:
                BaseVideoControls videoControls = (BaseVideoControls) args;
                OneUpFragmentPeer peer1 = (OneUpFragmentPeer) this.target;
                // The screen is kept on only while the video controls are visible, and the flag is
                // cleared as soon as they hide.
                if (videoControls.isControlsVisible()) {
                    peer1.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    peer1.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                return ComponentHolder4.CONSUMED;
            case 2:
                FavouriteRequest request = (FavouriteRequest) args;
                return ((OneUpFragmentPeer) this.target).dataService.toggleFavourite(request);
            case 3:
                EmptyMarker delete = (EmptyMarker) args;
                OneUpFragmentPeer peer2 = (OneUpFragmentPeer) this.target;
                // The delete coordinator's own result is returned, so it decides whether the event
                // goes on.
                return peer2.navigator.finishDelete();
            case 4:
                return syncDone(args, (OneUpFragmentPeer) this.target);
            case 5:
                TrashableItem trashRequest = (TrashableItem) args;
                OneUpFragmentPeer peer3 = (OneUpFragmentPeer) this.target;
                // The one-up screen trashes without a selection, unlike the grid's default branch,
                // which passes its selection.
                return peer3.filterController.trashMedia(trashRequest, Optional.empty());
            case 6:
                EmptyTrashConfirmEvent confirmEvent = (EmptyTrashConfirmEvent) args;
                OneUpFragmentPeer peer4 = (OneUpFragmentPeer) this.target;
                return peer4.sortController.startEmptyTrash();
            case 7:
                NamedFlag namedFlag = (NamedFlag) args;
                // A disabled flag only shows its name as a message; an enabled one asks for trash
                // confirmation of the current media, and only if that media is resolved.
                if (!namedFlag.enabled) {
                    ((OneUpFragmentPeer) this.target).snackbarManager.showMessage(namedFlag.name);
                } else {
                    OneUpFragmentPeer peer5 = (OneUpFragmentPeer) this.target;
                    if (peer5.dataModel.getResolvedCurrentMedia().isPresent()) {
                        TrashDialogLauncher trashDialogLauncher = (TrashDialogLauncher) peer5.countController.get();
                        // All media ids of the current item are confirmed, and the count equals
                        // the number of ids; for example, an item with 3 ids confirms 3.
                        MediaIdList fromLongs = MediaIdCollector.fromLongs(((MediaItem2) peer5.dataModel.getResolvedCurrentMedia().get()).mediaIds.toArray(new Long[0]));
                        trashDialogLauncher.showConfirmation(fromLongs, fromLongs.ids.size());
                    }
                }
                return ComponentHolder4.CONSUMED;
            case 8:
                SnackbarMessage snackbarMessage = (SnackbarMessage) args;
                ((OneUpFragmentPeer) this.target).snackbarManager.showSnackbar(snackbarMessage);
                return ComponentHolder4.CONSUMED;
            case 9:
                Optional optional = ((MediaResolvedEvent) args).getMedia();
                OneUpFragmentPeer peer6 = (OneUpFragmentPeer) this.target;
                BoundCallback boundCallback = new BoundCallback(peer6.actionController, 15);
                // The action controller is given the resolved media; an empty Optional leaves the
                // controller as it was.
                if (optional.isPresent()) {
                    Object media9 = optional.get();
                    ((OneUpActionController) boundCallback.target).setMedia((MediaItem2) media9);
                }
                return ComponentHolder4.CONSUMED;
            case 10:
                MediaItem2 photo = ((PhotoKeyHolder) args).key.photo;
                PhotoPagerPeer pagerPeer = (PhotoPagerPeer) this.target;
                // The photo is stored first so that currentPhoto is present when showPhoto reads
                // it; this branch returns CONTINUE rather than CONSUMED.
                pagerPeer.currentPhoto = Optional.of(photo);
                pagerPeer.showPhoto((MediaItem2) pagerPeer.currentPhoto.get());
                return ComponentHolder4.CONTINUE;
            case 11:
                int i = ((PhotoKeyHolder) args).key.position;
                ThumbnailStripPeer stripPeer = (ThumbnailStripPeer) this.target;
                int i2 = stripPeer.selectedIndex;
                // Choosing the position that is already selected changes nothing.
                if (i == i2) {
                    return ComponentHolder4.CONSUMED;
                } else {
                    // Thumbnail items are rebuilt rather than changed in place: the old item is
                    // copied unselected and notified while selectedIndex still points at it, then
                    // the index moves. For example, moving from 3 to 5 unselects and notifies item
                    // 3, scrolls to 5, then selects and notifies item 5.
                    ThumbnailItemBuilder itemBuilder = new ThumbnailItemBuilder((ThumbnailItem) stripPeer.items.get(i2));
                    itemBuilder.setSelected(false);
                    stripPeer.items.set(i2, itemBuilder.build());
                    RecyclerAdapter adapter = stripPeer.adapter;
                    adapter.notifyItemChanged(stripPeer.selectedIndex);
                    stripPeer.selectedIndex = i;
                    stripPeer.recyclerView.scrollToPosition(i);
                    List items = stripPeer.items;
                    int selected = stripPeer.selectedIndex;
                    ThumbnailItemBuilder itemBuilder2 = new ThumbnailItemBuilder((ThumbnailItem) items.get(selected));
                    itemBuilder2.setSelected(true);
                    items.set(selected, itemBuilder2.build());
                    adapter.notifyItemChanged(stripPeer.selectedIndex);
                    return ComponentHolder4.CONTINUE;
                }
            case 12:
                CategoryClickedEvent clickedEvent = (CategoryClickedEvent) args;
                PeopleGridFragmentPeer peopleGridPeer = (PeopleGridFragmentPeer) this.target;
                CategoryProto sourceCategory = peopleGridPeer.categoryProto;
                // The category is copied into a builder; copyOnWrite runs before each write
                // whenever the builder's instance is not mutable.
                MessageBuilder categoryBuilder = (MessageBuilder) sourceCategory.dynamicMethod(5, null);
                categoryBuilder.mergeFrom(sourceCategory);
                if (!categoryBuilder.instance.isMutable()) {
                    categoryBuilder.copyOnWrite();
                }
                CategoryProto clearedCategory = (CategoryProto) categoryBuilder.instance;
                CategoryProto defaultCategory = CategoryProto.DEFAULT_INSTANCE;
                // In the copy, bit 2 of bitField0 and all flags are cleared.
                clearedCategory.bitField0 &= ~2;
                clearedCategory.flags = 0;
                GeneratedMessage scope = sourceCategory.scope;
                // A missing scope starts from the default filter.
                if (scope == null) {
                    scope = MediaFilter.defaultInstance;
                }
                MessageBuilder filterBuilder = (MessageBuilder) scope.dynamicMethod(5, null);
                filterBuilder.mergeFrom(scope);
                String label = clickedEvent.category.displayName;
                if (!filterBuilder.instance.isMutable()) {
                    filterBuilder.copyOnWrite();
                }
                MediaFilter labelledFilter = (MediaFilter) filterBuilder.instance;
                // The filter's label becomes the clicked category's display name, and bit 1 marks
                // it as set.
                labelledFilter.bitField0 |= 1;
                labelledFilter.label = label;
                if (!categoryBuilder.instance.isMutable()) {
                    categoryBuilder.copyOnWrite();
                }
                CategoryProto scopedCategory = (CategoryProto) categoryBuilder.instance;
                MediaFilter builtFilter = (MediaFilter) filterBuilder.build();
                // The labelled filter replaces the copy's scope, and bit 4 marks the scope as set.
                scopedCategory.scope = builtFilter;
                scopedCategory.bitField0 |= 4;
                CategoryProto build = (CategoryProto) categoryBuilder.build();
                ApplicationComponent applicationComponent = (ApplicationComponent) peopleGridPeer.applicationComponentProvider.get();
                // The counter is incremented under UNKNOWN_CATEGORY's name, whichever category was
                // clicked.
                String categoryName = Filter$Category.UNKNOWN_CATEGORY.name();
                ((MetricCounter) applicationComponent.categoryCounter.get()).increment(categoryName);
                // The built category opens the category photo grid with a slide-up transition.
                peopleGridPeer.fragmentNavigator.navigate(new SupplierSwitch(build, 6), "category_photo_grid_fragment", TransitionType.SLIDE_UP);
                return ComponentHolder4.CONSUMED;
            case 13:
                MultiplePeopleSelectedEvent multiplePeopleSelectedEvent = (MultiplePeopleSelectedEvent) args;
                PeopleGridFragmentPeer peopleGridPeer2 = (PeopleGridFragmentPeer) this.target;
                // selectionMode is set to 1 before the visibility updates are submitted.
                peopleGridPeer2.selectionMode = 1;
                int characteristics = BlobSet.characteristics;
                ImmutableListBuilder listBuilder = new ImmutableListBuilder();
                Iterator iterator = multiplePeopleSelectedEvent.selection.iterator();
                // People without a key are skipped, so the list can be shorter than the selection.
                while (iterator.hasNext()) {
                    Optional personKey = ((PersonEntry) iterator.next()).key;
                    if (personKey.isPresent()) {
                        listBuilder.add(personKey.get());
                    }
                }
                FutureBinder futureBinder = peopleGridPeer2.futureBinder;
                FutureBinder visibilityBinder = peopleGridPeer2.visibilityBinder;
                BlobSet selectedPeople = listBuilder.build();
                ListenableFuture[] updates = new ListenableFuture[2];
                Object visibilityValue = visibilityBinder.value;
                // Two batch operations, kinds 14 and 15, are submitted for the same list to the
                // visibility pool; allAsList fails if either one fails, and the combined result is
                // mapped, chained through futureBinder on the peer's executor, and only logged on
                // failure.
                MediaBatchOperation hideTask = new MediaBatchOperation(selectedPeople, 14);
                RegionDecoderPool visibilityPool = (RegionDecoderPool) visibilityValue;
                updates[0] = visibilityPool.submit(hideTask);
                updates[1] = visibilityPool.submit(new MediaBatchOperation(selectedPeople, 15));
                Logger.logFailure(futureBinder.chainFuture(Checks.allAsList(updates).transform(new ResultMapper(3), DirectExecutor.INSTANCE), peopleGridPeer2.executor),
                        "PeopleGridFragmentPeer: failed to update person visibility.");
                return ComponentHolder4.CONSUMED;
            case 14:
                EmptyTrashConfirmEvent confirmation = (EmptyTrashConfirmEvent) args;
                PhotoGridFragmentPeer peer7 = (PhotoGridFragmentPeer) this.target;
                return peer7.emptyTrashCoordinator.startEmptyTrash();
            case 15:
                NamedFlag namedFlag2 = (NamedFlag) args;
                // Unlike kind 7, a disabled flag here returns its name as a snackbar event instead
                // of showing it.
                if (!namedFlag2.enabled) {
                    SnackbarMessage withMessage = SnackbarMessage.withMessage(namedFlag2.name);
                    return new ComponentHolder4(withMessage);
                }
                PhotoGridFragmentPeer peer8 = (PhotoGridFragmentPeer) this.target;
                // The confirmation covers the grid's current selection, with the selection size as
                // the count.
                MediaIdList selectionQuery = peer8.createSelectionQuery(true);
                int size = peer8.selection.selected.size();
                peer8.trashDialogLauncher.showConfirmation(selectionQuery, size);
                return ComponentHolder4.CONSUMED;
            case 16:
                PhotoGridFragmentPeer peer9 = (PhotoGridFragmentPeer) this.target;
                ExecutorScope notificationHandlerProvider = peer9.extraComponentProvider;
                CategoryHolder category = (CategoryHolder) args;
                // The notification-engaged work runs only when the optional components exist and
                // their secondary flag is enabled; its futures are not waited on, so the
                // navigation below goes ahead at once.
                if (((Optional) notificationHandlerProvider.get()).isPresent()) {
                    AppComponents appComponents = (AppComponents) ((Optional) notificationHandlerProvider.get()).get();
                    Intent intent = peer9.fragment.requireActivity().getIntent();
                    if (((BuildTypeFlags) appComponents.secondary).isEnabled()) {
                        LocalUrl engagedExtrasTask = new LocalUrl(intent, 18);
                        Object config = appComponents.quaternary;
                        // Two tasks read from the intent on the quaternary executor; the history
                        // entry and the log event each wait for both, and clearing the intent's
                        // extras waits for those two in turn, so extras are cleared only after
                        // both succeed.
                        ListenableFuture ci = Checks.submitAsync(engagedExtrasTask, (Executor) config);
                        ListenableFuture ci2 = Checks.submitAsync(new LocalUrl(intent, 19), (Executor) config);
                        FutureCombiner combiner = Checks.whenAllSucceed(ci, ci2);
                        NotificationTask historyTask = new NotificationTask(appComponents, intent, 16);
                        Object extra = appComponents.tertiary;
                        ListenableFuture v = combiner.callAsync(historyTask, (Executor) extra);
                        Logger.logFailure(v, "NotificationEventHandler: Failed to add notification engaged event to history from intent %s", intent);
                        ListenableFuture v2 = Checks.whenAllSucceed(ci, ci2).call(new UriResolveTask((Object) appComponents, (Object) ci, (Object) ci2, 4, (byte[]) null), (Executor) extra);
                        Logger.logFailure(v2, "NotificationEventHandler: Failed to log notification engaged event from intent %s", intent);
                        Logger.logFailure(Checks.whenAllSucceed(v, v2).call(new LocalUrl(intent, 20), (Executor) config), "NotificationEventHandler: Failed to clear extras from intent %s", intent);
                    }
                }
                // The selection and action mode are closed before leaving the grid.
                peer9.selection.clearSelection();
                peer9.actionModeController.dismiss();
                Filter$Category filter$Category = Filter$Category.UNKNOWN_CATEGORY;
                MediaFilter categoryScope = category.category.scope;
                if (categoryScope == null) {
                    categoryScope = MediaFilter.defaultInstance;
                }
                // The category is UNKNOWN_CATEGORY unless the scope kind is 2 and its payload
                // number maps to a known value; for example, a kind of 1, or a kind of 2 with an
                // unmapped number, both give UNKNOWN_CATEGORY.
                if (categoryScope.kind == 2) {
                    filter$Category = Filter$Category.forNumber((Integer) categoryScope.payload);
                    if (filter$Category == null) {
                        filter$Category = Filter$Category.UNKNOWN_CATEGORY;
                    }
                }
                // The people category opens the people grid; every other category, unknown
                // included, opens the category photo grid and logs its own name.
                if (filter$Category == Filter$Category.PEOPLE) {
                    ((ApplicationComponent) peer9.componentProvider.get()).logCategoryOpened(Filter$Category.PEOPLE.name());
                    peer9.navigator.navigate(new SupplierSwitch(category, 7), "people_grid_fragment", TransitionType.SLIDE_UP);
                } else {
                    ApplicationComponent applicationComponent2 = (ApplicationComponent) peer9.componentProvider.get();
                    // The category is worked out again by the same rule, so the logged name
                    // matches the one tested above.
                    Filter$Category filter$Category2 = Filter$Category.UNKNOWN_CATEGORY;
                    MediaFilter categoryScope2 = category.category.scope;
                    if (categoryScope2 == null) {
                        categoryScope2 = MediaFilter.defaultInstance;
                    }
                    if (categoryScope2.kind == 2) {
                        filter$Category2 = Filter$Category.forNumber((Integer) categoryScope2.payload);
                        if (filter$Category2 == null) {
                            filter$Category2 = Filter$Category.UNKNOWN_CATEGORY;
                        }
                    }
                    applicationComponent2.logCategoryOpened(filter$Category2.name());
                    peer9.navigator.navigate(new SupplierSwitch(category, 8), "category_photo_grid_fragment", TransitionType.SLIDE_UP);
                }
                return ComponentHolder4.CONSUMED;
            case 17:
                MediaItem2 media = ((SinglePhotoClickedEvent) args).photo;
                PhotoGridFragmentArgs arg = ((PhotoGridFragmentPeer) this.target).args;
                MediaFilter argFilter = arg.filter;
                // A missing filter falls back to the default; the viewer's set takes the order the grid shows.
                MediaFilter gridFilter = argFilter == null ? MediaFilter.defaultInstance : argFilter;
                SortMethod sortMethod = ((PhotoGridFragmentPeer) this.target).sortMethod;
                SortMethod gridSortMethod = sortMethod == null ? SortMethod.DEFAULT_SORT_METHOD : sortMethod;
                SinglePhotoClickedEvent singlePhotoClickedEvent = new SinglePhotoClickedEvent(media, gridFilter, gridSortMethod);
                // A new event carrying the grid's filter and sort is returned in place of the
                // clicked one.
                return new ComponentHolder4(singlePhotoClickedEvent);
            case 18:
                ResultPair resultPair = (ResultPair) args;
                PhotoGridFragmentPeer peer10 = (PhotoGridFragmentPeer) this.target;
                // Dismissing action mode is counted in the dismiss metric every time, whatever the
                // event holds.
                peer10.actionModeController.dismiss();
                ((MetricCounter) ((ApplicationComponent) peer10.componentProvider.get()).dismissCounter.get()).increment();
                return ComponentHolder4.CONSUMED;
            case 19:
                PhotoGridFragmentPeer peer11 = (PhotoGridFragmentPeer) this.target;
                BuildTypeFlags canShare = peer11.shareFlag;
                SyncResult syncResult2 = (SyncResult) args;
                // Sync results are handled only when share is enabled and copy is not; otherwise
                // the event returns CONTINUE.
                return canShare.isEnabled() && !peer11.copyFlag.isEnabled() ? syncFailureStatus(syncResult2, peer11) : ComponentHolder4.CONTINUE;
            default:
                TrashableItem request4 = (TrashableItem) args;
                PhotoGridFragmentPeer peer12 = (PhotoGridFragmentPeer) this.target;
                peer12.actionModeController.dismiss();
                // Any other kind trashes with the grid's selection passed along, after action mode
                // is closed.
                return peer12.trashCoordinator.trashMedia(request4, Optional.of(peer12.selection));
        }
    }

    /**
     * Handles a sync result on the one-up screen only when canShare is on and canEdit is off, and
     * otherwise returns CONTINUE. getKind() 1 shows the locked-offline message, with a button to
     * set the storage location unless one is already set; 2 shows the sync-failed message; any
     * other kind shows nothing but is still consumed.
     */
    private static ComponentHolder4 syncDone(UiEvent componentArgs, OneUpFragmentPeer oneUpFragmentPeer) {
        BuildTypeFlags canShare = oneUpFragmentPeer.canShare;
        SyncResult syncResult = (SyncResult) componentArgs;
        if (canShare.isEnabled() && !oneUpFragmentPeer.canEdit.isEnabled()) {
            switch (syncResult.getKind() - 1) {
                case 0:
                    oneUpFragmentPeer.snackbarManager.showSnackbar(oneUpFragmentPeer.featureFlags.isStorageLocationSet() ? SnackbarMessage.withMessage(oneUpFragmentPeer.fragment.getString(R.string.photos_locked_offline_primary_resolution_message)) : SnackbarMessage.withAction(oneUpFragmentPeer.fragment.getString(R.string.photos_locked_offline_primary_resolution_message), new RegionDecoderPool((Object) oneUpFragmentPeer.fragment.getString(R.string.set_media_storage_location_for_device_button_label), (Object) new EmptyTrashLogEvent(0), (char[]) null)));
                    break;
                case 1:
                    oneUpFragmentPeer.snackbarManager.showMessageRes(R.string.sync_failed_snackbar_message);
                    break;
            }
            return ComponentHolder4.CONSUMED;
        }
        return ComponentHolder4.CONTINUE;
    }

    /**
     * Grid counterpart of syncDone that returns the message as a ComponentHolder4 instead of
     * showing it: kind 1 first closes action mode and leaves selection mode, kind 2 gives the
     * offline-person message, and any other kind is consumed.
     */
    private static ComponentHolder4 syncFailureStatus(SyncResult syncResult, PhotoGridFragmentPeer peer) {
        switch (syncResult.getKind() - 1) {
            case 0:
                peer.actionModeController.dismiss();
                peer.selection.exitSelectionMode();
                return new ComponentHolder4(peer.fileLocator.isStorageLocationSet() ? SnackbarMessage.withMessage(peer.fragment.getString(R.string.photos_locked_offline_album_message)) : SnackbarMessage.withAction(peer.fragment.getString(R.string.photos_locked_offline_album_message), new RegionDecoderPool((Object) peer.fragment.getString(R.string.set_media_storage_location_for_device_button_label), (Object) new EmptyTrashLogEvent(0), (char[]) null)));
            case 1:
                return new ComponentHolder4(SnackbarMessage.withMessage(peer.fragment.getString(R.string.people_grid_fragment_person_unavailable_offline_snackbar_message)));
            default:
                return ComponentHolder4.CONSUMED;
        }
    }
}
