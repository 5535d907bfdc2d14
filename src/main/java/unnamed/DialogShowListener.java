/*
 * Runs the on-show work for several dialog peers through one listener class, choosing the branch
 * by the int tag fixed at construction. Every branch casts the target to its peer type, builds a
 * visual element from a factory the peer holds with a fixed id, adds VeTags.current() and
 * VeTags.DEFAULT, and calls TraceUtils.attachToHost on the peer's fragment. Some branches do extra
 * work as well: enabling a button, storing child elements on the peer, or filling the onboarding
 * terms text.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.photosgo.onboarding.OnboardingView;

// Shared show listener; the tag selects which kind of peer the target is.
public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Public and final; the constructor stores it unchanged and onShow casts it according to the
     * tag.
     */
    public final Object target;
    private final int tag;

    public DialogShowListener(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Tag 0 means DialogPeer, 1 ConfirmDialogPeer, 2 the onboarding dialog's FragmentPeer, 3 ChoiceDialogPeer,
        // and any other value PermissionDialogPeer. A target that does not match its tag fails the
        // cast with ClassCastException.
        int i = this.tag;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Object obj = this.target;
                    if (i != 3) {
                        VisualElementBuilder element = ((PermissionDialogPeer) obj).controller.b(85888);
                        element.with(VeTags.current());
                        element.with(VeTags.DEFAULT);
                        element.build();
                        // Only this branch catches a failure of attachToHost and logs it; the other
                        // branches let it propagate.
                        try {
                            TraceUtils.attachToHost(((PermissionDialogPeer) obj).fragment);
                            return;
                        } catch (Exception e) {
                            Logger.logError(e, "Failed to reparent storage permission dialog to host.");
                            return;
                        }
                    } else {
                        KeepAwakeDialogPeer choicePeer = (KeepAwakeDialogPeer) obj;
                        VisualElementBuilder element = choicePeer.state.b(77632);
                        element.with(VeTags.current());
                        element.with(VeTags.DEFAULT);
                        AccountProvider root = element.build();
                        // The built root becomes the parent of two child elements whose results
                        // are stored on the peer, replacing earlier values each time the dialog
                        // shows.
                        choicePeer.primaryFuture = TraceUtils.child(root, 77633).build();
                        choicePeer.secondaryFuture = TraceUtils.child(root, 77634).build();
                        TraceUtils.attachToHost(choicePeer.fragment);
                        return;
                    }
                } else {
                    FragmentPeer onboardingPeer = (FragmentPeer) this.target;
                    VisualElementBuilder element = onboardingPeer.statusListener.b(77459);
                    element.with(VeTags.current());
                    VeTags marker = VeTags.DEFAULT;
                    element.with(marker);
                    element.build();
                    HostFragmentBase fragment = onboardingPeer.fragment;
                    TraceUtils.attachToHost(fragment);
                    Dialog dialog = fragment.c;
                    // If the dialog or the onboarding view is missing, only the logging and attachToHost
                    // happen.
                    if (dialog != null) {
                        OnboardingView onboardingView = (OnboardingView) dialog.findViewById(R.id.onboarding_page);
                        if (onboardingView != null) {
                            BackgroundJobController viewPeer = onboardingView.y();
                            // The child element is bound to the object held in
                            // viewPeer.taskScheduler, cast to View.
                            VisualElementBuilder child = ((VisualElementFactory) ((RegionDecoderPool) viewPeer.clock).secondary).create(77458);
                            child.with(marker);
                            child.bind((View) viewPeer.taskScheduler);
                            // LinkMovementMethod lets links in the terms text respond to taps once
                            // the HTML below is set.
                            TextView textView = (TextView) ((OnboardingView) viewPeer.displayManager).findViewById(R.id.location_sources_terms);
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            Object[] formatArgs = {viewPeer.lockState, viewPeer.executor, viewPeer.config, viewPeer.logger};
                            // The string resource is formatted with the four viewPeer values in
                            // this order, then parsed as HTML so its links become clickable spans.
                            textView.setText(Html.fromHtml(((HostContext) viewPeer.jobTypes).getString(2131952048, formatArgs), 63));
                        }
                    }
                    return;
                }
            } else {
                EmptyTrashDialogListener confirmPeer = (EmptyTrashDialogListener) this.target;
                VisualElementBuilder element = confirmPeer.resultHandler.b(104868);
                element.with(VeTags.current());
                element.with(VeTags.DEFAULT);
                element.build();
                // A second element comes from resultHandler.a(-1, 104869) and is built right away,
                // before attaching to the host.
                confirmPeer.resultHandler.a(-1, 104869).build();
                TraceUtils.attachToHost(confirmPeer.fragment);
                return;
            }
        } else {
            DialogPeer dialogPeer = (DialogPeer) this.target;
            HostFragmentBase fragment = dialogPeer.fragment;
            AlertDialog alertDialog = (AlertDialog) fragment.c;
            // Skipped when fragment.c is null; otherwise the button for -1, which is the value of
            // DialogInterface.BUTTON_POSITIVE, is enabled once the dialog shows.
            if (alertDialog != null) {
                alertDialog.getButton(-1).setEnabled(true);
            }
            // This branch reads dialogPeer.component, which PeerDialogFragment.e() sets from
            // componentFactory.
            VisualElementBuilder element = dialogPeer.component.b(84029);
            element.with(VeTags.current());
            element.with(VeTags.DEFAULT);
            element.build();
            TraceUtils.attachToHost(fragment);
        }
    }
}
