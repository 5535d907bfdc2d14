/*
 * Drives the action UI of a single-media viewer. initialize() builds the toolbar menu, the action
 * buttons, the favourite button and the badge. update() then sets each button's state, the extra
 * menu items and the badge for the media now shown. update() needs initialize() to have run first,
 * which it checks. initialize() applies and then clears the values held in pendingMediaOptional
 * and pendingBadgeOptional. The other methods serve buttons and menus: a delete confirmation
 * dialog guarded by deleteInProgress, handing media to the system viewer with an unlock request,
 * returning home, and setting the favourite icon.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.photosgo.oneup.OneUpActionsView;

import j$.util.Optional;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

public final class OneUpActionController {
    /**
     * Null until initialize() inflates it, so update() and setFavouriteSelected() check it for
     * null.
     */
    public ImageView favouriteButton;
    public final PageListController controller;
    public final ToolbarHelper lifecycleOwner;
    public final Fragment fragment;
    public final Navigator navigator;
    public final AccessGate accessGate;
    public final UserMessages messages;
    // The viewer's usage metrics (editor opens, shares, auto-enhance by media type).
    private final UsageMetrics usageMetrics = new UsageMetrics(new CounterHolder());
    /**
     * Each get returns the same usageMetrics instance.
     */
    public final Provider eventLogger = () -> usageMetrics;
    public final Context context;
    public final EditorLauncher editorLauncher;
    public final EventLogger futureListeners;
    public final ResultCallback2 setPrimaryCallback;
    private final EventCoordinator clickLogger;
    private final FragmentManager fragmentManager;
    /**
     * Set in initialize() from actionsView.peer(); it is null before then.
     */
    public OneUpActionViews actionViews;
    public final EditMenuController menuActionState;
    public final AttachMenuController menuActionStateB;
    public final FileLocator intentFactory;
    public final TrashDialogLauncher optionsRegistry;
    private final ResourceHub activityManager;
    /**
     * These are the same objects as mediaStoreDeleteFlag, trashFlag and trashOverrideFlag, in that
     * order, because the constructor stores each argument twice.
     */
    public final BuildTypeFlags featureA;
    public final BuildTypeFlags featureB;
    public final BuildTypeFlags featureC;
    // The delete path's three flags under the names the delete consumers read.
    public final BuildTypeFlags mediaStoreDeleteFlag;
    public final BuildTypeFlags trashFlag;
    public final BuildTypeFlags trashOverrideFlag;
    // The info menu item's logging element, set in initialize() when the item is shown.
    public AccountProvider infoSheetElement;
    public final ResourceHub storageObserver;
    public final SystemTrasher mediaFormatChecker;
    private final AccountProvider fragmentPlaceholder;
    private final Activity activity;
    private final Set actionHandlers;
    private final OneUpArgs args;
    public final ComponentProvider2 accountProvider;
    private final SqlHelper tapHandler;
    private final RegionDecoderPool shareUriHelper;
    private final RegionDecoderPool clickTracker;
    public final MediaLoader mediaLoader;
    private final AppComponents sharePolicy;
    /**
     * Sets every action for the given media. The state codes follow OneUpActionViews: 1 shown and
     * active, 2 shown but inactive, 3 hidden. Media with flag bit 1048576 set get share, delete,
     * set-primary, auto-enhance and edit all hidden.
     */
    public final void update(Optional media, Optional dialogConfig) {
        Checks.checkState(this.initialized, "Tried to update OneUpActions for media without first initializing the controller.");
        // Both optional menu items are removed first, so adding them again below leaves no
        // duplicates when update runs repeatedly.
        this.menu.removeItem(2131362294);
        this.menu.removeItem(2131362293);
        this.shareMenuItem.setVisible(media.isPresent());
        // With no media, every button is hidden and the favourite button is gone if it was
        // inflated. The badge step at the end then hides the badge as well.
        if (media.isEmpty()) {
            this.actionViews.setShareState(3);
            this.actionViews.setDeleteState(3);
            this.actionViews.setSetPrimaryState(3);
            this.actionViews.setAutoEnhanceState(3);
            this.actionViews.setEditState(3);
            ImageView imageView = this.favouriteButton;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            Optional isInteractAction;
            int i = 2;
            MediaItem2 mediaToShow = (MediaItem2) media.get();
            // hasInteractAction comes from MediaUtils2.isInteractAction on the config. A missing
            // config or a null answer gives false.
            if (true != dialogConfig.isPresent()) {
                isInteractAction = dialogConfig;
            } else {
                isInteractAction = Optional.ofNullable(MediaUtils2.isInteractAction((DialogConfig) dialogConfig.get()));
            }
            boolean hasInteractAction = (Boolean) isInteractAction.orElse(false);
            int i2 = 3;
            // Share is 1 only for a non-GIF image when showCaption is set, there is no interact
            // action and hasEnoughMemory passes. A failed memory check gives 2, and every other
            // case gives 3.
            if ((mediaToShow.flags & 1048576) == 0) {
                if (!this.args.showCaption || hasInteractAction) {
                    i2 = 3;
                } else if (!MediaType.IMAGE.equals(MediaType.forNumber(mediaToShow.mediaType)) || "image/gif".equals(mediaToShow.mimeType)) {
                    i2 = 3;
                } else {
                    i2 = true != hasEnoughMemory(mediaToShow) ? 2 : 1;
                }
            }
            this.actionViews.setShareState(i2);
            this.actionViews.setDeleteState((mediaToShow.flags & 1048576) != 0 ? 3 : 1);
            OneUpActionViews oneUpActionViews = this.actionViews;
            int i3 = 3;
            // Set-primary needs showCaption and a clear 1048576 bit. Bit 64 then makes it active
            // (1); without bit 64 it is shown inactive (2).
            if (this.args.showCaption && (mediaToShow.flags & 1048576) == 0) {
                i3 = (mediaToShow.flags & 64) != 0 ? 1 : 2;
            }
            oneUpActionViews.setSetPrimaryState(i3);
            int i4 = 3;
            // Auto-enhance uses the same test as share.
            if ((mediaToShow.flags & 1048576) == 0 && this.args.showCaption && !hasInteractAction) {
                if (MediaType.IMAGE.equals(MediaType.forNumber(mediaToShow.mediaType)) && !"image/gif".equals(mediaToShow.mimeType)) {
                    i4 = true != hasEnoughMemory(mediaToShow) ? 2 : 1;
                }
            }
            this.actionViews.setAutoEnhanceState(i4);
            // When not blocked, edit is active for any image, or for media that passes
            // hasEnoughMemory. Media failing both keep the initial 2; the blocked cases give 3.
            if ((mediaToShow.flags & 1048576) == 0 && this.args.showCaption && !hasInteractAction) {
                if (MediaType.IMAGE.equals(MediaType.forNumber(mediaToShow.mediaType)) || hasEnoughMemory(mediaToShow)) {
                    i = 1;
                }
            } else {
                i = 3;
            }
            this.actionViews.setEditState(i);
            ImageView imageView2 = this.favouriteButton;
            if (imageView2 != null) {
                // The favourite button shows only with bit 64, and its icon follows isFavorite.
                if ((mediaToShow.flags & 64) != 0) {
                    imageView2.setVisibility(View.VISIBLE);
                    setFavouriteSelected(mediaToShow.isFavorite);
                } else {
                    imageView2.setVisibility(View.GONE);
                }
            }
            // When CategoryMerger.isOverloaded holds for the media, the two menu items are added
            // back, and a badge is built from fixed resources if no config was given. Otherwise,
            // locked media without a config get a different built badge.
            if (true != media.isPresent()) {
                isInteractAction = media;
            } else {
                isInteractAction = Optional.ofNullable(CategoryMerger.isOverloaded((MediaItem2) media.get()));
            }
            if ((Boolean) isInteractAction.orElse(false)) {
                this.menu.add(0, 2131362294, 0, 2131952058);
                // Runs right after the item is added, because it finds the item by its id.
                updateSetPrimaryMenuItem();
                this.menu.add(0, 2131362293, 0, 2131952057);
                if (dialogConfig.isEmpty()) {
                    dialogConfig = buildBadge(2131952055, 2131231088, 2131952056);
                }
            } else if (mediaToShow.locked && dialogConfig.isEmpty()) {
                dialogConfig = buildBadge(2131951707, 2131231084, 2131952060);
            }
        }
        // Both menu controllers get the same Optional, empty media included.
        this.menuActionState.updateMenuItem(media);
        this.menuActionStateB.updateMenuItem(media);
        BadgeController badge = this.badgeController;
        boolean isPresent = media.isPresent() && dialogConfig.isPresent();
        if (true == dialogConfig.isPresent()) {
            Optional.ofNullable(((DialogConfig) dialogConfig.get()).label);
        }
        // The badge needs both media and a config; otherwise any inflated badge view is hidden and
        // the method returns.
        if (!isPresent) {
            TextView textView = badge.badgeView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        MediaItem2 m = (MediaItem2) media.get();
        // The badge stub is inflated on first use and reused after that.
        if (badge.badgeView == null) {
            badge.badgeView = (TextView) badge.stub.inflate();
        }
        VisualElementBuilder loggingViewTracker = ((ComponentRegistry) badge.registryHolder.secondary).trackerFor(84028);
        loggingViewTracker.setVisualElement(VisualElements.DEFAULT);
        // When the media identifier differs from the last bound one, the badge view goes to
        // RegionDecoderPool.disposeElement before being bound again. A null lastMediaKey, as on
        // the first bind, skips this.
        if (!(badge.lastMediaKey == null || badge.lastMediaKey.equals(MediaUtils3.identifierString(m)))) {
            RegionDecoderPool.disposeElement(badge.badgeView);
        }
        loggingViewTracker.bind(badge.badgeView);
        badge.lastMediaKey = MediaUtils3.identifierString(m);
        DialogConfig badgeConfig = (DialogConfig) dialogConfig.get();
        badge.badgeView.setVisibility(View.VISIBLE);
        badge.badgeView.setText(badgeConfig.label);
        // Launch-action configs give an opaque, clickable badge with a spoken description. Other
        // configs are dimmed to 0.6 alpha, have no description and route the click through
        // ClickListener with code 161.
        if (MediaUtils2.isLaunchAction(badgeConfig)) {
            badge.badgeView.setContentDescription(badge.context.getString(2131952069, new Object[]{badgeConfig.label}));
            badge.badgeView.setAlpha(1.0f);
            badge.badgeView.setOnClickListener(new BadgeClickListener(badge, badgeConfig, m, 0));
        } else {
            badge.badgeView.setContentDescription(null);
            badge.badgeView.setAlpha(0.6f);
            badge.badgeView.setOnClickListener(new ClickListener(badge.clickLogger, 161, "Clicked badge", new ClickHandler(badge, badgeConfig, 13)));
        }
        // Loads the config's image URI with the thumbnail options into the badge view.
        badge.imageSource.load(badgeConfig.imageUri).apply(badge.mediaLoader.getThumbnailOptions()).into(new BadgeImageCallback(badge.badgeView));
    }

    /**
     * Only stores collaborators; views and the menu are built later in initialize(). AccessGate
     * and UserMessages are built on the Context from fragment.v().
     */
    public OneUpActionController(PageListController pageListController, EventLogger eventLogger, ResultCallback2 resultCallback2, OneUpArgs oneUpArgs, View rootView, Fragment fragment, ToolbarHelper lifecycleOwner, AccountProvider fragmentPlaceholder, AppComponents sharePolicy, Set set, FullscreenController eventBus, SqlHelper tapHandler, MediaLoader mediaLoader, EditMenuController menuActionState, AttachMenuController attachMenuController, AppComponents appComponents, RegionDecoderPool shareUriHelper, Activity activity, ResourceHub activityManager, EventCoordinator eventCoordinator, Navigator mediaStore, FileLocator intentFactory, Class targetActivityClass, ResourceHub resourceHub, RegionDecoderPool clickTracker, TrashDialogLauncher optionsRegistry, BuildTypeFlags featureA, BuildTypeFlags featureB, BuildTypeFlags featureC, SystemTrasher mediaFormatChecker, EditorLauncher editorLauncher, ComponentProvider2 rpcCreatorProvider) {
        this.args = oneUpArgs;
        this.activityManager = activityManager;
        this.clickLogger = eventCoordinator;
        this.navigator = mediaStore;
        this.lifecycleOwner = lifecycleOwner;
        this.fragmentPlaceholder = fragmentPlaceholder;
        this.controller = pageListController;
        this.intentFactory = intentFactory;
        this.fragmentManager = fragment.D();
        this.context = fragment.v();
        this.accessGate = new AccessGate(this.context);
        this.messages = new UserMessages(this.context);
        this.menuActionState = menuActionState;
        this.menuActionStateB = attachMenuController;
        this.shareHandler = appComponents;
        this.activity = activity;
        this.shareUriHelper = shareUriHelper;
        this.futureListeners = eventLogger;
        this.mediaLoader = mediaLoader;
        this.targetActivityClass = targetActivityClass;
        this.setPrimaryCallback = resultCallback2;
        this.fragment = fragment;
        this.clickTracker = clickTracker;
        this.storageObserver = resourceHub;
        this.actionHandlers = set;
        this.eventBus = eventBus;
        this.tapHandler = tapHandler;
        this.rootView = rootView;
        this.sharePolicy = sharePolicy;
        this.optionsRegistry = optionsRegistry;
        this.featureA = featureA;
        this.featureB = featureB;
        this.featureC = featureC;
        this.mediaStoreDeleteFlag = featureA;
        this.trashFlag = featureB;
        this.trashOverrideFlag = featureC;
        this.mediaFormatChecker = mediaFormatChecker;
        this.editorLauncher = editorLauncher;
        this.accountProvider = rpcCreatorProvider;
    }

    /**
     * Builds the viewer UI once; a second call only logs a warning. The order matters: the menu
     * must exist before the badge and menu items are made, and actionViews must exist before click
     * listeners are set.
     */
    final void initialize() {
        int i = 0;
        if (this.initialized) {
            Logger.warn("OneUpActionController: Tried to initialize when already initialized");
            return;
        }
        View oneUpFragmentView = this.rootView;
        final View prepareView = ((ViewStub) oneUpFragmentView.findViewById(2131362282)).inflate();
        Toolbar toolbar = (Toolbar) oneUpFragmentView.findViewById(2131362303);
        this.menu = toolbar.f();
        AppComponents appComponents = this.sharePolicy;
        Fragment fragment = this.fragment;
        // Each of the five ExecutorScope slots of sharePolicy supplies one BadgeController
        // dependency. All of them except the HostContext are null-checked.
        this.badgeController = new BadgeController(Objects.requireNonNull((ImageSource2) ((ExecutorScope) appComponents.primary).get()), Objects.requireNonNull((MediaLoader) ((ExecutorScope) appComponents.secondary).get()), (HostContext) ((ExecutorScope) appComponents.tertiary).get(), Objects.requireNonNull((RegionDecoderPool) ((ExecutorScope) appComponents.quaternary).get()), Objects.requireNonNull((EventCoordinator) ((ExecutorScope) appComponents.quinary).get()), fragment, Objects.requireNonNull((ViewStub) oneUpFragmentView.findViewById(2131362304)));
        View detailsView = ((ViewStub) oneUpFragmentView.findViewById(2131362302)).inflate();
        if (this.args.allowAll) {
            this.menu.add(0, 2131362290, 0, 2131952053).setShowAsActionFlags(1).setIcon(2131231128);
        }
        RegionDecoderPool viewTrackersHolder = new RegionDecoderPool(this.fragmentPlaceholder);
        // Each menu item gets a logging element from a child scope of viewTrackersHolder, tied to
        // the item's view id.
        this.infoSheetElement = viewTrackersHolder.createChildScope(88335).forView(2131362290);
        this.shareMenuItem = this.menu.add(0, 2131362292, 0, 2131952068);
        this.actionsLogger = viewTrackersHolder.createChildScope(88335).forView(2131362292);
        EditMenuController editMenuController = this.menuActionState;
        // The edit and attach items start hidden; update() later passes the media to their
        // controllers.
        editMenuController.menuItem = this.menu.add(0, 2131362291, 0, 2131952064);
        editMenuController.menuItem.setVisible(false);
        editMenuController.resultKey = viewTrackersHolder.createChildScope(88333).forView(2131362291);
        AttachMenuController attachMenuController = this.menuActionStateB;
        attachMenuController.menuItem = this.menu.add(0, 2131362295, 0, attachMenuController.context.getString(2131952077));
        attachMenuController.menuItem.setVisible(false);
        attachMenuController.clickListener = viewTrackersHolder.createChildScope(88334).forView(2131362295);
        // Each Runnable in actionHandlers runs once, after the menu items exist and before the
        // action views are set up.
        for (Runnable run : (Set<Runnable>) this.actionHandlers) {
            run.run();
        }
        // Inflated only when null, so the stub is used at most once.
        if (this.actionsView == null) {
            this.actionsView = (OneUpActionsView) ((ViewStub) oneUpFragmentView.findViewById(2131362286)).inflate();
        }
        this.actionViews = this.actionsView.peer();
        this.lifecycleOwner.attachRootView(this.actionsView);
        this.actionsView.requestApplyInsets();
        // Each button gets a ClickActionListener with its own code, wrapped for click logging by
        // setButtonClickListener.
        this.actionViews.setButtonClickListener((View) this.actionViews.shareButton, new ClickActionListener(this, 8), "OneUp share pdf");
        this.actionViews.setButtonClickListener((View) this.actionViews.editButton, new ClickActionListener(this, 10), "OneUp share");
        this.actionViews.setButtonClickListener((View) this.actionViews.setPrimaryButton, new ClickActionListener(this, 11), "OneUp delete");
        this.actionViews.setButtonClickListener((View) this.actionViews.autoEnhanceButton, new ClickActionListener(this, 12), "OneUp auto-enhance");
        this.actionViews.setButtonClickListener((View) this.actionViews.deleteButton, new ClickActionListener(this, 13), "OneUp edit");
        // Inflated once; its clicks are logged with code 157 and passed to ClickActionListener
        // code 9.
        if (this.favouriteButton == null) {
            this.favouriteButton = (ImageView) ((ViewStub) oneUpFragmentView.findViewById(2131362289)).inflate();
            this.favouriteButton.setOnClickListener(new ClickListener(this.clickLogger, 157, "click favourite", new ClickActionListener(this, 9)));
            ((ComponentRegistry) this.clickTracker.secondary).trackerFor(92578).attach(this.favouriteButton);
        }
        // allowDelete chooses the toolbar setup. With it set, prepareView pads itself from window
        // insets and the toolbar gets navigation; without it, the helper applies insets using
        // prepareView.
        if (this.args.allowDelete) {
            prepareView.setOnApplyWindowInsetsListener(new WindowInsetsPadder(1));
            this.lifecycleOwner.setupToolbarWithNav(toolbar, 0, true);
        } else {
            this.lifecycleOwner.setupToolbarWithInsets(toolbar, prepareView);
        }
        prepareView.requestApplyInsets();
        this.menuActionState.listener = new ToolbarNavigationCallback(this);
        toolbar.s = new LoggingMenuItemListener(this.tapHandler, "Menu Item Selected", new OptionsMenuClickListener(this, 6));
        if (this.args.allowShare) {
            toolbar.q(2131231089);
            toolbar.o(2131951650);
        }
        // The three views fade in to full opacity over 500 ms. The loop takes its count from the
        // list cast to DiscoveryConfigs.
        this.actionViewList = BlobSet.of(prepareView, this.actionsView, detailsView);
        final FullscreenController fullscreenController = this.eventBus;
        fullscreenController.attachPresenter(new MediaListProvider(this));
        fullscreenController.refreshPresenter(new MediaListProvider(this));
        List list = this.actionViewList;
        int size = ((DiscoveryConfigs) list).count;
        while (i < size) {
            ((View) list.get(i)).animate().alpha(1.0f).setDuration(500);
            i++;
        }
        // initialized is set before the held update so that update()'s state check passes. The
        // held values are then emptied, so they are not applied a second time.
        this.initialized = true;
        update(this.pendingMediaOptional, this.pendingBadgeOptional);
        this.pendingMediaOptional = Optional.empty();
        this.pendingBadgeOptional = Optional.empty();
    }

    /**
     * Stores the media as the controller's pending key and has the controller apply it.
     */
    public final void setMedia(MediaItem2 media) {
        this.controller.pendingMediaKey = Optional.of(media);
        controller.applyPendingMedia();
    }

    /**
     * Does nothing before the favourite button is inflated; otherwise it sets the selected state
     * and one of two icons.
     */
    public final void setFavouriteSelected(boolean isSelected) {
        if (this.favouriteButton != null) {
            this.favouriteButton.setSelected(isSelected);
            if (isSelected) {
                this.favouriteButton.setImageResource(2131231140);
                return;
            }
            this.favouriteButton.setImageResource(2131231139);
        }
    }

    /**
     * Wraps an explicit intent for targetActivityClass through intentFactory, adds CLEAR_TOP and
     * NEW_TASK, passes it to TraceCarryingWrappers.l and finishes this activity.
     */
    public final void exitToHome() {
        Activity activity = this.activity;
        Intent intent = this.intentFactory.createHomeIntent(activity, new Intent(activity, this.targetActivityClass));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TraceCarryingWrappers.l(activity, intent);
        activity.finish();
    }

    /**
     * While deleteInProgress is set, only a warning is logged. Otherwise it logs the "Oneup" event
     * and shows the confirmation dialog under the tag delete_fragment.
     */
    public final void onDeleteRequested(DeleteDialogParams params) {
        if (!this.deleteInProgress) {
            ((DeletionLogger) this.accountProvider.get()).logEvent("Oneup");
            DeleteConfirmationFragment.newInstance(params).show(this.fragmentManager, "delete_fragment");
        } else {
            Logger.warn("OneUpActionController: Overlapping delete events");
        }
    }

    /**
     * Shows the set-primary item only when both the resolved and the current media exist and
     * MediaUtils3.sameMedia says they differ. It logs an error before initialize(), or when
     * update() has not added the item.
     */
    public final void updateSetPrimaryMenuItem() {
        if (this.initialized) {
            MenuItem menuItem = this.menu.findItem(2131362294);
            if (menuItem != null) {
                boolean z = this.controller.getResolvedCurrentMedia().isPresent() && this.controller.getCurrentMedia().isPresent() && !MediaUtils3.sameMedia((MediaItem2) this.controller.getResolvedCurrentMedia().get(), (MediaItem2) this.controller.getCurrentMedia().get());
                menuItem.setVisible(z);
                return;
            }
            Logger.error("OneUpActionController: Unable to show 'Set Primary' option");
            return;
        }
        Logger.error("OneUpActionController: Tried to call updateSetPrimaryMenuItem before initialisation");
    }

    // An action asked for over the lock screen is handed to the system viewer with its code, to
    // run once the device is unlocked.
    public final void deferAction(MediaItem2 mediaItem, int actionCode) {
        requestUnlock(mediaItem, actionCode);
    }

    // A delete of media outside MediaStore: its records go to the confirmation dialog.
    public final void delete(DeleteRequest request) {
        // Only the media ids go into the dialog parameters.
        MessageBuilder builder = DeleteDialogParams.DEFAULT_INSTANCE.newBuilder();
        builder.addAllIds(request.mediaIds);
        onDeleteRequested((DeleteDialogParams) builder.build());
    }

    /**
     * Clears the flag that onDeleteRequested checks, so the next delete shows its dialog.
     */
    final void resetDeleteFlag() {
        this.deleteInProgress = false;
    }

    /**
     * Turns the media identifier into a content Uri; Uri.EMPTY means it can't be shared, and the
     * request stops with an error. Otherwise it builds a REVIEW intent limited to this app's
     * package, with read permission on the Uri.
     */
    public final void requestUnlock(MediaItem2 mediaItem, int stackedBehaviour) {
        Uri mediaUri = Uri.parse(MediaUtils3.identifierString(mediaItem));
        Uri shareUri = this.shareUriHelper.toContentUri(mediaUri);
        if (Uri.EMPTY.equals(shareUri)) {
            Logger.error("OneUpActionController: Unable to request unlocking behavior for non-shareable Uri");
            return;
        }
        Intent unlockIntent = new Intent();
        Activity activity = this.activity;
        unlockIntent.setPackage(activity.getPackageName());
        unlockIntent.setAction("com.android.camera.action.REVIEW");
        unlockIntent.setData(shareUri);
        unlockIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 0 means no stacked behaviour. Any other value is sent minus one, so 3 becomes extra 2.
        if (stackedBehaviour != 0) {
            unlockIntent.putExtra("internal_extra_stacked_behavior", stackedBehaviour - 1);
        }
        // The intent is wrapped with ChooserIntents.wrap and passed on, and this activity then
        // finishes.
        Intent chooserIntent = ChooserIntents.wrap(activity, unlockIntent);
        TraceCarryingWrappers.l(activity, chooserIntent);
        activity.finish();
    }

    private final Optional<DialogConfig> buildBadge(int badgeLeftTextRes, int badgeLeftDrawableRes, int badgeRightTextRes) {
        MessageBuilder badgeConfig = DialogConfig.DEFAULT_INSTANCE.l();
        String badgeLeftText = context.getString(badgeLeftTextRes);
        if (!badgeConfig.b.D()) {
            badgeConfig.s();
        }
        DialogConfig dialogConfig = (DialogConfig) badgeConfig.b;
        // getClass() throws NullPointerException for a null string before it is stored; the other
        // two fields are checked the same way.
        badgeLeftText.getClass();
        dialogConfig.flags = dialogConfig.flags | 2;
        dialogConfig.label = badgeLeftText;
        Resources resources = context.getResources();
        Uri.Builder uriBuilder = new Uri.Builder().scheme("android.resource").authority(resources.getResourcePackageName(badgeLeftDrawableRes)).appendPath(resources.getResourceTypeName(badgeLeftDrawableRes)).appendPath(resources.getResourceEntryName(badgeLeftDrawableRes));
        String badgeDrawableUri = uriBuilder.build().toString();
        if (!badgeConfig.b.D()) {
            badgeConfig.s();
        }
        DialogConfig dialogConfig2 = (DialogConfig) badgeConfig.b;
        badgeDrawableUri.getClass();
        dialogConfig2.flags = dialogConfig2.flags | 8;
        dialogConfig2.imageUri = badgeDrawableUri;
        String badgeRightText = context.getString(badgeRightTextRes);
        if (!badgeConfig.b.D()) {
            badgeConfig.s();
        }
        DialogConfig dialogConfig3 = (DialogConfig) badgeConfig.b;
        badgeRightText.getClass();
        dialogConfig3.flags = dialogConfig3.flags | 4;
        dialogConfig3.description = badgeRightText;
        return Optional.of((DialogConfig) badgeConfig.p());
    }

    /**
     * Passes when available memory exceeds width × height × 9, computed in long. For example, a
     * 4000 × 3000 image needs more than 108,000,000 available.
     */
    private final boolean hasEnoughMemory(MediaItem2 mediaItem) {
        long width = mediaItem.width;
        long height = mediaItem.height;
        return this.activityManager.memoryInfo().availMem > width * height * 9L;
    }

    /**
     * Runs the consumer with the resolved media, or logs the operation name when none is shown.
     */
    public static void performIfMediaShown(String operationName, Consumer onMediaShown, Optional resolvedMedia) {
        if (resolvedMedia.isPresent()) {
            onMediaShown.accept((MediaItem2) resolvedMedia.get());
        } else {
            Logger.warn("OneUpActionController: No media currently shown; can't perform operation [%s]", operationName);
        }
    }

    private MenuItem shareMenuItem;
    public AccountProvider actionsLogger;
    private OneUpActionsView actionsView;
    public Optional pendingMedia = Optional.empty();
    /**
     * Held until initialize() passes it to update(), then reset to empty; pendingBadgeOptional
     * follows the same rule.
     */
    public Optional pendingMediaOptional = Optional.empty();
    public BlobSet actionViewList;
    public Optional pendingBadgeOptional = Optional.empty();

    private BadgeController badgeController;

    /**
     * Set from the toolbar in initialize(); update() and updateSetPrimaryMenuItem() rely on it.
     */
    private Menu menu;

    private final View rootView;
    private final FullscreenController eventBus;
    public final AppComponents shareHandler;
    private final Class targetActivityClass;
    public boolean initialized = false;
    // Set while a set-primary request runs; pendingPrimary holds the media it started from.
    public boolean settingPrimary = false;
    public Optional pendingPrimary = Optional.empty();
    // The pager's current media, as an Optional, read when a request starts.
    public final java.util.function.Supplier<Optional> currentMedia = () -> OneUpActionController.this.controller.getCurrentMedia();
    /**
     * Checked by onDeleteRequested and cleared by resetDeleteFlag.
     */
    public boolean deleteInProgress = false;
}
