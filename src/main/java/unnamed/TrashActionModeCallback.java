/*
 * Drives the trash screen's selection bar. onCreateActionMode builds a logging scope keyed by
 * LOGGING_KEY and records delete, restore and select-all in it. Each click logs through that
 * scope, then dispatches on the item ordinal: 0 selects every media entry, 1 opens a delete
 * confirmation dialog, and 8 restores the selected media through the system or legacy trash. Any
 * other ordinal throws. Delete and restore are enabled only while something is selected, and
 * destroy removes the logging scope and clears every reference.
 */
package unnamed;

import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

final class TrashActionModeCallback extends SelectionActionModeCallback {
    /**
     * Identity-only key that lets destroy remove exactly the scope made in onCreateActionMode.
     */
    private final static Object LOGGING_KEY = new Object();

    private Fragment activity;
    private MediaSelection selection;
    private final ComponentProvider2 loggerProvider;
    /**
     * trashLogBuilder is the root pool and trashLogger is its keyed child; both are null until
     * onCreateActionMode runs.
     */
    private RegionDecoderPool trashLogBuilder;
    private AccountProvider accountProvider;
    private RegionDecoderPool trashLogger;
    private ResourceHub actionLogger;
    private RestoreManager restoreManager;

    public TrashActionModeCallback(
            Fragment activity,
            MediaSelection state,
            EventCoordinator logger,
            int typeRes,
            AccountProvider accountProvider,
            ResourceHub actionLogger,
            RestoreManager restoreManager,
            ComponentProvider2 loggerProvider) {
        super(activity, state, logger, typeRes);
        this.activity = activity;
        this.selection = state;
        this.accountProvider = accountProvider;
        this.actionLogger = actionLogger;
        this.restoreManager = restoreManager;
        this.loggerProvider = loggerProvider;
    }

    private ItemSet getSelectedMedia() {
        MediaSelection selection = this.selection;
        selection.getClass();
        return ListItem.toMediaDetails(selection.items, true);
    }

    private static void setTrashItemsEnabled(Menu menu, boolean enabled) {
        menu.findItem(R.id.permanently_delete)
                .setEnabled(enabled);
        menu.findItem(R.id.restore)
                .setEnabled(enabled);
    }

    @Override
    protected final void onActionModeDestroyed(ActionMode mode) {
        this.activity = null;
        this.selection = null;
        this.accountProvider = null;
        this.actionLogger = null;
        RegionDecoderPool trashLogBuilder = this.trashLogBuilder;
        trashLogBuilder.getClass();
        // The keyed child is removed before the builder reference is dropped; after this, nothing
        // can reach it.
        trashLogBuilder.removeChild(LOGGING_KEY);
        this.trashLogBuilder = null;
        this.trashLogger = null;
        this.restoreManager = null;
    }

    @Override
    protected final void onActionItemClicked(ActionMode mode, ActionItem item) {
        ResourceHub actionLogger = this.actionLogger;
        actionLogger.getClass();
        EventFactory event = EventFactory.create();
        RegionDecoderPool trashLogger = this.trashLogger;
        trashLogger.getClass();
        // Every click is logged first, even one that then throws as unsupported.
        actionLogger.logEventFor(event, trashLogger.getChildView(item));
        int index = item.ordinal();
        if (index == 0) {
            // A LinkedHashSet keeps the entry order and drops duplicates; select-all rebuilds the
            // selection from selection.entries, keeping only ListItems of type MEDIA.
            Set<GridEntry> entries = new LinkedHashSet<>();
            MediaSelection selection = this.selection;
            selection.getClass();
            for (GridEntry entry : selection.entries) {
                if (entry instanceof ListItem) {
                    ListItem item2 = (ListItem) entry;
                    if (item2.getType() == ItemType.MEDIA) {
                        entries.add(item2);
                    }
                }
            }
            MediaSelection selection2 = this.selection;
            selection2.getClass();
            selection2.setItems(entries);
        } else if (index != 1) {
            if (index == 8) {
                RestoreManager restoreManager = this.restoreManager;
                restoreManager.getClass();
                ItemSet items = getSelectedMedia();
                // An empty selection only logs a warning and restores nothing.
                if (items.isEmpty()) {
                    LogUtil.warning(
                            "RestoreManager: Restore requested, but no media were given.");
                    return;
                }
                ImmutableListBuilder legacyBuilder = new ImmutableListBuilder();
                MessageBuilder systemBuilder = MediaIdList.DEFAULT_INSTANCE.newBuilder();
                // Media flagged as system-trashed go through the system trash, the rest through the legacy trash.
                Iterator iterator = items.elementIterator();
                while (iterator.hasNext()) {
                    SortOptions item2 = (SortOptions) iterator.next();
                    // Bit 2 of bitField routes an item to the system list, by its
                    // captureTimestamp; all other items go to the legacy list.
                    if ((2 & item2.bitField) != 0) {
                        systemBuilder.add(item2.captureTimestamp);
                    } else {
                        legacyBuilder.add(item2);
                    }
                }
                BlobSet legacyList = legacyBuilder.build();
                Runnable legacyRunnable = new DispatchRunnable(restoreManager, legacyList, 2);
                if (((MediaIdList) systemBuilder.message).ids.size() > 0) {
                    // The system trash needs Android R or later and the enabled feature flag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ((BuildTypeFlags) restoreManager.featureFlags).isEnabled()) {
                        Object value = restoreManager.value;
                        MediaIdList systemList = (MediaIdList) systemBuilder.build();
                        // The legacy runnable is passed along, or null when the legacy list is
                        // empty, and this branch returns without running it itself.
                        Runnable r = true != legacyList.isEmpty() ? legacyRunnable : null;
                        ((SystemTrasher) value).requestTrashOrRestore(systemList, false,
                                r);
                        return;
                    }
                    // Example: 3 items with 2 system-flagged below Android R logs this, drops
                    // those 2, and restores the 1 legacy item below.
                    LogUtil.info(
                            "RestoreManager: Was asked to restore system trashed media, "
                                    + "but system trash not enabled. "
                                    + "Skipping system trash and proceeding to legacy trash.");
                }
                // Reached when no item is system-flagged, or after the fallback log; an empty
                // legacy list does nothing.
                if (!legacyList.isEmpty()) {
                    legacyRunnable.run();
                }
                return;
            }
            throw new IllegalArgumentException(
                    "Unsupported item " + String.valueOf(String.valueOf(item)));
        } else {
            Set<SortOptions> selectedMedia = getSelectedMedia();
            ApplicationComponent loggerComponent = (ApplicationComponent) loggerProvider.get();
            loggerComponent.logScreen("Trash");
            MessageBuilder builder = DeleteDialogParams.DEFAULT_INSTANCE.newBuilder();
            builder.addAllIds(selectedMedia);
            MediaSelection selection3 = this.selection;
            selection3.getClass();
            // The count is the size of all selected items, while the ids are only the selected
            // media.
            int selectedItemCount = selection3.items.size();
            // The builder's message may be shared, so it is made mutable before each write.
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            DeleteDialogParams countParams = (DeleteDialogParams) builder.message;
            // Bit 0x10 records that count is set; bit 1 below does the same for isFinal.
            countParams.bitField |= 0x10;
            countParams.count = selectedItemCount;
            // Example: 101 media set isFinal to true, and exactly 100 leave it false.
            boolean isFinal = selectedMedia.size() > 100;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            DeleteDialogParams params = (DeleteDialogParams) builder.message;
            params.bitField |= 1;
            params.isFinal = isFinal;
            DeleteConfirmationFragment dialog = DeleteConfirmationFragment
                    .newInstance((DeleteDialogParams) builder.build());
            Fragment activity = this.activity;
            activity.getClass();
            // The dialog is shown through the fragment's own manager under a fixed tag.
            dialog.show(activity.getFragmentManager(), "delete_confirmation_fragment");
        }
    }

    @Override
    public final void updateActionMode(ActionMode mode, Menu menu) {
        MediaSelection selection = this.selection;
        selection.getClass();
        // An empty selection shows a prompt title and disables delete and restore.
        if (selection.items.isEmpty()) {
            mode.setTitle(R.string.select_items);
            setTrashItemsEnabled(menu, false);
        } else {
            mode.setTitle(String.valueOf(this.selection.items.size()));
            setTrashItemsEnabled(menu, true);
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        AccountProvider accountProvider = this.accountProvider;
        accountProvider.getClass();
        this.trashLogBuilder = new RegionDecoderPool(accountProvider);
        // Child scope 108735 is tagged with LOGGING_KEY; destroy removes it by that key.
        this.trashLogger = trashLogBuilder.createChildScope(108735)
                .withKey(LOGGING_KEY);
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.trash_selection_menu, menu);
        RegionDecoderPool trashLogger = this.trashLogger;
        // Each action gets its own child scope id, so getChildView(item) in clicks resolves to the
        // item that was clicked.
        trashLogger.createChildScope(108736)
                .record(ActionItem.DELETE);
        trashLogger.createChildScope(108737)
                .record(ActionItem.RESTORE);
        trashLogger.createChildScope(108738)
                .record(ActionItem.SELECT_ALL);
        return true;
    }
}
