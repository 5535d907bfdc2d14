/*
 * On a click, builds a launch intent from the dialog config and the parsed media uri, then starts
 * it as a new task through the controller's presenter helper. When no activity handles the intent
 * or the launch is unsupported, the exception is logged with the config label and kind, and the
 * click does nothing more.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

// A tap on a photo page's action button: opens the item in the app its special type names.
public final class ActionButtonClickListener implements View.OnClickListener {
    private final OneUpButtonController controller;
    private final DialogConfig config;
    private final MediaItem2 media;
    private final int kind;

    public ActionButtonClickListener(OneUpButtonController controller, DialogConfig config, MediaItem2 media, int kind) {
        this.controller = controller;
        this.config = config;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = MediaUtils2.buildLaunchIntent(config, Uri.parse(media.uri));
            controller.presenterHelper.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException | UnsupportedOperationException e) {
            Log.w("ActionButtonClick", "Cannot open " + config.label + " (kind " + kind + ")", e);
        }
    }
}
