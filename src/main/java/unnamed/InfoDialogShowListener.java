/*
 * Show listener shared by several dialogs, where kind selects the behavior and decides what owner
 * and dialogOrFragment hold, so each branch casts them. Kind 0 serves the info dialog: it makes
 * message links clickable and logs the dialog impression and configured button interactions
 * through OptionDialogHandler. Kinds 1 and 2 serve the delete and sharing app grid dialog peers.
 * Any other kind forwards to a wrapped listener. InfoDialogFragment installs a kind-0 listener
 * wrapped in kind 3.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

public final class InfoDialogShowListener implements DialogInterface.OnShowListener {
    public final Object owner;
    public final Object dialogOrFragment;
    private final int kind;

    public InfoDialogShowListener(Object owner, Object dialogOrFragment, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.dialogOrFragment = dialogOrFragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                TextView message = (TextView) ((Dialog) this.dialogOrFragment).findViewById(android.R.id.message);
                // getClass() makes a missing message view fail here with NullPointerException
                // before it is used.
                message.getClass();
                message.setMovementMethod(LinkMovementMethod.getInstance());

                DeleteDialogPeer deletePeer = (DeleteDialogPeer) this.owner;
                deletePeer.updateButtonState();
                // Button state is updated first, then the dialog impression is logged with the
                // current and default tags, and the trace is attached to the peer's fragment.
                VisualElementBuilder builder = deletePeer.resolvedData.impression(74316);
                builder.with(VeTags.current());
                builder.with(VeTags.DEFAULT);
                builder.log();
                TraceUtils.attachToHost(deletePeer.fragment);
                return;
            }
            if (kind == 2) {
                SharingAppGridDialogPeer sharingPeer = (SharingAppGridDialogPeer) this.owner;
                SharingAppGridDialogFragment fragment = sharingPeer.fragment;
                // Binds one presenter to the fragment's dialog view and a second to the View held
                // in dialogOrFragment. The trace is attached between the two.
                View target = TraceUtils.dialogView(fragment);
                RegionDecoderPool visualElements = sharingPeer.visualElements;
                int ve = 74314;
                VisualElementBuilder builder = visualElements.createPresenter(ve);
                builder.with(VeTags.DEFAULT);
                builder.bind(target);
                TraceUtils.attachToHost(fragment);
                VisualElementBuilder impBuilder = visualElements.createPresenter(123310);
                impBuilder.bind((View) this.dialogOrFragment);
                return;
            }
            // Forward to the wrapped listener only once the hosting dialog fragment has its dialog.
            if (dialog != null && ((HostFragmentBase) this.owner).c != null) {
                ((DialogInterface.OnShowListener) this.dialogOrFragment).onShow(dialog);
                return;
            }
        } else {
            ((TextView) ((Dialog) this.dialogOrFragment).findViewById(android.R.id.message))
                    .setMovementMethod(LinkMovementMethod.getInstance());
            Object owner = this.owner;
            OptionDialogHandler handler = (OptionDialogHandler) owner;
            InfoDialogProto settings = handler.settings;
            // Bit 32 means an impression VE is set. Only then is the impression logged. An attach
            // failure from an uninstrumented host is reported rather than thrown.
            if ((settings.bitField & 32) != 0) {
                VisualElementBuilder builder = handler.hostFragment.impression(settings.impressionVe);
                builder.with(VeTags.current());
                builder.with(VeTags.DEFAULT);
                builder.log();
                try {
                    TraceUtils.attachToHost(((OptionDialogHandler) owner).handlerComponent);
                } catch (IllegalStateException | NullPointerException e) {
                    DebugLog.reportError(e, "Hosting fragment or activity has not been instrumented.");
                }
            }

            InfoDialogProto currentSettings = handler.settings;
            VisualElement positiveButton = currentSettings.positiveButton;
            VisualElement positiveButtonVE = positiveButton == null ? VisualElement.DEFAULT_INSTANCE : positiveButton;
            int bitField = currentSettings.bitField;
            // A button interaction is logged only when the button is configured and its VE has bit
            // 4 set. The ids -1 and -2 match DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
            // Without an impression VE, only a report is sent.
            if ((bitField & 1) != 0 && (positiveButtonVE.bitField & 4) != 0) {
                if ((bitField & 32) != 0) {
                    EventLogger metrics = handler.hostFragment;
                    VisualElement button = currentSettings.positiveButton;
                    metrics.interaction(-1, (button == null ? VisualElement.DEFAULT_INSTANCE : button).parentId).log();
                } else {
                    DebugLog.report("InfoDialogFragmentPeer: An interaction (button) VE was provided, but no impression (dialog) VE was provided.");
                }
            }

            VisualElement negativeButton = currentSettings.negativeButton;
            VisualElement negativeButtonVE = negativeButton == null ? VisualElement.DEFAULT_INSTANCE : negativeButton;
            int bitField2 = currentSettings.bitField;
            if ((bitField2 & 2) != 0 && (negativeButtonVE.bitField & 4) != 0) {
                if ((bitField2 & 32) != 0) {
                    handler.hostFragment.interaction(-2,
                            (negativeButton == null ? VisualElement.DEFAULT_INSTANCE : negativeButton).parentId).log();
                    return;
                }

                DebugLog.report("InfoDialogFragmentPeer: An interaction (button) VE was provided, but no impression (dialog) VE was provided.");
            }
        }
    }
}
