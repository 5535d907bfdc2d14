/*
 * A single handler class serves many screens: each instance pairs a target object with a number
 * fixed at construction, and handleEvent casts both the event and the target to the types that
 * number expects. Targets include the single-folder peer, the video and photo editor peers, the
 * editor menu peer, the preset controller and the external editor controller. A handler built with
 * a number that does not match its target or event fails with a ClassCastException. Each branch
 * returns HANDLED, NOT_HANDLED, a new holder carrying a snackbar, or whatever the delegated
 * coordinator returns.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.photosgo.editor.ExternalEditorActivity;

import j$.util.Optional;

// Routes an event to the target object; eventType selects which handler runs.
public final class PeerActionHandler implements ComponentFactory3 {
    /**
     * Values 0 to 19 pick a case below; any other value takes the default branch, which shows a
     * snackbar through an editor menu peer.
     */
    private final int eventType;
    final Object target;
    
    public PeerActionHandler(final Object target, final int eventType) {
        this.eventType = eventType;
        this.target = target;
    }
    
    @Override
    public final ComponentHolder4 handleEvent(final UiEvent componentArgs) {
        switch (this.eventType) {
            default: {
                ((EditorMenuPeer)this.target).messenger.show((SnackbarMessage)componentArgs, 0);
                return ComponentHolder4.HANDLED;
            }
            case 19: {
                final SinglePhotoClickedEvent photoClicked = (SinglePhotoClickedEvent)componentArgs;
                EditorHelper.hideFastScroll((ExtendedOptionalProvider)this.target);
                // Hides the fast scroller when a single photo is clicked and reports NOT_HANDLED,
                // so the dispatcher treats the click as not consumed; case 1 below does the same.
                return ComponentHolder4.NOT_HANDLED;
            }
            case 18: {
                final EmptyKey emptyKey = (EmptyKey)componentArgs;
                // Rebinds the fast scroller and reports NOT_HANDLED; case 7 does this too and also
                // records that the view exists.
                EditorHelper.bindFastScroll((ExtendedOptionalProvider)this.target);
                return ComponentHolder4.NOT_HANDLED;
            }
            case 17: {
                int state = ((ViewStateEvent)componentArgs).state;
                // The state is a 1-based enum number, so after subtracting one, 2 stands for the
                // third value: state 3 shows the bottom sheet and hides the toolbar group, while
                // every other state hides the sheet and shows the group.
                state -= 1;
                if (state != 2) {
                    final EditorMenuPeer menuPeer = (EditorMenuPeer)this.target;
                    menuPeer.root.findViewById(R.id.bottom_sheet).setVisibility(View.GONE);
                    menuPeer.menu.setGroupVisible(R.id.toolbar_menu, true);
                    return ComponentHolder4.HANDLED;
                }
                final EditorMenuPeer menuPeer2 = (EditorMenuPeer)this.target;
                menuPeer2.root.findViewById(R.id.bottom_sheet).setVisibility(View.VISIBLE);
                menuPeer2.menu.setGroupVisible(R.id.toolbar_menu, false);
                return ComponentHolder4.HANDLED;
            }
            case 16: {
                final ClickEvent clickEvent = (ClickEvent)componentArgs;
                final VideoEditorFragmentPeer videoEditorFragmentPeer = (VideoEditorFragmentPeer)this.target;
                final PresetProto config = videoEditorFragmentPeer.config;
                // When the config has its first field set (bit 0x1) and enabled is true, the click
                // is left unconsumed; otherwise playback pauses before the navigator finishes the
                // screen.
                if ((config.bitField0 & 0x1) != 0 && config.enabled) {
                    return ComponentHolder4.NOT_HANDLED;
                }
                if (videoEditorFragmentPeer.player.isPresent()) ((VideoPlayer) videoEditorFragmentPeer.player.get()).pause();
                // nothing to discard: the trim screen is left, as the photo editor's exit leaves
                videoEditorFragmentPeer.navigator.finish();
                return ComponentHolder4.HANDLED;
            }
            case 15: {
                final EmptyTrimConfig emptyTrimConfig = (EmptyTrimConfig)componentArgs;
                final VideoEditorFragmentPeer videoEditorFragmentPeer2 = (VideoEditorFragmentPeer)this.target;
                if (videoEditorFragmentPeer2.player.isPresent()) ((VideoPlayer) videoEditorFragmentPeer2.player.get()).pause();
                // Pauses first in every case, then sends an empty OptionalResult to the host only
                // when the config is enabled; a case-12 handler that receives an empty result
                // cancels the external edit.
                if (videoEditorFragmentPeer2.config.enabled) {
                    Checks.sendEvent(OptionalResult.empty(), videoEditorFragmentPeer2.host);
                }
                return ComponentHolder4.HANDLED;
            }
            case 14: {
                final FilterType preset = ((PresetSelectedEvent)componentArgs).preset;
                ((PresetSelectionController)this.target).selectPreset(preset);
                // Forwards the chosen preset and reports NOT_HANDLED; case 8 is the photo-editor
                // variant that also stores it.
                return ComponentHolder4.NOT_HANDLED;
            }
            case 13: {
                final ClickEvent clickEvent2 = (ClickEvent)componentArgs;
                ((ExternalEditorController)this.target).cancel();
                return ComponentHolder4.HANDLED;
            }
            case 12: {
                final OptionalResult optionalResult = (OptionalResult)componentArgs;
                // An empty result cancels; a present item is returned to the caller as a URI with
                // read permission granted, and the external editor activity finishes.
                if (optionalResult.getValue().isEmpty()) {
                    ((ExternalEditorController)this.target).cancel();
                }
                else {
                    final Intent intent = new Intent();
                    intent.setData(Uri.parse(MediaUris.toUriString((MediaItem2)optionalResult.getValue().get())));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    final ExternalEditorActivity editorActivity = ((ExternalEditorController)this.target).activity;
                    // -1 is Activity.RESULT_OK.
                    editorActivity.setResult(-1, intent);
                    editorActivity.finish();
                }
                return ComponentHolder4.HANDLED;
            }
            case 11: {
                final EditResultEvent editResultEvent = (EditResultEvent)componentArgs;
                // A failed edit cancels; a successful one always reports RESULT_OK, using
                // Uri.EMPTY when no item came back.
                if (!editResultEvent.isSuccess()) {
                    ((ExternalEditorController)this.target).cancel();
                    return ComponentHolder4.HANDLED;
                }
                final Intent intent2 = new Intent();
                final Optional result = editResultEvent.getResult();
                Uri uri;
                if (result.isPresent()) {
                    uri = Uri.parse(MediaUris.toUriString((MediaItem2)result.get()));
                }
                else {
                    uri = Uri.EMPTY;
                }
                intent2.setData(uri);
                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                final ExternalEditorActivity editorActivity2 = ((ExternalEditorController)this.target).activity;
                editorActivity2.setResult(-1, intent2);
                editorActivity2.finish();
                return ComponentHolder4.HANDLED;
            }
            case 10: {
                final ToolbarActionEvent toolbarActionEvent = (ToolbarActionEvent)componentArgs;
                ((PhotoEventHandler)this.target).applyChanges();
                return ComponentHolder4.HANDLED;
            }
            case 9: {
                final ClickEvent clickEvent3 = (ClickEvent)componentArgs;
                final PhotoEventHandler photoEventHandler = (PhotoEventHandler)this.target;
                final EditorOptions options = photoEventHandler.options;
                // Same presence-and-flag test as case 16: with bit 0x1 set and flag true the click
                // is not consumed; otherwise the component is told of the dismissal before the
                // exit handler closes.
                if ((options.bitField0 & 0x1) != 0 && options.flag) {
                    return ComponentHolder4.NOT_HANDLED;
                }
                ((ApplicationComponent)photoEventHandler.componentSupplier.get()).notifyDismissed();
                photoEventHandler.exitHandler.close();
                return ComponentHolder4.HANDLED;
            }
            case 8: {
                final FilterType preset2 = ((PresetSelectedEvent)componentArgs).preset;
                final PhotoEventHandler photoEventHandler2 = (PhotoEventHandler)this.target;
                final EditorStateStore stateStore = photoEventHandler2.stateStore;
                // The preset is stored and committed before refresh, so the refresh reads the new
                // value.
                stateStore.put(EditorKeys.PRESET, preset2);
                stateStore.commit();
                photoEventHandler2.refresh();
                return ComponentHolder4.HANDLED;
            }
            case 7: {
                final EmptyKey emptyKey2 = (EmptyKey)componentArgs;
                final Object target = this.target;
                // Sets viewCreated and then tries the margin update; it only takes effect once
                // PeerLayoutListener has also set layoutReady, so whichever of the two runs second
                // moves the scroller.
                EditorHelper.bindFastScroll((ExtendedOptionalProvider)target);
                final SingleDeviceFolderPeer sddd_peer = (SingleDeviceFolderPeer)target;
                sddd_peer.viewCreated = true;
                sddd_peer.updateFastScrollMargin();
                return ComponentHolder4.NOT_HANDLED;
            }
            case 6: {
                final EmptyMarker emptyMarker = (EmptyMarker)componentArgs;
                // Cases 6, 5, 3 and 2 return the coordinator's holder directly, so its answer
                // decides whether the event counts as handled.
                return ((SingleDeviceFolderPeer)this.target).selectionHandler.finishDelete();
            }
            case 5: {
                final MediaTableIdsBase mediaTableIdsBase = (MediaTableIdsBase)componentArgs;
                return ((SingleDeviceFolderPeer)this.target).selectionHandler.requestDelete(mediaTableIdsBase, Optional.empty());
            }
            case 4: {
                final NamedFlag namedFlag = (NamedFlag)componentArgs;
                // A disabled flag produces a snackbar naming it instead of a deletion; an enabled
                // one passes the selected ids and the size of the second selection query to the
                // confirmation dialog.
                if (!namedFlag.enabled) {
                    return new ComponentHolder4(SnackbarMessage.withMessage(namedFlag.name));
                }
                final SingleDeviceFolderPeer sddd_peer2 = (SingleDeviceFolderPeer)this.target;
                final PhotoGridFragmentPeer gridPeer = (PhotoGridFragmentPeer) sddd_peer2.requirePhotoGridFragment().getPeer();
                final MediaIdList selectedIds = gridPeer.createSelectionQuery(true);
                final int size = gridPeer.createSelectionQuery(false).ids.size();
                sddd_peer2.deleteHandler.showConfirmation(selectedIds, size);
                return ComponentHolder4.HANDLED;
            }
            case 3: {
                final EmptyTrashConfirmEvent emptyTrashConfirmEvent = (EmptyTrashConfirmEvent)componentArgs;
                return ((SingleDeviceFolderPeer)this.target).refreshResult.startEmptyTrash();
            }
            case 2: {
                return ((SingleDeviceFolderPeer)this.target).loadResult.trashMedia((TrashableItem)componentArgs, Optional.empty());
            }
            case 1: {
                final SinglePhotoClickedEvent singlePhotoClickedEvent = (SinglePhotoClickedEvent)componentArgs;
                EditorHelper.hideFastScroll((ExtendedOptionalProvider)this.target);
                return ComponentHolder4.NOT_HANDLED;
            }
            case 0:
                // Case 0 leaves the switch and falls through to the sync-result handling below.
                break;
        }
        final SingleDeviceFolderPeer sddd_peer3 = (SingleDeviceFolderPeer)this.target;
        final BuildTypeFlags canDelete = sddd_peer3.canDelete;
        final SyncResult syncResult = (SyncResult)componentArgs;
        // Only reacts when canDelete is on and canEdit is off. The kind is 1-based: kind 1 (n 0)
        // shows the empty-trash snackbar and kind 2 (n 1) the failure message; any other kind
        // shows nothing but still returns HANDLED.
        if (canDelete.isEnabled() && !sddd_peer3.canEdit.isEnabled()) {
            final int n = syncResult.getKind() - 1;
            if (n != 0) {
                if (n == 1) {
                    sddd_peer3.toolbarHelper.showMessageRes(R.string.operation_failure_message);
                }
            }
            else {
                SnackbarMessage s;
                // Lite mode shows a plain message; otherwise the snackbar also carries a details
                // action with an empty-trash log event.
                if (sddd_peer3.featureFlags.isLiteMode()) {
                    s = SnackbarMessage.withMessage(sddd_peer3.fragment.getString(R.string.empty_trash_complete_message));
                }
                else {
                    final SingleDeviceFolderFragment fragment = sddd_peer3.fragment;
                    s = SnackbarMessage.withAction(fragment.getString(R.string.empty_trash_complete_message), new RegionDecoderPool((Object)fragment.getString(R.string.action_bar_details), (Object)new EmptyTrashLogEvent(0), (char[])null));
                }
                sddd_peer3.toolbarHelper.showSnackbar(s);
            }
            return ComponentHolder4.HANDLED;
        }
        // With the flags in any other combination the result is left for other handlers.
        return ComponentHolder4.NOT_HANDLED;
    }
}
