/*
 * Drives the main media-selection action mode. It inflates and sets up the menu, keeps the title
 * and item enablement in step with the selection, and turns each clicked ActionItem into a
 * select-all, a trash call or delete dialog, a share, a favourite change, a move, a copy or a
 * collage request. A RegionDecoderPool created in onCreateActionMode holds one child scope per
 * menu item, so each click is logged against its item before it is handled. onActionModeDestroyed
 * releases that scope and nulls the collaborators, so create must run before update, click and
 * destroy, and an instance is not reused after destroy.
 */
package unnamed;

import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;

import j$.util.Optional;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class MediaSelectionCallback extends SelectionActionModeCallback {
    /**
     * Tag under which the child scope is added in onCreateActionMode; destroy removes the child by
     * this tag.
     */
    private static final Object tag = new Object();
    /**
     * Filled from ActionModeController's flagHelp, flagShare and flagCopy, in that order; here
     * they choose the DELETE title and DELETE path.
     */
    private final BuildTypeFlags flagShare;
    private final BuildTypeFlags flagCopy;
    private final BuildTypeFlags flagDelete;
    /**
     * Title shown while nothing is selected; ActionModeController passes one of two string ids,
     * depending on mode.
     */
    private final int titleResId;
    public final ComponentProvider2 clock;
    private RegionDecoderPool selectionFlow;
    private final SystemTrasher preferences;
    private Fragment activity;
    private MediaSelection selection;
    /**
     * Mode number from ActionModeController; 10 swaps FAVOURITE for REMOVE_FAVOURITE, and 6 hides
     * MOVE_TO.
     */
    private int menuMode;
    private AccountProvider pendingArgs;
    private ResourceHub tracker;
    private Observer dialogs;
    private AppComponents scanner;
    private TrashDialogLauncher navigator;
    private RegionDecoderPool logger;

    public MediaSelectionCallback(Fragment fragment, MediaSelection itemSelection, EventCoordinator interactionLogger, int menuMode, AccountProvider accountProvider, ResourceHub eventLoggerFactory, Observer dialogManager, AppComponents appRouter, TrashDialogLauncher mediaSelectionAppRouter, SystemTrasher localSettingsControl, BuildTypeFlags shareLoggerDisabled, BuildTypeFlags shareEventLoggerFactoryDisabled, BuildTypeFlags shareDialogsDisabled, ComponentProvider2 legacyAppComponent, int unselectAllTitleResId) {
        super(fragment, itemSelection, interactionLogger, menuMode);
        this.activity = fragment;
        this.selection = itemSelection;
        this.menuMode = menuMode;
        this.pendingArgs = accountProvider;
        this.tracker = eventLoggerFactory;
        this.dialogs = dialogManager;
        this.scanner = appRouter;
        this.navigator = mediaSelectionAppRouter;
        this.flagShare = shareLoggerDisabled;
        this.flagCopy = shareEventLoggerFactoryDisabled;
        this.flagDelete = shareDialogsDisabled;
        this.clock = legacyAppComponent;
        this.titleResId = unselectAllTitleResId;
        this.preferences = localSettingsControl;
    }

    /**
     * Converts the current selection into one ItemSet of media details; removeBundles is true for
     * delete, favourite, move and copy, and false for share and collage.
     */
    private final ItemSet buildSelection(boolean removeBundles) {
        MediaSelection selection = this.selection;
        selection.getClass();
        return ItemSet.copyOf(ListItem.toMediaDetails(selection.selectedItems, removeBundles));
    }

    @Override
    public final boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
        AccountProvider pendingArgs = this.pendingArgs;
        pendingArgs.getClass();
        // A new pool for each action mode, built from the account provider; logger is its tagged
        // child scope 98269.
        RegionDecoderPool repository = new RegionDecoderPool(pendingArgs);
        this.selectionFlow = repository;
        this.logger = repository.createChildScope(98269).withTag(tag);
        mode.getMenuInflater().inflate(2131689475, menu);
        RegionDecoderPool logger = this.logger;
        logger.getClass();
        // Binding each item to its own child scope lets getChildView(item) in onActionItemClicked
        // find it; PICKER_DONE and RESTORE get no scope.
        logger.createChildScope(98274).bindItem(ActionItem.SHARE);
        logger.createChildScope(98271).bindItem(ActionItem.DELETE);
        logger.createChildScope(98273).bindItem(ActionItem.SELECT_ALL);
        logger.createChildScope(121963).bindItem(ActionItem.FAVOURITE);
        logger.createChildScope(121964).bindItem(ActionItem.REMOVE_FAVOURITE);
        logger.createChildScope(98270).bindItem(ActionItem.COPY_TO);
        logger.createChildScope(98272).bindItem(ActionItem.MOVE_TO);
        logger.createChildScope(103487).bindItem(ActionItem.COLLAGE);
        // The "== 0 ? false" guard never changes the result, since 0 is neither 10 nor 6.
        // FAVOURITE shows unless menuMode is 10, REMOVE_FAVOURITE shows only when it is 10, and
        // MOVE_TO hides only for 6; e.g. menuMode 10 shows REMOVE_FAVOURITE and MOVE_TO but not
        // FAVOURITE.
        menu.findItem(2131362074).setVisible(!(this.menuMode == 0 ? false : this.menuMode == 10));
        menu.findItem(2131362395).setVisible(this.menuMode == 0 ? false : this.menuMode == 10);
        menu.findItem(2131362241).setVisible(!(this.menuMode == 0 ? false : this.menuMode == 6));
        // The same flag also sends DELETE clicks to the trash path instead of the confirmation
        // dialog.
        if (this.flagShare.isEnabled()) {
            menu.findItem(2131362000).setTitle(2131952032);
        }
        return true;
    }

    /**
     * Toggles the seven selection-dependent items; SELECT_ALL is not in the list, so this method
     * never disables it.
     */
    private static void setMenuItemsEnabled(Menu menu, boolean isVisible) {
        menu.findItem(2131362000).setEnabled(isVisible);
        menu.findItem(2131362449).setEnabled(isVisible);
        menu.findItem(2131362074).setEnabled(isVisible);
        menu.findItem(2131362395).setEnabled(isVisible);
        menu.findItem(2131362241).setEnabled(isVisible);
        menu.findItem(2131361985).setEnabled(isVisible);
        menu.findItem(2131361989).setEnabled(isVisible);
    }


    @Override
    public final void updateActionMode(android.view.ActionMode mode, Menu menu) {
        MediaSelection selection = this.selection;
        selection.getClass();
        // Empty selection: fixed title and all seven items disabled; otherwise the title is the
        // count, e.g. "12", and the items are enabled.
        if (selection.selectedItems.isEmpty()) {
            mode.setTitle(this.titleResId);
            setMenuItemsEnabled(menu, false);
            return;
        }
        mode.setTitle(String.valueOf(this.selection.selectedItems.size()));
        setMenuItemsEnabled(menu, true);
    }

    /**
     * Every click is logged first, against the scope bound to its item, before any check below can
     * turn it down.
     */
    @Override // SelectionActionModeCallback
    protected final void onActionItemClicked(android.view.ActionMode mode, ActionItem item) {
        MediaSelection selection = this.selection;
        selection.getClass();
        Fragment activity = this.activity;
        activity.getClass();
        ResourceHub tracker2 = this.tracker;
        tracker2.getClass();
        tracker2.logEventFor(EventFactory.create(), this.logger.getChildView(item));
        // Cases are ActionItem ordinals: 0 SELECT_ALL, 1 DELETE, 2 SHARE, 3 FAVOURITE, 4
        // REMOVE_FAVOURITE, 5 MOVE_TO, 6 COPY_TO, 9 COLLAGE; PICKER_DONE (7) and RESTORE (8) reach
        // the default and throw.
        switch (item.ordinal()) {
            case 0:
                // Iterates a copy of the entries, keeping only MEDIA-type ListItems; the
                // LinkedHashSet keeps entry order and drops duplicates before the set is passed to
                // setSelected.
                List items = new java.util.ArrayList(selection.entries);
                LinkedHashSet hashSet = new LinkedHashSet();
                items.getClass();
                for (Object obj : items) {
                    if ((obj instanceof ListItem) && ((ListItem) obj).getType() == ItemType.MEDIA) {
                        hashSet.add(obj);
                    }
                }
                selection.setSelected(hashSet);
                return;
            case 1:
                // With flagShare on, the selected media ids go straight to a trash handler:
                // SystemTrasher on API 30 (Android 11) and later when flagCopy is on and
                // flagDelete off, otherwise TrashDialogLauncher with the number of selected
                // entries.
                if (this.flagShare.isEnabled()) {
                    Set entryItems = selection.selectedItems;
                    MediaIdList mediaIds = ListItem.collectMediaIds(entryItems, true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && this.flagCopy.isEnabled() && !this.flagDelete.isEnabled()) {
                        this.preferences.trash(mediaIds);
                        return;
                    } else {
                        TrashDialogLauncher navigator = this.navigator;
                        navigator.getClass();
                        navigator.trash(mediaIds, entryItems.size());
                        return;
                    }
                }
                ((ApplicationComponent) this.clock.get()).logScreen("Home");
                // Without flagShare, a delete confirmation dialog is built from
                // DeleteDialogParams; the message is made writable before each field write.
                MessageBuilder type = DeleteDialogParams.DEFAULT_INSTANCE.newBuilder();
                type.addItems(buildSelection(true));
                Set entryItems2 = this.selection.selectedItems;
                int size = entryItems2.size();
                if (!type.message.isWritable()) {
                    type.makeWritable();
                }
                DeleteDialogParams params = (DeleteDialogParams) type.message;
                // Bit 16 marks count as set; count is the number of selected entries, not of media
                // files.
                params.bitField |= 16;
                params.count = size;
                Iterator it = ListItem.mediaList(entryItems2).iterator();
                // Counts media files: an item with children adds its child count, one without adds
                // one. E.g. items with 0, 50 and 60 children give 1 + 50 + 60 = 111, which is over
                // 100 and sets isFinal; 100 exactly leaves it false.
                int i = 0;
                while (it.hasNext()) {
                    MediaItem2 mediaItem = (MediaItem2) it.next();
                    if (mediaItem.children.size() == 0) {
                        i++;
                    } else {
                        i += mediaItem.children.size();
                    }
                }
                boolean z = i > 100;
                if (!type.message.isWritable()) {
                    type.makeWritable();
                }
                DeleteDialogParams params2 = (DeleteDialogParams) type.message;
                // Bit 1 marks isFinal as set.
                params2.bitField |= 1;
                params2.isFinal = z;
                DeleteConfirmationFragment.newInstance((DeleteDialogParams) type.buildMessage()).o(activity.D(), "delete_fragment");
                return;
            case 2:
                // More than 100 selected entries are refused with a snackbar whose num_shares
                // argument is 100; exactly 100 still goes on to share.
                if (selection.selectedItems.size() > 100) {
                    Checks.sendEvent(SnackbarMessage.withMessage(MessageFormats.format(activity.v(), 2131952157, "num_shares", 100)), activity);
                    return;
                }
                ((LazyComponent) ((ApplicationComponent) this.clock.get()).shareLogger.get()).log();
                AppComponents scanner = this.scanner;
                scanner.getClass();
                scanner.share(activity, BlobSet.copyOf(buildSelection(false)));
                return;
            case 3:
                ItemSet eligibleMedia = buildSelection(true);
                // FAVOURITE and REMOVE_FAVOURITE send the same FavouriteRequest to the fragment,
                // differing only in the flag: true here, false in the next case.
                Checks.sendEvent(new FavouriteRequest(eligibleMedia.asList(), true), activity);
                return;
            case 4:
                ItemSet eligibleMedia2 = buildSelection(true);
                Checks.sendEvent(new FavouriteRequest(eligibleMedia2.asList(), false), activity);
                return;
            case 5:
                ItemSet selection2 = buildSelection(true);
                // MOVE_TO is deferred: a PendingAction holding this callback, the mode and the
                // selection goes into the controller's pendingState, then media permission is
                // requested for the selected ids with a SwitchingCallback. Unlike COPY_TO, the
                // mode is not finished here.
                PendingAction listener = new PendingAction(this, mode, selection2, activity, 6);
                Observer observer = this.dialogs;
                observer.getClass();
                Optional of = Optional.of(Callables.wrap(listener));
                Object controller = observer.controller;
                ((ActionModeController) controller).pendingState = of;
                MediaIdList mediaIds2 = MediaIdCollector.fromIterable(selection2);
                SwitchingCallback callback = new SwitchingCallback(controller, selection2, 5);
                observer.permissionManager.requestMediaPermission(mediaIds2, callback);
                return;
            case 6:
                ((ApplicationComponent) this.clock.get()).logTransfer(false);
                // The selection is built before mode.finish, because the destroy hook nulls
                // this.selection; the local activity still serves sendEvent afterwards.
                ItemSet selection3 = buildSelection(true);
                mode.finish();
                Checks.sendEvent(new TransferRequest(false, selection3), activity);
                return;
            case 9:
                // COLLAGE turns down any video with one snackbar (media type numbers that
                // forNumber cannot map count as UNKNOWN_MEDIA_TYPE, not video), then needs 2 to 9
                // selected entries; e.g. 1 or 10 entries get the other snackbar.
                Set entryItems3 = selection.selectedItems;
                Iterator it2 = ListItem.mediaList(entryItems3).iterator();
                while (it2.hasNext()) {
                    MediaItem2 mediaItem2 = (MediaItem2) it2.next();
                    MediaType forNumber = MediaType.forNumber(mediaItem2.mediaType);
                    if (forNumber == null) {
                        forNumber = MediaType.UNKNOWN_MEDIA_TYPE;
                    }
                    if (forNumber == MediaType.VIDEO) {
                        Checks.sendEvent(SnackbarMessage.withMessage(MessageFormats.format(activity.v(), 2131952185)), activity);
                        return;
                    }
                }
                if (entryItems3.size() < 2 || entryItems3.size() > 9) {
                    Checks.sendEvent(SnackbarMessage.withMessage(MessageFormats.format(activity.v(), 2131952189)), activity);
                    return;
                } else {
                    ItemSet selection4 = buildSelection(false);
                    mode.finish();
                    Checks.sendEvent(new CollageRequest(selection4), activity);
                    return;
                }
            default:
                // Reached by PICKER_DONE and RESTORE, which this switch does not handle.
                throw new IllegalArgumentException("Unsupported item ".concat(String.valueOf(String.valueOf(item))));
        }
    }


    /**
     * Nulls the collaborators so the ended mode holds no fragment or selection; selectionFlow must
     * be non-null here, so onCreateActionMode has to have run. The final flags and clock are kept.
     */
    @Override // SelectionActionModeCallback
    protected final void onActionModeDestroyed(android.view.ActionMode actionMode) {
        this.activity = null;
        this.selection = null;
        this.menuMode = 0;
        this.dialogs = null;
        this.scanner = null;
        this.navigator = null;
        this.pendingArgs = null;
        this.tracker = null;
        RegionDecoderPool repository = this.selectionFlow;
        repository.getClass();
        repository.removeChild(tag);
        this.selectionFlow = null;
        this.logger = null;
    }
}
