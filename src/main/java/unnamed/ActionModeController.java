/*
 * Starts, refreshes and ends the host activity's contextual action mode for a fragment, picking
 * one callback class per numeric mode. startActionMode builds that callback from the collaborators
 * held here and records the mode. A repeat call for the same mode only invalidates the running
 * mode, while a different mode finishes the old one first. finishActionMode, and dismiss, end the
 * mode and reset the recorded mode to zero. pendingState holds an action that
 * MediaSelectionCallback's MOVE_TO handler stores through the Observer built here;
 * clearPendingState drops it.
 */
package unnamed;

import android.app.Activity;
import android.view.ActionMode;
import android.view.View;

import j$.util.Optional;

public final class ActionModeController {
    /**
     * Empty until MediaSelectionCallback's MOVE_TO handler stores a wrapped PendingAction here
     * through Observer.controller; clearPendingState empties it again.
     */
    public Optional pendingState = Optional.empty();
    /**
     * Empty while no mode runs; it also stays empty if Activity.startActionMode returned null, so
     * the next startActionMode call builds a new callback.
     */
    public Optional actionMode = Optional.empty();
    private final Fragment fragment;
    private final Navigator navigator;
    private final EventCoordinator interactionLogger;
    private final RestoreManager toaster;
    private final MediaSelection selection;
    private final Observer dialogs;
    private final ResourceHub tracker;
    private final TrashDialogLauncher dialogFactory;
    private final AppComponents scanner;
    private final SystemTrasher preferences;
    private final BuildTypeFlags flagHelp;
    private final BuildTypeFlags flagShare;
    private final BuildTypeFlags flagCopy;
    private final ComponentProvider2 clock;
    /**
     * Mode number from the last successful startActionMode call; zero at first and after
     * finishActionMode.
     */
    private int lastMode;

    public ActionModeController(Fragment fragment, Navigator navigator, EventCoordinator interactionLogger, MediaSelection selection, PermissionManager permissionManager, TrashDialogLauncher dialogFactory, ResourceHub tracker, AppComponents scanner, RestoreManager toaster, SystemTrasher preferences, BuildTypeFlags flagHelp, BuildTypeFlags flagShare, BuildTypeFlags flagCopy, ComponentProvider2 clock) {
        this.fragment = fragment;
        this.navigator = navigator;
        this.interactionLogger = interactionLogger;
        this.selection = selection;
        this.dialogFactory = dialogFactory;
        this.tracker = tracker;
        this.scanner = scanner;
        this.toaster = toaster;
        this.flagHelp = flagHelp;
        this.preferences = preferences;
        this.flagShare = flagShare;
        this.flagCopy = flagCopy;
        this.clock = clock;
        // The Observer gets this controller and the permission manager, and is handed to every
        // MediaSelectionCallback created in startActionMode.
        this.dialogs = new Observer(this, permissionManager);
    }

    /**
     * ActionMode.finish makes the system call the callback's onDestroyActionMode; resetting the
     * Optional and lastMode lets a later start for the same mode build a fresh callback.
     */
    public final void finishActionMode() {
        if (actionMode.isPresent()) {
            ((ActionMode) actionMode.get()).finish();
            actionMode = Optional.empty();
            lastMode = 0;
        }
    }

    // The name the grid's event handlers use for finishActionMode.
    public final void dismiss() {
        finishActionMode();
    }

    public final void clearPendingState() {
        pendingState = Optional.empty();
    }

    /**
     * Shows the action mode for mode i, or refreshes it if that mode is already showing;
     * pendingArgs reaches only the MediaSelection, trash and collage callbacks.
     */
    public final void startActionMode(int i, AccountProvider pendingArgs) {
        Fragment fragment = this.fragment;
        Activity activity = fragment.B();
        // Without a host activity nothing changes, not even lastMode.
        if (activity == null) {
            return;
        }
        // Switching modes tears the current one down first, so the check below sees an empty
        // Optional and builds the new callback.
        if (i != this.lastMode) {
            finishActionMode();
        }
        // Same mode still running: invalidate asks the system to re-prepare the existing menu
        // instead of creating a new callback.
        if (!actionMode.isEmpty()) {
            ((ActionMode) actionMode.get()).invalidate();
        } else {
            SelectionActionModeCallback selectedMediaActionMode;
            // Modes are shifted down by one before dispatch: i = 4 gives i2 = 3 and a
            // MediaDeleteCallback, i = 9 gives 8 and a CollageActionMode. Modes 1, 6 and 10 (i2 0,
            // 5, 9) fall to the last MediaSelectionCallback branch, whose menu hides MOVE_TO for 6
            // and shows REMOVE_FAVOURITE instead of FAVOURITE for 10. The controller's flagHelp,
            // flagShare and flagCopy arrive there as flagShare, flagCopy and flagDelete.
            int i2 = i - 1;
            if (i2 == 1) {
                MediaSelection selection = this.selection;
                EventCoordinator interactionLogger = this.interactionLogger;
                Navigator listener = this.navigator;
                selectedMediaActionMode = new AddToAlbumActionMode(fragment, selection, interactionLogger, i, listener);
            } else if (i2 == 3) {
                MediaSelection selection2 = this.selection;
                EventCoordinator interactionLogger2 = this.interactionLogger;
                Navigator listener2 = this.navigator;
                selectedMediaActionMode = new MediaDeleteCallback(fragment, selection2, interactionLogger2, i, listener2);
            } else if (i2 == 4) {
                selectedMediaActionMode = new SelectedMediaActionMode(fragment, this.selection, this.interactionLogger, i);
            } else if (i2 == 6) {
                MediaSelection selection3 = this.selection;
                EventCoordinator interactionLogger3 = this.interactionLogger;
                // Differs from the default branch's callback only in the title string shown while
                // nothing is selected.
                int resId = 2131952133;
                MediaSelectionCallback pendingArgs2 = new MediaSelectionCallback(fragment, selection3, interactionLogger3, i, pendingArgs, this.tracker, this.dialogs, this.scanner, this.dialogFactory, this.preferences, this.flagHelp, this.flagShare, this.flagCopy, this.clock, resId);
                selectedMediaActionMode = pendingArgs2;
            } else if (i2 == 7) {
                MediaSelection selection4 = this.selection;
                EventCoordinator interactionLogger4 = this.interactionLogger;
                ComponentProvider2 clock = this.clock;
                selectedMediaActionMode = new TrashActionModeCallback(fragment, selection4, interactionLogger4, i, pendingArgs, this.tracker, this.toaster, clock);
            } else if (i2 != 8) {
                MediaSelection selection5 = this.selection;
                EventCoordinator interactionLogger5 = this.interactionLogger;
                int resId2 = 2131952132;
                MediaSelectionCallback pendingArgs3 = new MediaSelectionCallback(fragment, selection5, interactionLogger5, i, pendingArgs, this.tracker, this.dialogs, this.scanner, this.dialogFactory, this.preferences, this.flagHelp, this.flagShare, this.flagCopy, this.clock, resId2);
                selectedMediaActionMode = pendingArgs3;
            } else {
                EventCoordinator interactionLogger = this.interactionLogger;
                Navigator listener3 = this.navigator;
                ResourceHub tracker = this.tracker;
                selectedMediaActionMode = new CollageActionMode(fragment, this.selection, interactionLogger, i, listener3, pendingArgs, tracker);
            }
            // ofNullable because Activity.startActionMode returns null when no mode is started;
            // the view lookup below runs either way.
            actionMode = Optional.ofNullable(activity.startActionMode(selectedMediaActionMode));
            // If the activity holds a view with this id, its content description is set from a
            // string resource; a missing view is skipped.
            View findViewById = fragment.B().findViewById(2131361860);
            if (findViewById != null) {
                findViewById.setContentDescription(fragment.B().getApplicationContext().getResources().getString(2131951680));
            }
        }
        // Recorded also when the mode was only invalidated, so repeated calls with the same i keep
        // refreshing rather than restarting.
        this.lastMode = i;
    }
}
