/*
 * Handles a dialog button press: it optionally logs the click through the host fragment, turns the
 * element's client id into a UiEvent, sends that event to the dialog fragment, and dismisses the
 * dialog. Events that carry media ids take them from the settings' logging extension, or from an
 * empty default list when it is unset.
 */
package unnamed;

import android.content.DialogInterface;

public final class OptionDialogHandler {

    public final InfoDialogFragment handlerComponent;
    public final InfoDialogProto settings;
    /**
     * Not set by the constructor; it must be assigned before a click on an element with bit 4 set.
     */
    public EventLogger hostFragment;
    public final EventCoordinator logger;
    public final DialogResultFactory<EventLogger> metrics;

    public OptionDialogHandler(InfoDialogFragment handlerComponent, InfoDialogProto settings, EventCoordinator logger, DialogResultFactory<EventLogger> metrics) {
        this.handlerComponent = handlerComponent;
        this.settings = settings;
        this.logger = logger;
        this.metrics = metrics;
    }


    public final void dispatchEvent(VisualElement visualElement) {
        int hitCount = ExecutorSupport.caseNumber(visualElement.clientId);
        // A case number of 0 or 1 produces no event, so nothing is sent.
        if (hitCount == 0 || hitCount == 1) {
            return;
        }
        MediaIdList mediaIds = settings.loggingExtension;
        if (mediaIds == null) {
            mediaIds = MediaIdList.DEFAULT_INSTANCE;
        }
        // When bit 0x10 is set, iconRes is used as the count; otherwise the list size is used. For
        // example, with the bit set and iconRes 5, the count is 5 whatever the list holds.
        int logCount = (settings.bitField & 0x10) != 0 ? settings.iconRes : mediaIds.ids.size();

        // An unset event type is treated as the first one, which has no event.
        int eventType = ExecutorSupport.caseNumber(visualElement.clientId);
        if (eventType == 0) {
            eventType = 1;
        }
        UiEvent event;
        // The switch uses eventType - 1: for example case number 4 selects MediaTableIdsKey, and 6
        // selects MediaTableIdsAndCount, which also carries the count.
        switch (eventType - 1) {
            case 1:
                event = new DialogActionEvent();
                break;
            case 2:
                event = new DialogOptionEvent(0);
                break;
            case 3:
                event = new MediaTableIdsKey(mediaIds);
                break;
            case 4:
                event = new EmptyTrashConfirmEvent(0);
                break;
            case 5:
                event = new MediaTableIdsAndCount(mediaIds, logCount);
                break;
            case 6:
                event = new MediaTableIds(mediaIds);
                break;
            case 7:
                event = new EmptyTrimConfig(0);
                break;
            case 8:
                event = new ConfirmActionEvent(0);
                break;
            default:
                throw new IllegalArgumentException("Event type not set.");
        }
        Checks.sendEvent(event, handlerComponent);
    }

    public final void onDialogButtonClicked(VisualElement e, DialogInterface dialog, int which) {
        // An IllegalStateException from logging is reported and swallowed, so the event is still
        // dispatched and the dialog still dismissed.
        if ((e.bitField & 4) != 0) {
            try {
                hostFragment.logDialogClick(which);
            } catch (IllegalStateException ex) {
                LogUtil.report(ex, "Hosting fragment has not been instrumented.");
            }
        }
        dispatchEvent(e);

        // Dismissed after the event is sent; an exception from dispatchEvent leaves the dialog
        // open.
        dialog.dismiss();
    }
}
