/*
 * Holds the dependencies and state of a one-up media viewer screen, and turns load requests and
 * their results into page updates. A request goes through deliverResult, which either parks it in
 * pendingResult and asks for permission, or passes it to dispatchResult. dispatchResult runs it
 * with fetchCallback, whose success paths call updateTrackerFor to tag the performance trace and
 * set dataModel's pages. navigateUp is the shared exit when loading fails. The same peer also
 * serves as the SystemUiDelegate, setting window flags and pausing or resuming the data model when
 * the screen is hidden or shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import j$.util.Optional;

import java.util.List;

public final class OneUpFragmentPeer implements SystemUiDelegate {
    public final OneUpArgs args;
    public final HostActivity activity;
    private final FullScreenHandler displayConfig;
    public final OneUpFragment fragment;
    private final Navigator navigation;
    public final ComponentProvider2 fragmentModelProvider;
    public final CategoryNotifier loader;
    public final MediaStoreRepository actionHandler;
    private final ResourceRouter taskRunner;
    public final ComponentProvider2 sharingDataService;
    public final ToolbarHelper snackbarManager;
    public final PhotoFavouriteController dataService;
    public final EventLogger gate;
    public final RegionDecoderPool asyncHelper;
    public final FileLocator featureFlags;
    public final TrashCoordinator filterController;
    public final EmptyTrashCoordinator sortController;
    public final DeletionCoordinator navigator;
    public final AppComponents notificationHandler;
    public final Optional tracker;
    public final OneUpDependencies sidecarProvider;
    public final BuildTypeFlags canShare;
    public final BuildTypeFlags canEdit;
    public final ComponentProvider2 accountProvider;
    /**
     * Created in a field initializer with this, so every result that dispatchResult produces
     * reaches a OneUpDataCallback bound to this peer.
     */
    private final ComponentHolder3 fetchCallback = new OneUpDataCallback(this);
    /**
     * Bound to this peer; both its success and its failure reset actionController's delete flag.
     */
    public final ResultCallback2 primaryCallback = new PrimarySetCallback(this);
    public final ListeningScheduledExecutorService resultHandler;
    public final ComponentProvider2 countController;
    /**
     * actionController and dataModel are left null by the constructor; callbacks and visibility
     * methods that read them throw NullPointerException until they are assigned.
     */
    public OneUpActionController actionController;
    public PageListController dataModel;

    public OneUpFragmentPeer(OneUpArgs args, Activity activity, OneUpFragment fragment, Navigator navigator, ComponentProvider2 fragmentModelProvider, CategoryNotifier loader, MediaStoreRepository dataService, ResourceRouter taskRunner, ComponentProvider2 sharingDataService, ListeningScheduledExecutorService resultHandler, ToolbarHelper snackbarManager, PhotoFavouriteController dataController, EventLogger gate, RegionDecoderPool asyncHelper, FileLocator featureFlags, TrashCoordinator filterController, EmptyTrashCoordinator sortController, ComponentProvider2 countController, DeletionCoordinator navigator2, AppComponents notificationHandler, Optional tracker, OneUpDependencies sidecarProvider, BuildTypeFlags canShare, BuildTypeFlags canEdit, ComponentProvider2 accountProvider, FullScreenHandler displayConfig) {
        this.args = args;
        // The activity must be a HostActivity, or construction fails with ClassCastException.
        this.activity = (HostActivity) activity;
        this.fragment = fragment;
        this.navigation = navigator;
        this.sharingDataService = sharingDataService;
        this.fragmentModelProvider = fragmentModelProvider;
        this.loader = loader;
        this.actionHandler = dataService;
        this.taskRunner = taskRunner;
        this.dataService = dataController;
        this.resultHandler = resultHandler;
        this.snackbarManager = snackbarManager;
        this.gate = gate;
        this.asyncHelper = asyncHelper;
        this.featureFlags = featureFlags;
        this.filterController = filterController;
        this.sortController = sortController;
        this.countController = countController;
        this.navigator = navigator2;
        this.notificationHandler = notificationHandler;
        this.tracker = tracker;
        this.sidecarProvider = sidecarProvider;
        this.canShare = canShare;
        this.canEdit = canEdit;
        this.accountProvider = accountProvider;
        this.displayConfig = displayConfig;
        // The constructed tag is added only when a tracker is present; an empty Optional skips all
        // tracing in this class.
        if (tracker.isPresent()) {
            ((PerformanceTracker) tracker.get()).addTag(OneUpTraceTags.fragmentConstructed);
        }
    }

    /**
     * Checks the item count each request type needs: ordinals 0 and 1 need exactly one item (a
     * list of 2 fails), ordinal 2 needs at least one, ordinal 3 only needs the list to be present,
     * even if empty, and any other ordinal passes.
     */
    public static boolean hasRequiredItems(OneUpFragmentDataBase oneUpFragmentDataBase) {
        switch (oneUpFragmentDataBase.getRequestType().ordinal()) {
            case 0:
            case 1:
                return (oneUpFragmentDataBase.getItems().isEmpty() || ((List) oneUpFragmentDataBase.getItems().get()).isEmpty() || ((List) oneUpFragmentDataBase.getItems().get()).size() > 1) ? false : true;
            case 2:
                return (oneUpFragmentDataBase.getItems().isEmpty() || ((List) oneUpFragmentDataBase.getItems().get()).isEmpty()) ? false : true;
            case 3:
                return !oneUpFragmentDataBase.getItems().isEmpty();
            default:
                return true;
        }
    }

    public final void navigateUp() {
        // When the navigator does not handle the up step, the activity is finished and the app's
        // launcher entry is started in a new, cleared task limited to this package.
        if (!this.navigation.handleNavigateUp()) {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addCategory("android.intent.category.LAUNCHER");
            HostActivity hostActivity = this.activity;
            intent.setPackage(hostActivity.getPackageName());
            hostActivity.finish();
            TraceUtils.startActivity(hostActivity, intent);
        }
    }

    public final void deliverResult(LoadRequestFactory loadRequestFactory) {
        // Without permission only one request is kept: a second call before permission is granted
        // replaces the first one in pendingResult.
        if (!PermissionHelper.hasPermission(this.fragment.getContext())) {
            this.pendingResult = Optional.of(loadRequestFactory);
            PermissionHelper.requestPermission(this.fragment);
        } else {
            dispatchResult(loadRequestFactory);
        }
    }

    public final void dispatchResult(LoadRequestFactory loadRequestFactory) {
        // Every result of this request, success or failure, goes to fetchCallback, the
        // OneUpDataCallback bound to this peer.
        this.taskRunner.listen(new OneUpFragmentDataService(this.actionHandler, loadRequestFactory), DataPolicy.DONT_CARE, this.fetchCallback);
    }

    public final boolean updateTrackerFor(OneUpFragmentDataBase oneUpFragmentDataBase) {
        // A failed or incomplete result returns false without tagging the tracker or touching
        // dataModel.
        if (oneUpFragmentDataBase.isRequestFailed() || !hasRequiredItems(oneUpFragmentDataBase)) {
            return false;
        }
        // The tag records which request type produced the accepted pages; ordinal 3 also replaces
        // the tracker's label with a TraceLabel of "Warm_".
        switch (oneUpFragmentDataBase.getRequestType().ordinal()) {
            case 0:
                if (this.tracker.isPresent()) {
                    ((PerformanceTracker) this.tracker.get()).addTag(OneUpTraceTags.fragmentInitialMediaLoad);
                    break;
                }
                break;
            case 1:
                if (this.tracker.isPresent()) {
                    ((PerformanceTracker) this.tracker.get()).addTag(OneUpTraceTags.oneUpPhotoPartialLoad);
                    break;
                }
                break;
            case 2:
                if (this.tracker.isPresent()) {
                    ((PerformanceTracker) this.tracker.get()).addTag(OneUpTraceTags.oneUpPhotoSingleMedia);
                    break;
                }
                break;
            case 3:
                if (this.tracker.isPresent()) {
                    PerformanceTracker performanceTracker = (PerformanceTracker) this.tracker.get();
                    performanceTracker.addTag(OneUpTraceTags.fragmentFirstDbMediaLoad);
                    performanceTracker.label = new TraceLabel("Warm_");
                    break;
                }
                break;
        }
        // If dataModel rejects the pages, the screen is popped off the back stack and false is
        // returned, so callers skip applying pending media.
        if (this.dataModel.setPages((List) oneUpFragmentDataBase.getItems().get())) {
            return true;
        }
        this.navigation.popBackStack();
        return false;
    }

    @Override
    public final void applySystemUi(SqlHelper helper) {
        // In full screen the given window flags are cleared and the system UI flags are set; a
        // null window skips all of it.
        if (this.displayConfig.inFullScreen) {
            Window window = helper.getWindow();
            if (window == null) {
                return;
            }
            window.clearFlags(201326592);
            // The display cutout mode is set only on Android P and later, where the attribute
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.layoutInDisplayCutoutMode = 1;
                window.setAttributes(attributes);
            }
            helper.setSystemUiFlags(0, 5894, 8208);
            return;
        }
        // Outside full screen, the helper's immersive sticky mode is used instead.
        helper.setImmersiveSticky();
    }

    @Override
    public final boolean keepsSystemUi() {
        return false;
    }

    @Override
    public final void onHidden() {
        // onHidden and onShown pair dataModel.pauseAll with resumeAll.
        this.dataModel.pauseAll();
    }

    @Override
    public final void onShown() {
        this.dataModel.resumeAll();
    }

    /**
     * Holds at most one LoadRequestFactory waiting for permission; it is empty when nothing is
     * waiting.
     */
    public Optional pendingResult = Optional.empty();
}
