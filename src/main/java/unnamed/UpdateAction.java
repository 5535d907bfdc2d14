/*
 * Update action of type 2 that sends the user to this app's store page and then closes the
 * AssassinActivity. It first tries a market: URI built from the package name; if no app handles
 * it, it opens the web store URL instead. The label, notice and dispatcher are held for callers.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.photosgo.assassin.AssassinActivity;

public final class UpdateAction implements ActionTyped {
    public final AssassinActivity activity;
    public final EventCoordinator dispatcher;
    public final String label;
    public final RegionDecoderPool notice;

    public UpdateAction(final AssassinActivity activity, final EventCoordinator dispatcher, final String label, final RegionDecoderPool notice) {
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.label = label;
        this.notice = notice;
    }

    public final void openStore() {
        final AssassinActivity activity = this.activity;
        final String packageName = activity.getPackageName();
        try {
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(ExecutorSupport.withPrefix(packageName, "market://details?id=")));
            activity.startActivity(intent);
        }
        catch (final ActivityNotFoundException ex) {
            // No store app available; fall back to the web listing.
            final AssassinActivity activity2 = this.activity;
            final String value = String.valueOf(packageName);
            final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(value)));
            // If this start also fails, its exception propagates and finish below is not reached.
            activity2.startActivity(intent2);
        }
        // Runs after whichever start succeeded, so the activity closes once the store page is
        // launched.
        this.activity.finish();
    }

    @Override
    public final int type() {
        return 2;
    }
}
