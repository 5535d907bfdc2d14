/*
 * Decides whether to show an "edit in another app" menu item for the current media item, and
 * handles what the editor sends back. The constructor subscribes the controller to the fragment
 * lifecycle and to the menu registry. onStart then registers it as the handler for the
 * external-editing request code and registers the shared callback with the event logger.
 * updateMenuItem builds an EDIT intent through buildEditIntentFor and buildEditIntent, asks
 * queryEditors for matching activities and drops this app's own with isOwnPackage. When the editor
 * returns, onActivityResult reloads the item by its returned URI and the callback passes it to the
 * listener.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MenuItem;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class EditMenuController implements ActivityResultHandler, LifecycleObserver {
    /**
     * Null until assigned from outside this class; updateMenuItem does nothing while it is null.
     */
    public MenuItem menuItem;
    /**
     * Must be set before launchEditor is called, because that method throws when it is null.
     */
    public AccountProvider resultKey;
    /**
     * One callback instance serves both the registration in onStart and every reload in
     * onActivityResult, so reloaded items reach the listener only through it.
     */
    private final ResultCallback2 callback = new EditResultCallback(this);
    public final Context context;
    public final MenuRegistry menu;
    /**
     * While this is null, the callback drops reloaded items without parsing them.
     */
    public ToolbarNavigationCallback listener = null;
    private final MediaStoreRepository resolver;
    private final EventLogger futures;
    private final RegionDecoderPool uriConverter;
    public final FileLocator resourceProvider;
    private final ResourceHub activityHost;
    public final ActivityStarter activityStarter;
    public final IntentSanitizer intentSanitizer = new IntentSanitizer();
    private final DialogHost resultLauncher;

    public EditMenuController(Context context2, Fragment fragment, MenuRegistry menuRegistry, MediaStoreRepository mediaStoreRepository, EventLogger eventLogger, RegionDecoderPool regionDecoderPool, FileLocator fileLocator, ResourceHub resourceHub, DialogHost dialogHost) {
        this.context = context2;
        this.menu = menuRegistry;
        this.resolver = mediaStoreRepository;
        this.futures = eventLogger;
        this.uriConverter = regionDecoderPool;
        this.resourceProvider = fileLocator;
        this.activityHost = resourceHub;
        // Kind 1: the fragment's result launcher starts the editor; its result comes back to the
        // handler registered for the request code (this, from onStart).
        this.resultLauncher = dialogHost;
        this.activityStarter = new ActivityStarter(dialogHost, 1);
        fragment.getLifecycle().addObserver(this);
        menuRegistry.addMenuProvider(2131362298, this);
    }

    public final List queryEditors(Intent intent) {
        // Rejects any intent whose action is not EDIT, so only intents shaped like those from
        // buildEditIntent are accepted.
        Checks.checkArgument("android.intent.action.EDIT".equals(intent.getAction()));
        List queryIntentActivities = this.context.getPackageManager().queryIntentActivities(intent, 65536);
        // getClass() serves as a null check and throws if the package manager returned null.
        queryIntentActivities.getClass();
        return queryIntentActivities;
    }

    @Override
    public final void onSaveState() {
    }

    public final Optional buildEditIntent(Uri uri, String str, Optional optional) {
        Intent intent = new Intent("android.intent.action.EDIT");
        // The editor receives the converted content URI; Uri.EMPTY means the conversion failed,
        // and then no intent is offered.
        Uri shareableUri = this.uriConverter.toContentUri(uri);
        if (Uri.EMPTY.equals(shareableUri)) {
            return Optional.empty();
        }
        intent.setDataAndType(shareableUri, str);
        // setFlags replaces every existing flag, so the only one left grants the receiving editor
        // read access to the shared URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A present component pins the intent to one editor, for example one built by
        // toComponentName; an absent one leaves the choice to the system.
        if (optional.isPresent()) {
            intent.setComponent((ComponentName) optional.get());
        }
        return Optional.of(intent);
    }

    public final Optional buildEditIntentFor(MediaItem2 mediaItem2, Optional optional) {
        // The item's identifier string becomes the URI and its own mimeType becomes the type.
        return buildEditIntent(Uri.parse(MediaUtils3.identifierString(mediaItem2)), mediaItem2.mimeType, optional);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleHost) {
        // Registering on every start lets a result delivered for this request code reach
        // onActivityResult.
        this.resultLauncher.registerHandler(R.id.external_editing_request_code, (ActivityResultHandler) this);
        this.futures.register(this.callback);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleHost) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleHost) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleHost) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onActivityResult(int i, Intent intent) {
        // Only result code -1 with a non-null intent and a valid data URI triggers a reload; every
        // other result is ignored.
        if (i == -1 && intent != null && UriValidator.isValid(intent.getData())) {
            // Loads the item by the returned URI, unwraps it with ResultTransform kind 0 and
            // delivers it to the callback registered in onStart.
            this.futures.addCallback(SqlHelper.wrapFutureWithDefault(Checks.chain(this.resolver.loadItemByUri(intent.getData(), true), new ResultTransform(0), DirectExecutor.INSTANCE)), this.callback);
        }
    }

    public final void launchEditor() {
        EventFactory create = EventFactory.create();
        AccountProvider accountProvider = this.resultKey;
        // Throws if resultKey was never set.
        accountProvider.getClass();
        this.activityHost.logEventFor(create, accountProvider);
    }

    final void updateMenuItem(Optional optional) {
        MenuItem menuItem2 = this.menuItem;
        if (menuItem2 != null) {
            // The item is hidden first, so every early return below leaves it hidden.
            menuItem2.setVisible(false);
            // Shows no edit entry when there is no item or when the item has flag bit 0x100000
            // set.
            if (optional.isEmpty() || (0x100000 & ((MediaItem2) optional.get()).flags) != 0) {
                return;
            }
            // No component is passed, so every editor that matches is found.
            Optional buildEditIntentFor = buildEditIntentFor((MediaItem2) optional.get(), Optional.empty());
            if (!buildEditIntentFor.isEmpty()) {
                List<ResolveInfo> queryEditors = queryEditors((Intent) buildEditIntentFor.get());
                ArrayList arrayList = new ArrayList();
                for (ResolveInfo next : queryEditors) {
                    // Editors from this app's own package are left out.
                    if (!isOwnPackage(next)) {
                        arrayList.add(next);
                    }
                }
                if (!arrayList.isEmpty()) {
                    this.menuItem.setVisible(true);
                    // With exactly one editor, its label goes into the formatted title; two or
                    // more editors get the generic title.
                    if (arrayList.size() == 1) {
                        Context context2 = this.context;
                        PackageManager packageManager = context2.getPackageManager();
                        ResolveInfo resolveInfo = (ResolveInfo) arrayList.get(0);
                        this.menuItem.setTitle(context2.getResources().getString(2131952065, new Object[]{resolveInfo.loadLabel(packageManager)}));
                        return;
                    }
                    this.menuItem.setTitle(2131952064);
                }
            }
        }
    }

    public final boolean isOwnPackage(ResolveInfo resolveInfo) {
        // Compares package names only, so any activity in this app's package counts as its own.
        return this.context.getPackageName().equals(resolveInfo.activityInfo.packageName);
    }

    public static ComponentName toComponentName(ResolveInfo resolveInfo) {
        // Pairs the package name with the activity class name, in the form buildEditIntent accepts
        // as its optional component.
        return new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
    }
}
