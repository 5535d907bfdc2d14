/*
 * Routes one UI event to the peer held in target, picking the branch from kind and casting both
 * event and target to the types that branch expects. Kinds 0 to 3 drive the photo grid's delete,
 * favourite and restore flows, and 4 opens a device folder picker. Kinds 5 to 7 end the external
 * picker with a cancel or a result intent, 8 revokes face grouping consent, and any other kind
 * launches a share from the app grid dialog. Each branch returns either its peer's own
 * ComponentHolder4 or DONE, and only a successful share returns CLOSED.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.photosgo.sharing.SingleAppView;

import j$.util.Optional;

import java.util.Iterator;

public final class ActionHandler implements ComponentFactory3 {
    /**
     * Fixes both the branch taken in handle and the class target is cast to: 0 to 3 need a
     * PhotoGridFragmentPeer, 4 a FolderPickerPeer, 5 to 7 an ExternalPickerPeer, 8 a
     * BackupSettingsModel, and any other value a SharingAppGridDialogPeer.
     */
    private final int kind;
    final Object target;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ComponentHolder4 handle(UiEvent event) {
        // Each branch casts event to a single class, so an event of another class, or a target of
        // the wrong peer type, throws ClassCastException.
        switch (this.kind) {
            case 0: {
                EmptyMarker rMarker = (EmptyMarker) event;
                // The event is cast only as a type check, and the result comes entirely from the
                // deletion coordinator.
                return ((PhotoGridFragmentPeer) target).deletionCoordinator.finishDelete();
            }
            case 1: {
                MediaTableIdsBase rMedia = (MediaTableIdsBase) event;
                // The grid's peer: the selection bar closes before the delete is asked for, and
                // the selection is told when the delete begins.
                PhotoGridFragmentPeer presenter1 = (PhotoGridFragmentPeer) target;
                presenter1.actionModeController.dismiss();
                return presenter1.deletionCoordinator.requestDelete(rMedia, Optional.of(presenter1.selection));
            }
            case 2: {
                FavouriteRequest rFavourite = (FavouriteRequest) event;
                PhotoGridFragmentPeer presenter2 = (PhotoGridFragmentPeer) target;
                // The grid hears of the media change before logging and toggling. The logged flag
                // negates isRemoval, so it is true when a favourite is being added.
                presenter2.onMediaChanged();
                ((ApplicationComponent) presenter2.componentProvider.a()).logFavouriteChange(!rFavourite.isRemoval);
                return presenter2.favouriteController.toggleFavourite(rFavourite);
            }
            case 3: {
                RestoreRequest rRestore = (RestoreRequest) event;
                PhotoGridFragmentPeer presenter3 = (PhotoGridFragmentPeer) target;
                // The restore gets the grid's current selection wrapped in an Optional, as the
                // delete does in case 1.
                return presenter3.restoreCoordinator.startRestore(rRestore, Optional.of(presenter3.selection));
            }
            case 4: {
                FolderPickerPeer target0 = (FolderPickerPeer) target;
                ComponentProvider2 componentProvider = target0.appComponentProvider;
                FolderSelectionHolder selection = (FolderSelectionHolder) event;
                FolderEntryInfo folder = selection.folder;
                Object owner1 = componentProvider.a();
                ApplicationComponent root = (ApplicationComponent) owner1;

                LazyComponent listeners = (LazyComponent) root.folderOpenCounter.get();
                listeners.record();

                // Builds a new MediaFilter that carries the chosen folder's name, plus the device
                // id when the picker options hold one.
                MessageBuilder b1 = MediaFilter.DEFAULT_INSTANCE.l();
                String folderName = folder.name;

                if (!b1.b.D()) {
                    b1.s();
                }

                GeneratedMessage folderInfoBuilder = b1.b;
                MediaFilter folderInfo = (MediaFilter) folderInfoBuilder;
                // getClass() throws NullPointerException on a null folder name before anything is
                // stored in the filter.
                folderName.getClass();
                folderInfo.kind = 1;
                folderInfo.payload = folderName;

                FolderPickerOptions devicePickerFolderOriginInfo = target0.options;
                // The device id is copied only when bit 2 of the options' presence bits is set,
                // and the filter's own bit 2 is then set to match.
                if ((devicePickerFolderOriginInfo.presenceBits & 2) != 0) {
                    String devId = devicePickerFolderOriginInfo.deviceId;

                    if (!folderInfoBuilder.D()) {
                        b1.s();
                    }

                    MediaFilter folderInfo2 = (MediaFilter) b1.b;
                    devId.getClass();
                    folderInfo2.bitField0 |= 2;
                    folderInfo2.deviceId = devId;
                }

                boolean niche = devicePickerFolderOriginInfo.restricted;
                // For example, restricted options give picker 2 and unrestricted ones give 3.
                int picker = true != niche ? 3 : 2;

                DeviceFolderFragment fragmen1t = new DeviceFolderFragment(selection, b1, picker);
                // The builder itself, not a built message, is passed to the fragment, and the
                // branch returns DONE without waiting on navigation.
                target0.navigator.show(fragmen1t, "picker_single_device_folder", TransitionType.SLIDE_UP);
                return ComponentHolder4.DONE;
            }
            case 5: {
                ClickEvent rClick = (ClickEvent) event;
                ((ExternalPickerPeer) target).cancel();
                return ComponentHolder4.DONE;
            }
            case 6: {
                SinglePhotoClickedEvent rPhoto = (SinglePhotoClickedEvent) event;
                ExternalPickerPeer picker = (ExternalPickerPeer) target;
                // A single click while multi-select was requested is only logged, and the activity
                // still finishes with this one photo.
                if (picker.activity.getIntent().getBooleanExtra("android.intent.extra.ALLOW_MULTIPLE", false)) {
                    Logger.log(
                            "ExternalPickerActivity: Multi-select was requested, but SinglePhotoClickedEvent happened... Proceeding anyway");
                }

                Intent b = new Intent();
                String id1 = MediaUtils3.identifierString(rPhoto.photo);
                b.setData(Uri.parse(id1));
                // The read grant lets the calling app open the returned content URI.
                b.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                return picker.finishWithResult(b);
            }
            case 7: {
                PhotosSelectedEvent items = (PhotosSelectedEvent) event;
                ExternalPickerPeer pickerPeer = (ExternalPickerPeer) target;

                // Both guard cases return DONE without calling finishWithResult, so the picker
                // stays open.
                if (!pickerPeer.activity.getIntent().getBooleanExtra("android.intent.extra.ALLOW_MULTIPLE", false)) {
                    Logger.log("ExternalPickerActivity: Multi-select was not requested, but multiple photos were somehow selected; doing nothing.");
                    return ComponentHolder4.DONE;
                } else if (items.getSelection().isEmpty()) {
                    Logger.log("ExternalPickerActivity: No items were selected in multi-select; doing nothing.");
                    return ComponentHolder4.DONE;
                } else {
                    Intent s = new Intent();
                    // setData takes only the item returned by k_2().next(), while the ClipData
                    // built below carries every selected item.
                    MediaItem2 event1 = (MediaItem2) items.getSelection().k_2().next();
                    String id = MediaUtils3.identifierString(event1);
                    s.setData(Uri.parse(id));

                    Iterator iterator = items.getSelection().iterator();
                    ClipData data = null;

                    while (iterator.hasNext()) {
                        MediaItem2 item = (MediaItem2) iterator.next();
                        String id2 = MediaUtils3.identifierString(item);
                        ClipData.Item item1 = new ClipData.Item(Uri.parse(id2));
                        // ClipData needs an initial item, so the first pass creates it with the
                        // picker's MIME types and later passes append to it. For example, three
                        // selected photos give one create and two addItem calls, and since the
                        // selection is non-empty here, data ends non-null.
                        if (data == null) {
                            data = new ClipData(null, ExternalPickerPeer.MIME_TYPES, item1);
                        } else {
                            data.addItem(item1);
                        }
                    }

                    data.getClass();
                    s.setClipData(data);
                    s.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    return pickerPeer.finishWithResult(s);
                }
            }
            case 8: {
                FaceGroupingOptOutEvent event2 = (FaceGroupingOptOutEvent) event;
                BackupSettingsModel cardPresenter = (BackupSettingsModel) target;
                FileLocator args = cardPresenter.settingsArguments;

                ListenableFuture future = args.revoke();
                WipeoutFunction nWipeoutAction = new WipeoutFunction(args, 0);

                // Checks the stored revoke, then asks for the face data wipeout. Each
                // stage logs its own failure.
                ListenableFuture srcFuture = Checks.transformAsync(future, nWipeoutAction, DirectExecutor.INSTANCE);
                Logger.logFailure(srcFuture, "SettingsFragmentPeer: Failed to revoke user consent to face grouping");
                ListenableFuture wipeoutFuture = Checks.fluent(srcFuture).transform(
                        new WipeoutFunction(cardPresenter, 19),
                        DirectExecutor.INSTANCE);
                Logger.logFailure(wipeoutFuture, "SettingsFragmentPeer: Wipeout job.");

                // The switch is turned off at once, without waiting for either future to finish.
                cardPresenter.linkableSwitch.setChecked(false);

                return ComponentHolder4.DONE;
            }
            default: {
                ResultPair error = (ResultPair) event;
                DialogState dialogState = error.dialogState;
                ToolbarNavigationCallback options = error.options;
                SingleAppPresenter listPresenter = (SingleAppPresenter) options.value;

                Object owner = listPresenter.appComponentProvider.a();
                Object crashMetricService = (LazyComponent) ((ApplicationComponent) owner).shareCounter.get();
                ((LazyComponent) crashMetricService).record();

                EventFactory logId = EventFactory.create();
                SingleAppView appView = listPresenter.appView;
                listPresenter.interactionLogger.bindView(logId, appView);

                SharingAppGridDialogPeer dialog = (SharingAppGridDialogPeer) target;
                ProtoList mediaType = dialog.shareRequest.items;
                Optional<Intent> optionalCameraIntent = dialog.intentFactory.buildShareIntent(mediaType);

                // If no share intent can be built, the failure is logged and DONE is returned,
                // leaving the dialog open.
                if (optionalCameraIntent.isEmpty()) {
                    Object analytics = dialog.appComponentProvider.a();
                    ((ApplicationComponent) analytics).logShareFailure();
                    return ComponentHolder4.DONE;
                }

                SharingAppGridDialogFragment grid = dialog.fragment;
                Intent cameraIntent = optionalCameraIntent.get();
                boolean ok = dialogState.startIntent(grid.v(), cameraIntent);
                // When the launch fails, a message bar appears only if grid.P is not null, and
                // then the failure is logged.
                if (!ok) {
                    View rootView = grid.P;

                    if (rootView != null) {
                        MessageBar.makeFromRes(rootView, 2131952137, 0).show();
                    }

                    Object o1 = dialog.appComponentProvider.a();
                    ((ApplicationComponent) o1).logShareFailure();
                    return ComponentHolder4.DONE;
                }

                // Only a successful launch reports the share, calls grid.dv() and returns CLOSED,
                // while every other path returns DONE.
                dialog.shareLauncher.onShared(dialogState.toShareResult(dialog.shareOptions), dialog.shareCallback);

                grid.dv();

                return ComponentHolder4.CLOSED;
            }
        }
    }
}
