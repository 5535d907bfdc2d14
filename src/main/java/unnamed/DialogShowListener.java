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
    public final Object target;
    private final int tag;

    public DialogShowListener(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Tag 0 means DialogPeer, 1 ConfirmDialogPeer, 2 OnboardingDialogPeer, 3 ChoiceDialogPeer,
        // and any other value PermissionDialogPeer. A target that does not match its tag fails the
        // cast with ClassCastException.
        int i = this.tag;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Object obj = this.target;
                    if (i != 3) {
                        fpc element = ((PermissionDialogPeer) obj).controller.b(85888);
                        element.f(fne.h());
                        element.f(fqh.a);
                        element.a();
                        // Only this branch catches a failure of fnx.j and logs it; the other
                        // branches let it propagate.
                        try {
                            fnx.j(((PermissionDialogPeer) obj).fragment);
                            return;
                        } catch (Exception e) {
                            Logger.logError(e, "Failed to reparent storage permission dialog to host.");
                            return;
                        }
                    } else {
                        KeepAwakeDialogPeer choicePeer = (KeepAwakeDialogPeer) obj;
                        fpc element = choicePeer.state.b(77632);
                        element.f(fne.h());
                        element.f(fqh.a);
                        fpg root = element.a();
                        // Both futures hang off the root returned by element.a(), so they must be
                        // built after it.
                        choicePeer.primaryFuture = fnx.l(root, 77633).a();
                        choicePeer.secondaryFuture = fnx.l(root, 77634).a();
                        fnx.j(choicePeer.fragment);
                        return;
                    }
                } else {
                    OnboardingDialogPeer onboardingPeer = (OnboardingDialogPeer) this.target;
                    fpc element = onboardingPeer.statusListener.b(77459);
                    element.f(fne.h());
                    fpf marker = fqh.a;
                    element.f(marker);
                    element.a();
                    HostFragmentBase fragment = onboardingPeer.fragment;
                    fnx.j(fragment);
                    Dialog dialog = fragment.c;
                    // If the dialog or the onboarding view is missing, only the logging and fnx.j
                    // happen.
                    if (dialog != null) {
                        OnboardingView onboardingView = (OnboardingView) dialog.findViewById(R.id.onboarding_page);
                        if (onboardingView != null) {
                            BackgroundJobController viewPeer = onboardingView.y();
                            fpc child = ((fpn) ((ValuePair) viewPeer.clock).secondary).a(77458);
                            child.f(marker);
                            child.b((View) viewPeer.taskScheduler);
                            TextView textView = (TextView) ((OnboardingView) viewPeer.displayManager).findViewById(R.id.location_sources_terms);
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            Object[] formatArgs = {viewPeer.lockState, viewPeer.executor, viewPeer.config, viewPeer.logger};
                            // LinkMovementMethod makes links in the HTML clickable; 63 is
                            // Html.FROM_HTML_MODE_COMPACT.
                            textView.setText(Html.fromHtml(((HostContext) viewPeer.jobTypes).getString(2131952048, formatArgs), 63));
                        }
                    }
                    return;
                }
            } else {
                ConfirmDialogPeer confirmPeer = (ConfirmDialogPeer) this.target;
                fpc element = confirmPeer.resultHandler.b(104868);
                element.f(fne.h());
                element.f(fqh.a);
                element.a();
                confirmPeer.resultHandler.a(-1, 104869).a();
                fnx.j(confirmPeer.fragment);
                return;
            }
        } else {
            DialogPeer dialogPeer = (DialogPeer) this.target;
            HostFragmentBase fragment = dialogPeer.fragment;
            AlertDialog alertDialog = (AlertDialog) fragment.c;
            // The positive button is enabled once shown. With no dialog this step is skipped, but
            // the logging still runs.
            if (alertDialog != null) {
                alertDialog.getButton(-1).setEnabled(true);
            }
            fpc element = dialogPeer.component.b(84029);
            element.f(fne.h());
            element.f(fqh.a);
            element.a();
            fnx.j(fragment);
        }
    }
}
