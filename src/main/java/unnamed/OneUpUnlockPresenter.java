package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import com.google.android.apps.photosgo.oneup.unlock.OneUpUnlockView;

// Presenter of the "unlock to see more" page: a tap on the page asks the keyguard to unlock.
public final class OneUpUnlockPresenter {
    public final OneUpUnlockView view;
    public final HostContext context;
    public final ResourceRouter resourceRouter;
    public final RegionDecoderPool mediaRepository;
    public final ResourceHub eventHub;

    public OneUpUnlockPresenter(OneUpUnlockView view, HostContext context, ResourceRouter resourceRouter,
            RegionDecoderPool mediaRepository, ResourceHub eventHub) {
        this.view = view;
        this.context = context;
        this.resourceRouter = resourceRouter;
        this.mediaRepository = mediaRepository;
        this.eventHub = eventHub;
        view.setOnClickListener(v -> requestUnlock());
    }

    // Asks the system to dismiss the keyguard over the hosting activity.
    public void requestUnlock() {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        KeyguardManager keyguard = activity.getSystemService(KeyguardManager.class);
        if (keyguard != null && keyguard.isKeyguardLocked()) {
            keyguard.requestDismissKeyguard(activity, null);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
