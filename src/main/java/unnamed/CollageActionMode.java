/*
 * Drives a selection bar whose one action turns the selected media into a collage. The collage
 * item is enabled only for 2 to 9 selected items, and the title shows the count or an
 * empty-selection string. onCreateActionMode builds a logging scope chain under SENTINEL_KEY and
 * records the collage item in it. Each click logs an event through that scope before checking the
 * item. Only COLLAGE then sends a CollageRequest to the fragment. Destroy navigates back when the
 * fragment is started or resumed, then clears the references, title and subtitle.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;

import java.util.Set;

final class CollageActionMode extends SelectionActionModeCallback {
    /**
     * Identity-only key that tags the logging scope made in onCreateActionMode.
     */
    private static final Object SENTINEL_KEY = new Object();

    private Fragment activity;
    private MediaSelection selection;
    private final ResourceHub actionLogger;
    private final AccountProvider accountProvider;
    /**
     * Null until onCreateActionMode runs; onActionItemClicked dereferences it, so clicks need a
     * created mode.
     */
    private RegionDecoderPool loggingHelper;
    private Navigator scheduler;

    public CollageActionMode(
            Fragment activity,
            MediaSelection state,
            EventCoordinator logger,
            int typeRes,
            Navigator scheduler,
            AccountProvider accountProvider,
            ResourceHub actionLogger) {
        super(activity, state, logger, typeRes);
        this.activity = activity;
        this.selection = state;
        this.scheduler = scheduler;
        this.accountProvider = accountProvider;
        this.actionLogger = actionLogger;
    }

    private static void setCollageEnabled(Menu menu, boolean enabled) {
        menu.findItem(R.id.collage).setEnabled(enabled);
    }

    @Override
    protected final void onActionModeDestroyed(ActionMode mode) {
        Fragment activity = this.activity;
        activity.getClass();
        LifecycleStage state = activity.getLifecycle().currentState;
        if (state == LifecycleStage.RESUMED || state == LifecycleStage.STARTED) {
            Navigator scheduler = this.scheduler;
            scheduler.getClass();
            scheduler.navigateBack();
        }
        this.activity = null;
        this.selection = null;
        this.scheduler = null;
        // Blank title and subtitle so the mode shows no stale text after teardown.
        mode.setSubtitle("");
        mode.setTitle("");
    }

    @Override
    protected final void onActionItemClicked(ActionMode mode, ActionItem item) {
        Fragment activity = this.activity;
        activity.getClass();
        MediaSelection selection = this.selection;
        selection.getClass();
        ItemSet selected = ListItem.toMediaDetails(selection.items, true);
        ResourceHub actionLogger = this.actionLogger;
        actionLogger.getClass();
        EventFactory event = EventFactory.create();
        RegionDecoderPool loggingHelper = this.loggingHelper;
        loggingHelper.getClass();
        // Logging happens before the item check, so an unsupported item is logged and then throws.
        actionLogger.logEventFor(event, loggingHelper.getChildView(item));
        if (item != ActionItem.COLLAGE) {
            throw new IllegalArgumentException(
                    "Unsupported item " + String.valueOf(String.valueOf(item)));
        } else {
            // The request goes to the fragment itself, and the bar is left open here.
            Checks.sendTo(
                    new CollageRequest(ItemSet.copyOf(selected)),
                    activity);
        }
    }

    @Override
    public final void updateActionMode(ActionMode mode, Menu menu) {
        MediaSelection selection = this.selection;
        selection.getClass();
        Set<GridEntry> selectedItems = selection.items;
        // Worked range: 1 item disables collage, 2 or 9 enable it, 10 disables it again.
        if (selectedItems.size() < 2 || selectedItems.size() > 9) {
            setCollageEnabled(menu, false);
        } else {
            setCollageEnabled(menu, true);
        }
        if (selectedItems.isEmpty()) {
            mode.setTitle(R.string.nselected_empty);
        } else {
            mode.setTitle(String.valueOf(selectedItems.size()));
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        RegionDecoderPool pool = new RegionDecoderPool(accountProvider);
        // A child scope with id 107428 is tagged with SENTINEL_KEY and kept for click logging.
        this.loggingHelper = pool.createChildScope(107428).withKey(SENTINEL_KEY);
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.single_selection_menu, menu);
        // Registers the COLLAGE item under a further child scope, so getChildView(item) in clicks
        // can resolve it.
        loggingHelper.createChildScope(107429)
                .record(ActionItem.COLLAGE);
        mode.setSubtitle(R.string.selected_media_actions_cta);
        return true;
    }
}
