/*
 * Decides whether an "attach data" menu item is shown for a media item, and what its title says.
 * updateMenuItem hides the item first. It then builds an ATTACH_DATA intent through
 * createAttachIntent and asks the package manager for matching activities through
 * queryAttachTargets. The item becomes visible only when at least one target exists. logClick
 * reports a click through eventLogger and needs clickListener to be assigned first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MenuItem;

import j$.util.Optional;

import java.util.List;

public final class AttachMenuController {
    public final Context context;
    public final Fragment fragmentActivity;
    public MenuItem menuItem;
    public AccountProvider clickListener;
    private final RegionDecoderPool uriResolver;
    public final FileLocator intentChecker;
    private final ResourceHub eventLogger;
    public final IntentSanitizer intentSanitizer = new IntentSanitizer();

    public AttachMenuController(Context context, Fragment fragmentActivity, RegionDecoderPool uriResolver, FileLocator intentChecker, ResourceHub eventLogger) {
        this.context = context;
        this.fragmentActivity = fragmentActivity;
        this.uriResolver = uriResolver;
        this.intentChecker = intentChecker;
        this.eventLogger = eventLogger;
    }

    /**
     * Returns empty when uriResolver maps the item's identifier to Uri.EMPTY, meaning there is no
     * shareable URI; otherwise the intent carries the item's MIME type and grants read access on
     * that URI to the receiving app.
     */
    public final Optional createAttachIntent(MediaItem2 mediaItem) {
        var uri = Uri.parse(MediaUtils3.identifierString(mediaItem));
        var shareableUri = this.uriResolver.toContentUri(uri);
        if (Uri.EMPTY.equals(shareableUri)) {
            return Optional.empty();
        }
        var attachIntent = new Intent("android.intent.action.ATTACH_DATA");
        attachIntent.setDataAndType(shareableUri, mediaItem.mimeType);
        attachIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Optional.of(attachIntent);
    }

    public final List queryAttachTargets(Intent attachIntent) {
        // Precondition: only ATTACH_DATA intents are accepted. The flag 65536 is
        // PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the default category
        // are returned.
        Checks.checkArgument("android.intent.action.ATTACH_DATA".equals(attachIntent.getAction()));
        return this.context.getPackageManager().queryIntentActivities(attachIntent, 65536);
    }

    public final void logClick() {
        var factory = EventFactory.create();
        var lclick = this.clickListener;
        // Dereferences clickListener so that a missing listener fails here with
        // NullPointerException instead of being passed on to the logger.
        lclick.getClass();
        this.eventLogger.logEventFor(factory, lclick);
    }

    final void updateMenuItem(Optional optItem) {
        // With no menu item bound, nothing happens.
        if (this.menuItem != null) {
            // The item starts hidden, so any failed check below (empty item, flag 1048576 set, no
            // URI, no targets) leaves it hidden.
            this.menuItem.setVisible(false);
            if (!optItem.isEmpty() && (((MediaItem2) optItem.get()).flags & 1048576) == 0) {
                var optIntent = this.createAttachIntent((MediaItem2) optItem.get());
                if (!optIntent.isEmpty()) {
                    var targets = this.queryAttachTargets((Intent) optIntent.get());
                    if (!targets.isEmpty()) {
                        this.menuItem.setVisible(true);
                        // With exactly one target, the title is formatted with that app's label;
                        // with two or more, a generic title resource is used.
                        if (targets.size() == 1) {
                            var context2 = this.context;
                            var pm = context2.getPackageManager();
                            var info = (ResolveInfo) targets.get(0);
                            this.menuItem.setTitle(context2.getString(2131952080, info.loadLabel(pm)));
                            return;
                        }
                        this.menuItem.setTitle(2131952077);
                    }
                }
            }
        }
    }
}
