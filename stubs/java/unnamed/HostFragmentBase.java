// Stand-in for androidx DialogFragment: a fragment whose view is shown in a Dialog that follows the fragment's lifecycle.
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class HostFragmentBase extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    // Whether the view goes into a dialog (b is the obfuscated name).
    public boolean b = true;
    public Dialog c;              // the dialog
    private boolean cancelable = true;
    public int theme;
    private boolean dismissed = true;

    // o is the obfuscated showNow: the fragment is added at once, so its peer is there on return.
    public void o(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commitNow();
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        dv();
    }

    // Closes the dialog and removes the fragment (dv is the obfuscated dismiss).
    public void dv() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (c != null) {
            c.setOnDismissListener(null);
            c.dismiss();
        }
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    // Whether back and taps outside may close the dialog (m is the obfuscated setCancelable).
    public void m(boolean cancelable) {
        this.cancelable = cancelable;
        if (c != null) {
            c.setCancelable(cancelable);
        }
    }

    public Dialog getDialog() {
        return c;
    }

    public Dialog a(Bundle savedInstanceState) {
        return onCreateDialog(savedInstanceState);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), theme);
    }

    // The dialog is made here, so the view is inflated in the dialog's themed context.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        if (!b) {
            return inflater;
        }
        c = a(savedInstanceState);
        return inflater.cloneInContext(c.getContext());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!b || c == null) {
            return;
        }
        View view = getView();
        if (view != null) {
            c.setContentView(view);
        }
        c.setOwnerActivity(requireActivity());
        c.setCancelable(cancelable);
        c.setOnCancelListener(this);
        c.setOnDismissListener(this);
        if (savedInstanceState != null) {
            Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
            if (dialogState != null) {
                c.onRestoreInstanceState(dialogState);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (c != null) {
            dismissed = false;
            c.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (c != null) {
            c.hide();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (c != null) {
            outState.putBundle("android:savedDialogState", c.onSaveInstanceState());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (c != null) {
            // Removing the fragment must not run the dismiss path again.
            dismissed = true;
            c.setOnDismissListener(null);
            c.dismiss();
            c = null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    // The user closed the dialog: the fragment goes too.
    @Override
    public void onDismiss(DialogInterface dialog) {
        dismiss();
    }
}
