/*
 * Routes UI events to one of several screens' objects, chosen by the int given at construction.
 * Each branch casts the incoming event to the type it expects, casts target to the object that
 * branch acts on, and does the work: fast-scroll binding, scroll locking, toolbar and menu
 * updates, snackbars, trash and delete requests, or folder sort updates. Most branches return
 * ComponentHolder4.HANDLED; the fast-scroll branches and a gated-off sync failure in case 12
 * return UNHANDLED, and case 10 returns whatever startEmptyTrash gives. The kind and target must
 * be paired to match, or the cast fails with ClassCastException when an event arrives.
 */
package unnamed;

import android.os.Build;

import com.google.android.apps.photosgo.category.CategoryListViewLayoutManager;
import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

public final class CategoryFragmentEventHandler implements ComponentFactory3 {
    /**
     * Selects the branch in onEvent: 0 through 19 each have a case, and any other value reaches
     * default, which treats target as a SingleDeviceFolderPeer.
     */
    private final int kind;
    /**
     * Its type is not checked at construction; each branch casts it, so the object must suit the
     * kind it was created with.
     */
    final Object target;

    public CategoryFragmentEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final ComponentHolder4 onEvent(UiEvent eventArgs) {
        switch (this.kind) {
            case 0:
                {
                    EmptyKey scrolledEvent = (EmptyKey) eventArgs;
                    // Cases 0, 5 and 7 do the same: rebind fast scroll on the target and still
                    // report the event as UNHANDLED.
                    EditorHelper.bindFastScroll((ExtendedOptionalProvider) this.target);
                    return ComponentHolder4.UNHANDLED;
                }
            case 1:
                {
                    // Shifts the raw scroll state down by one, so only raw state 2 (shifted 1)
                    // re-enables scrolling; any other state, e.g. raw 1 giving 0, pins the list
                    // and locks it.
                    int scrollState = ((ScrollEvent) eventArgs).getScrollState() - 1;
                    Object obj = this.target;
                    if (scrollState != 1) {
                        CategoryListScroller scroller = (CategoryListScroller) obj;
                        CategoryListViewLayoutManager layoutManager = scroller.layoutManager;
                        // Positions the last item, index itemCount() - 1 (4 for five items), at an
                        // offset of minus the list width, before scrolling is turned off.
                        layoutManager.scrollToItemWithOffset(scroller.adapter.itemCount() - 1, -scroller.listView.getWidth());
                        // Cleared only after the scroll call, so the positioning above still takes
                        // effect.
                        layoutManager.canScroll = false;
                    } else {
                        ((CategoryListScroller) obj).layoutManager.canScroll = true;
                    }
                    return ComponentHolder4.HANDLED;
                }
            case 2:
                {
                    SinglePhotoClickedEvent singlePhotoClickedEvent = (SinglePhotoClickedEvent) eventArgs;
                    EditorHelper.hideFastScroll((ExtendedOptionalProvider) this.target);
                    return ComponentHolder4.UNHANDLED;
                }
            case 3:
                // Raw state 3 (3 - 1 == 2) is the only one that refreshes the toolbar; other
                // states do nothing but still count as handled.
                if (((ViewStateEvent) eventArgs).state - 1 == 2) {
                    ((CategoryPhotoGridFragmentPresenter) this.target).fragment.refreshToolbar();
                }
                return ComponentHolder4.HANDLED;
            case 4:
                ((CategoryPhotoGridFragmentPresenter) this.target).eventPublisher.showSnackbar((SnackbarMessage) eventArgs);
                return ComponentHolder4.HANDLED;
            case 5:
                {
                    EmptyKey scrolledEvent = (EmptyKey) eventArgs;
                    EditorHelper.bindFastScroll((ExtendedOptionalProvider) this.target);
                    return ComponentHolder4.UNHANDLED;
                }
            case 6:
                {
                    SinglePhotoClickedEvent singlePhotoClickedEvent = (SinglePhotoClickedEvent) eventArgs;
                    Object obj = this.target;
                    // Fast scroll is hidden before the one-up view is dispatched under the
                    // "trash_oneup" key with no transition.
                    EditorHelper.hideFastScroll((ExtendedOptionalProvider) obj);
                    // Wraps the clicked photo event with code 2 so the sheet helper can build the
                    // route from it.
                    DispatchSupplier routeFactory = new DispatchSupplier(singlePhotoClickedEvent, 2);
                    TransitionType transitionType = TransitionType.NONE;
                    ((TrashBinPeer) obj).sheetHelper.dispatch(routeFactory, "trash_oneup", transitionType);
                    return ComponentHolder4.HANDLED;
                }
            case 7:
                {
                    EmptyKey scrolledEvent = (EmptyKey) eventArgs;
                    EditorHelper.bindFastScroll((ExtendedOptionalProvider) this.target);
                    return ComponentHolder4.UNHANDLED;
                }
            case 8:
                {
                    // Raw state 3 turns the toolbar scroll flags on and hides menu group
                    // 2131362570; every other state turns the flags off and shows the group.
                    int state = ((ViewStateEvent) eventArgs).state - 1;
                    Object obj = this.target;
                    if (state != 2) {
                        TrashBinPeer trashBinPeer = (TrashBinPeer) obj;
                        MediaUtils2.setToolbarScrollFlags(false, trashBinPeer.fragment, 2131362582);
                        trashBinPeer.menu.setGroupVisible(2131362570, true);
                    } else {
                        TrashBinPeer trashBinPeer = (TrashBinPeer) obj;
                        MediaUtils2.setToolbarScrollFlags(true, trashBinPeer.fragment, 2131362582);
                        trashBinPeer.menu.setGroupVisible(2131362570, false);
                    }
                    return ComponentHolder4.HANDLED;
                }
            case 9:
                ((TrashBinPeer) this.target).uiHelper.showSnackbar((SnackbarMessage) eventArgs);
                return ComponentHolder4.HANDLED;
            case 10:
                {
                    EmptyTrashConfirmEvent trashDialogEvent = (EmptyTrashConfirmEvent) eventArgs;
                    // Unlike the other branches, the result comes from startEmptyTrash rather than
                    // a fixed constant.
                    return ((TrashBinPeer) this.target).trashQueryHelper.startEmptyTrash();
                }
            case 11:
                {
                    String name = ((NamedFlag) eventArgs).name;
                    ((TrashBinPeer) this.target).uiHelper.showMessage(name);
                    return ComponentHolder4.HANDLED;
                }
            case 12:
                {
                    SyncFailure syncFailure = (SyncFailure) eventArgs;
                    // Runs only on API 30 (R) or later and with navigationHelper enabled;
                    // otherwise the failure is left UNHANDLED.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        TrashBinPeer trashBinPeer = (TrashBinPeer) this.target;
                        if (trashBinPeer.navigationHelper.isEnabled()) {
                            // Kind shifted down by one: 0 reloads the trash grid and shows message
                            // 2131952118, 1 shows 2131952119, and any other kind shows nothing yet
                            // is still HANDLED.
                            int failureKind = syncFailure.getKind() - 1;
                            if (failureKind != 0) {
                                if (failureKind == 1) {
                                    trashBinPeer.uiHelper.showMessageRes(2131952119);
                                }
                            } else {
                                PhotoGridFragment trashFragment = trashBinPeer.findTrashFragment();
                                // getClass() on a missing trash fragment throws
                                // NullPointerException before peer() is reached.
                                trashFragment.getClass();
                                trashFragment.peer().onMediaChanged();
                                trashBinPeer.uiHelper.showMessageRes(2131952118);
                            }
                            return ComponentHolder4.HANDLED;
                        }
                    }
                    return ComponentHolder4.UNHANDLED;
                }
            case 13:
                {
                    MediaTableIdsBase mediaTableIdsBase = (MediaTableIdsBase) eventArgs;
                    Object obj = this.target;
                    // The delete request carries no extra option, so an empty Optional is passed.
                    Optional optional = Optional.empty();
                    ((TrashOneUpPeer) obj).analytics.requestDelete(mediaTableIdsBase, optional);
                    return ComponentHolder4.HANDLED;
                }
            case 14:
                {
                    SyncFailure syncFailure = (SyncFailure) eventArgs;
                    // Same gating as case 12, but the one-up view shows only the messages and
                    // returns HANDLED even when the API level or flag check fails.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        TrashOneUpPeer trashOneUpPeer = (TrashOneUpPeer) this.target;
                        if (trashOneUpPeer.featureFlags.isEnabled()) {
                            int failureKind = syncFailure.getKind() - 1;
                            if (failureKind != 0) {
                                if (failureKind == 1) {
                                    trashOneUpPeer.dialogs.showMessageRes(2131952119);
                                }
                            } else {
                                trashOneUpPeer.dialogs.showMessageRes(2131952118);
                            }
                        }
                    }
                    return ComponentHolder4.HANDLED;
                }
            case 15:
                ((TrashOneUpPeer) this.target).dialogs.showSnackbar((SnackbarMessage) eventArgs);
                return ComponentHolder4.HANDLED;
            case 16:
                {
                    SortOrder sortOrder = ((FolderSortOrderHolder) eventArgs).sortOrder;
                    // Target may be a FolderPeer or a DeviceFoldersPresenter; both supply a pool
                    // whose primary holds the preference store and secondary the registry.
                    RegionDecoderPool regionDecoderPool = this.target instanceof FolderPeer ? ((FolderPeer) this.target).database : ((DeviceFoldersPresenter) this.target).sortTracker;
                    // The new sort order is written through a DispatchFunction2 carrying it with
                    // code 20, run on the calling thread via DirectExecutor.
                    ListenableFuture update = ((FileLocator) regionDecoderPool.primary).root.update(new DispatchFunction2(sortOrder, 20), DirectExecutor.INSTANCE);
                    // Failure is only logged; the future is also registered under the folder-sort
                    // key so watchers of that key see the update.
                    Logger.logFailure(update, "UserPreferencesDataService: Failed to update folder sort order");
                    ((ContextHolder) regionDecoderPool.secondary).register(update, "FOLDER_SORT_DATA_SERVICE_KEY");
                    return ComponentHolder4.HANDLED;
                }
            case 17:
                {
                    // Same rule as case 8: raw state 3 turns scroll flags on and enables the menu
                    // items, any other state turns both off.
                    int state = ((ViewStateEvent) eventArgs).state - 1;
                    Object obj = this.target;
                    if (state != 2) {
                        SingleDeviceFolderPeer singleDeviceFolderPeer = (SingleDeviceFolderPeer) obj;
                        MediaUtils2.setToolbarScrollFlags(false, singleDeviceFolderPeer.fragment, 2131362465);
                        singleDeviceFolderPeer.setMenuItemsEnabled(false);
                    } else {
                        SingleDeviceFolderPeer singleDeviceFolderPeer = (SingleDeviceFolderPeer) obj;
                        MediaUtils2.setToolbarScrollFlags(true, singleDeviceFolderPeer.fragment, 2131362465);
                        singleDeviceFolderPeer.setMenuItemsEnabled(true);
                    }
                    return ComponentHolder4.HANDLED;
                }
            case 18:
                ((SingleDeviceFolderPeer) this.target).toolbarHelper.showSnackbarFor((SnackbarMessage) eventArgs, 0);
                return ComponentHolder4.HANDLED;
            case 19:
                // Only mode value 7 acts, and only when the fragment's view has an app bar;
                // otherwise nothing changes.
                if (((ModeKey) eventArgs).value() == 7) {
                    Optional primaryOptional = ((SingleDeviceFolderPeer) this.target).getPrimaryOptional();
                    if (primaryOptional.isPresent()) {
                        ((AppBarLayout) primaryOptional.get()).h(true);
                    }
                }
                return ComponentHolder4.HANDLED;
            // Reached for any kind outside 0 to 19; forwards the folder update result, wrapped
            // with code 14, to the presenter with no transition.
            default:
                ((SingleDeviceFolderPeer) this.target).presenter.m(new DispatchSupplier((FolderUpdateResult) eventArgs, 14), "single_device_folder_updated_folder", TransitionType.NONE);
                return ComponentHolder4.HANDLED;
        }
    }
}
