/*
 * Handles toolbar menu clicks for several screens from one class: the int given at construction
 * picks a branch and target is cast to that branch's object. Kind 0 serves the category grid, 1
 * forwards to a window callback, 2 the trash bin, 3 a single device folder, 4 the photos tab, 5
 * the home screen, 6 the one-up viewer, and any other kind resets a toolbar menu. Branches log the
 * click, then toggle grid selection, navigate, sort, or start deletes. The boolean result reports
 * whether the click was consumed, and several actions return false even after acting.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import com.google.android.apps.photosgo.oneup.OneUpPagerView;

import j$.util.Optional;

public final class OptionsMenuClickListener implements ToolbarMenuPresenter {
    private final int kind;
    public final Object target;

    /**
     * Stores its arguments the same way as the Object constructor.
     */
    public OptionsMenuClickListener(ToolbarActionBar toolbarBar, int i) {
        this.kind = i;
        this.target = toolbarBar;
    }

    public OptionsMenuClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                // Only the select item acts; any other id breaks out and the method returns false.
                if (menuItem.getItemId() == 2131361952) {
                    CategoryPhotoGridFragmentPresenter categoryPhotoGridFragmentPresenter = (CategoryPhotoGridFragmentPresenter) this.target;
                    PhotoGridFragment photoGridFragment = (PhotoGridFragment) categoryPhotoGridFragmentPresenter.fragmentDelegate.getFragmentManager().findFragmentById(2131361979);
                    // When the grid fragment is absent, nothing is logged or toggled, but the
                    // click is still consumed.
                    if (photoGridFragment != null) {
                        ((MetricsRecorder) categoryPhotoGridFragmentPresenter.jobOptional.get()).markDirty();
                        categoryPhotoGridFragmentPresenter.logger.logEvent(EventFactory.create(), categoryPhotoGridFragmentPresenter.adapter.getView());
                        photoGridFragment.peer().onSelectionChanged();
                    }
                    return true;
                }
                break;
            case 1:
                // Passes the item on with feature id 0 and returns the window callback's answer.
                return ((ToolbarActionBar) this.target).windowCallback.onMenuItemSelected(0, menuItem);
            case 2:
                {
                    TrashBinPeer trashBinPeer = (TrashBinPeer) this.target;
                    PhotoGridFragment trashFragment = trashBinPeer.findTrashFragment();
                    // Without a trash grid every item returns false, including the empty-trash
                    // item.
                    if (trashFragment == null) {
                        return false;
                    }
                    int itemId = menuItem.getItemId();
                    if (itemId == 2131362580) {
                        trashBinPeer.peerRegistry.logEvent(EventFactory.create(), trashBinPeer.trashElement.getView());
                        trashFragment.peer().onSelectionChanged();
                        return true;
                    }
                    if (itemId == 2131362581) {
                        ((MetricsRecorder) trashBinPeer.appLogger.get()).markDirty();
                        trashBinPeer.peerRegistry.logEvent(EventFactory.create(), trashBinPeer.headerElement.getView());
                        trashFragment.peer().onSelectionChanged();
                        return true;
                    }
                    // Shows the empty-trash confirmation dialog but still returns false.
                    if (itemId == 2131362572) {
                        trashBinPeer.peerRegistry.logEvent(EventFactory.create(), trashBinPeer.footerElement.getView());
                        EmptyTrashDialogFragment confirmationFragment = new EmptyTrashDialogFragment();
                        // Arguments are initialised and the fragment registered before show, so
                        // the dialog starts with them in place.
                        ContextUtils.initializeArguments(confirmationFragment);
                        FragmentTracing.register(confirmationFragment);
                        confirmationFragment.show(trashBinPeer.fragment.getFragmentManager(), "empty_trash_confirmation_fragment");
                    }
                    return false;
                }
            case 3:
                {
                    SingleDeviceFolderPeer folderPeer = (SingleDeviceFolderPeer) this.target;
                    PhotoGridFragment photoGridFragment = folderPeer.findGridFragment();
                    int itemId = menuItem.getItemId();
                    // Slideshow: the folder's first photo opens in the viewer as a tap on its tile
                    // does; once the viewer is added (next turn of the main loop) it turns the pages.
                    if (itemId == R.id.slideshow_menu) {
                        // Walks the selection's entries in order and acts on the first that is a
                        // media item; if none is, nothing opens but the click is still consumed.
                        for (GridEntry entry : photoGridFragment.peer().selection.entries) {
                            Optional media = ListItem.asMediaItem(entry);
                            if (media.isPresent()) {
                                // Sent with the default filter and sort method, as a tap on the
                                // tile is.
                                Checks.sendEvent(new SinglePhotoClickedEvent((MediaItem2) media.get(), MediaFilter.defaultInstance, SortMethod.DEFAULT_SORT_METHOD), photoGridFragment);
                                View root = folderPeer.fragment.getView().getRootView();
                                root.post(() -> ((OneUpPagerView) root.findViewById(R.id.oneup_pager)).getPageHost().startSlideshow());
                                break;
                            }
                        }
                        return true;
                    }
                    if (itemId == 2131362464) {
                        ((MetricsRecorder) ((ApplicationComponent) folderPeer.fragmentSupplier.get()).metricsHolder.get()).markDirty();
                        folderPeer.peerRegistry.logEventFor(EventFactory.create(), folderPeer.gridElement);
                        photoGridFragment.peer().onSelectionChanged();
                        return true;
                    }
                    // Sort by largest file size first; sortChanged is set before reloadMedia so
                    // the reload uses the new order; the result is false.
                    if (itemId == 2131362462) {
                        folderPeer.peerRegistry.logEventFor(EventFactory.create(), folderPeer.headerElement);
                        PhotoGridFragmentPeer gridPeer = photoGridFragment.peer();
                        gridPeer.sortChanged = true;
                        gridPeer.sortMethod = SortMethod.DESCENDING_FILE_SIZE_BYTES;
                        gridPeer.reloadMedia();
                        return false;
                    }
                    if (itemId == 2131362460) {
                        // Logs the click, then chooses one of three delete paths, each returning
                        // false.
                        folderPeer.peerRegistry.logEventFor(EventFactory.create(), folderPeer.fabElement);
                        // With the flag on, the grid's media (the folder's contents) are deleted. On
                        // API 30 and later, with the request flag on and the kill switch off, the
                        // system delete request replaces the in-app confirmation.
                        if (folderPeer.deleteFolderContentsFlag.isEnabled()) {
                            // Collected with true for the items to delete; the count below
                            // collects with false.
                            MediaIdList selection = ListItem.collectMediaIds(photoGridFragment.peer().selection.entries, true);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && folderPeer.deleteRequestFlag.isEnabled() && !folderPeer.deleteRequestKillSwitch.isEnabled()) {
                                folderPeer.deleteRequester.requestDelete(selection);
                                return false;
                            }
                            // This count fills both the size argument and the "num_media"
                            // placeholder of message 2131952161.
                            int size = ListItem.collectMediaIds(photoGridFragment.peer().selection.entries, false).ids.size();
                            DeleteConfirmationHelper confirmer = folderPeer.deleteConfirmer;
                            String linkUrl = folderPeer.linkUrl;
                            // Placeholder names and values alternate: "num_media" with the count
                            // and "url" with the link.
                            Object[] formatArgs = {"num_media", size, "url", linkUrl};
                            confirmer.confirmDelete(selection, size, Optional.of(MessageFormats.format(confirmer.context, 2131952161, formatArgs)));
                            return false;
                        }
                        ((MetricsRecorder) ((ApplicationComponent) folderPeer.fragmentSupplier.get()).metricsHolder.get()).log("SingleDeviceFolder");
                        BlobSet mediaSets = BlobSet.from(ListItem.collectMediaIds(photoGridFragment.peer().selection.entries, true).ids);
                        MessageBuilder builder = DeleteDialogParams.DEFAULT_INSTANCE.newBuilder();
                        builder.addAllItems(mediaSets);
                        SingleDeviceFolderFragment folderFragment = folderPeer.fragment;
                        String confirmationText = folderFragment.getString(2131952142, folderPeer.linkUrl);
                        if (!builder.message.isMutable()) {
                            builder.copyOnWrite();
                        }
                        DeleteDialogParams dialogArgs = (DeleteDialogParams) builder.message;
                        confirmationText.getClass();
                        // Bit 8 marks the description as set; the text comes from string
                        // 2131952142 filled with linkUrl.
                        dialogArgs.bitField |= 8;
                        dialogArgs.description = confirmationText;
                        DeleteConfirmationFragment.newInstance((DeleteDialogParams) builder.build()).show(folderFragment.getFragmentManager(), "delete_fragment");
                    }
                    return false;
                }
            case 4:
                // Same as kind 0 but for the photos tab's grid container; any other id returns
                // false here.
                if (menuItem.getItemId() == 2131362076) {
                    PhotosTabPeer tabPeer = (PhotosTabPeer) this.target;
                    PhotoGridFragment photoGridFragment = (PhotoGridFragment) tabPeer.fragment.getFragmentManager().findFragmentById(2131362221);
                    if (photoGridFragment != null) {
                        ((MetricsRecorder) tabPeer.metricsProvider.get()).markDirty();
                        tabPeer.peerRegistry.logEvent(EventFactory.create(), tabPeer.selectElement.getView());
                        photoGridFragment.peer().onSelectionChanged();
                    }
                    return true;
                }
                return false;
            case 5:
                {
                    int itemId = menuItem.getItemId();
                    if (itemId == 2131362151) {
                        // Opens the activity class held by the home peer.
                        HomeFragmentPeer homeFragmentPeer = (HomeFragmentPeer) target;
                        homeFragmentPeer.componentRegistry.logEvent(EventFactory.create(), homeFragmentPeer.albumSection.getView());
                        HostActivity activity = homeFragmentPeer.activity;
                        Class activityClass = homeFragmentPeer.fragmentClass;
                        activity.startActivity(new Intent(activity, activityClass));
                        return true;
                    }
                    if (itemId == 2131362150) {
                        HomeFragmentPeer homeFragmentPeer = (HomeFragmentPeer) target;
                        // Tab state 0 throws a NullPointerException; state 2 toggles selection;
                        // any other state falls through to the checks below.
                        int tabState = homeFragmentPeer.tabState;
                        if (tabState == 0) {
                            throw null;
                        }
                        if (tabState == 2) {
                            PhotoGridFragment photoGridFragment = (PhotoGridFragment) homeFragmentPeer.fragment.getChildFragmentManager().findFragmentById(2131362221);
                            if (photoGridFragment != null) {
                                ((MetricsRecorder) homeFragmentPeer.eventBuffer.get()).markDirty();
                                homeFragmentPeer.componentRegistry.logEventFor(EventFactory.create(), homeFragmentPeer.photoSection);
                                photoGridFragment.peer().onSelectionChanged();
                            }
                            return true;
                        }
                        // Reassigns the same id, so none of the following checks match and the
                        // method ends with false.
                        itemId = 2131362150;
                    }
                    if (itemId == 2131362154) {
                        HomeFragmentPeer homeFragmentPeer = (HomeFragmentPeer) target;
                        ((MetricCounter) ((MetricsRecorder) homeFragmentPeer.eventBuffer.get()).trashMetric.get()).increment();
                        // Counts the trash metric and starts the transition built by
                        // ObjectFactory(6) under the "trash" key.
                        homeFragmentPeer.transitions.start(new ObjectFactory(6), "trash");
                        return true;
                    }
                    if (itemId == 2131362145) {
                        HomeFragmentPeer homeFragmentPeer = (HomeFragmentPeer) target;
                        homeFragmentPeer.componentRegistry.logEventFor(EventFactory.create(), homeFragmentPeer.folderSection);
                        ComponentProvider2 eventsSubject = homeFragmentPeer.eventsSubject;
                        // The job runs only if its optional binding is present; otherwise a
                        // warning is logged, and the click is consumed either way.
                        if (((Optional) eventsSubject.get()).isPresent()) {
                            ((JobRunner) ((Optional) eventsSubject.get()).get()).execute();
                            return true;
                        }
                        Logger.warn("Flag supports execution of jobs, but optional binding is missing!");
                        return true;
                    }
                    if (itemId == 2131362148) {
                        HomeFragmentPeer homeFragmentPeer = (HomeFragmentPeer) target;
                        ((MetricCounter) ((MetricsRecorder) homeFragmentPeer.eventBuffer.get()).folderMetric.get()).increment();
                        homeFragmentPeer.componentRegistry.logEventFor(EventFactory.create(), homeFragmentPeer.memorySection);
                        // Counts the folder metric, logs, and starts the transition built by
                        // ObjectFactory(7) under "folder_creation".
                        homeFragmentPeer.transitions.start(new ObjectFactory(7), "folder_creation");
                        return true;
                    }
                    if (itemId == 2131362146) {
                        HomeFragmentPeer homeFragmentPeer = (HomeFragmentPeer) target;
                        homeFragmentPeer.componentRegistry.logEventFor(EventFactory.create(), homeFragmentPeer.shareSection);
                        ((MetricCounter) ((MetricsRecorder) homeFragmentPeer.eventBuffer.get()).favouritesMetric.get()).increment();
                        // Starts the transition built by ObjectFactory(8) under
                        // "favourites_collection" after counting the favourites metric.
                        homeFragmentPeer.transitions.start(new ObjectFactory(8), "favourites_collection");
                        return true;
                    }
                    return false;
                }
            case 6:
                {
                    int itemId = menuItem.getItemId();
                    OneUpActionController actionController = (OneUpActionController) target;
                    // Read once before matching; every action except exit to home passes it to
                    // performIfMediaShown with a label.
                    Optional currentMedia = actionController.controller.getCurrentMedia();
                    if (itemId == 2131362292) {
                        OneUpActionController.performIfMediaShown("info", new ActionConsumer3(target, 10), currentMedia);
                        return true;
                    }
                    if (itemId == 2131362294) {
                        OneUpActionController.performIfMediaShown("set primary", new ActionConsumer3(target, 11), currentMedia);
                        return true;
                    }
                    if (itemId == 2131362293) {
                        OneUpActionController.performIfMediaShown("keep only this", new KeepOnlyThisAction(actionController), currentMedia);
                        return true;
                    }
                    if (itemId == 2131362290) {
                        // Needs no current media, so it runs directly.
                        actionController.exitToHome();
                        return true;
                    }
                    if (itemId == 2131362295) {
                        OneUpActionController.performIfMediaShown("use as", new ActionConsumer3(target, 9), currentMedia);
                        return true;
                    }
                    if (itemId == 2131362291) {
                        OneUpActionController.performIfMediaShown("edit in", new ActionConsumer3(target, 8), currentMedia);
                        return true;
                    }
                    return false;
                }
            default:
                // The toolbar menu state is reset before refresh so the refresh shows the reset
                // state.
                if (menuItem.getItemId() == 2131362341) {
                    ToolbarMenuPeer menuPeer = (ToolbarMenuPeer) this.target;
                    menuPeer.state.reset();
                    menuPeer.refresh();
                    return true;
                }
                break;
        }
        // Reached by kinds 0 and default when their item id did not match.
        return false;
    }
}
