/*
 * Opens the item's uri with the intent built from the badge config, started from the controller's
 * context; if no activity handles it, the tap is only logged.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

// A tap on a launch badge: opens the item in the app named by the badge's config.
public final class BadgeClickListener implements View.OnClickListener {
    private final BadgeController badge;
    private final DialogConfig config;
    private final MediaItem2 media;
    private final int kind;

    public BadgeClickListener(BadgeController badge, DialogConfig config, MediaItem2 media, int kind) {
        this.badge = badge;
        this.config = config;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = MediaUtils2.buildLaunchIntent(config, Uri.parse(media.uri));
        try {
            // NEW_TASK lets the start succeed when this context is not an Activity.
            badge.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // kind is used only here, to tell badges apart in the log.
            Log.w("BadgeClickListener", "No activity for badge " + config.label + " (kind " + kind + ")", e);
        }
    }
}
