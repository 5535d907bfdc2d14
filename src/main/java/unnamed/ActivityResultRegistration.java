package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import java.util.concurrent.atomic.AtomicReference;

// Registers a fragment's activity-result contract once the fragment attaches: the launcher put in
// the reference starts the contract's intent (or intent sender) for a result, and the result goes
// through the contract to the callback.
public final class ActivityResultRegistration implements Runnable {
    private static final String ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
    private static final String EXTRA_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST";

    private final Fragment fragment;
    private final ToolbarNavigationCallback loader;
    private final AtomicReference launcher;
    private final ActivityContract contract;
    private final ActivityResultCallback callback;

    public ActivityResultRegistration(Fragment fragment, ToolbarNavigationCallback loader, AtomicReference launcher,
            ActivityContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.loader = loader;
        this.launcher = launcher;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The request is started from the activity, so its result comes back through the
        // activity's result registry (under a key of this registration).
        int requestCode = ((HostActivity) fragment.requireActivity()).activityResultRegistry.register(
                "fragment_result#" + System.identityHashCode(this),
                (resultCode, data) -> callback.onResult(contract.parseResult(resultCode, data)));
        launcher.set(new ResultLauncher() {
            @Override
            public void launch(Object request) {
                start(contract.createIntent(request), requestCode);
            }

            @Override
            public void launchForResult(int code, Intent intent) {
                start(intent, code);
            }
        });
    }

    private void start(Intent intent, int requestCode) {
        if (ACTION_INTENT_SENDER_REQUEST.equals(intent.getAction())) {
            IntentSenderRequest request = intent.getParcelableExtra(EXTRA_INTENT_SENDER_REQUEST);
            try {
                fragment.requireActivity().startIntentSenderForResult(request.intentSender, requestCode,
                        request.fillInIntent, request.flagsMask, request.flagsValues, 0);
            } catch (IntentSender.SendIntentException e) {
                throw new IllegalStateException(e);
            }
        } else {
            fragment.requireActivity().startActivityForResult(intent, requestCode);
        }
    }
}
