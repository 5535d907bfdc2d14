/*
 * Routes one click to one of twenty-one behaviours chosen by an integer code fixed at
 * construction, so a single listener class serves video-editor, selection, folder-picker,
 * home-tab, one-up viewer, auto-enhance, carousel and generic view clicks. Each branch casts the
 * stored target to the type that branch expects and calls into it, and many branches log a tap
 * event before acting. The pairing of code and target type is a contract with whoever builds the
 * listener: a mismatched pair fails with ClassCastException on the first click. Codes outside 0 to
 * 19 fall through to the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick and is fixed for the listener's whole life.
     */
    private final int actionType;

    /**
     * Receiver of the action; its runtime type must match what the branch for actionType casts it
     * to.
     */
    public final Object target;

    public ClickActionListener(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null and is used only as the fallback context in the second intent check of the
        // settings branch.
        Context context = null;
        // Preference value used by the home tab branch: it stays 2 for the tab 2131362149 and
        // becomes 3 for 2131362147.
        int i = 2;
        switch (actionType) {
            case 0:
                VideoEditorFragmentPeer videoEditorFragmentPeer = (VideoEditorFragmentPeer) this.target;
                ((ApplicationComponent) videoEditorFragmentPeer.components.get()).logEditorCancel();
                EventFactory b = EventFactory.tap();
                videoEditorFragmentPeer.resourceHub.logEventFor(b, videoEditorFragmentPeer.pool.getChildView(VideoEditorFragmentPeer.KEY_ONE));
                // With no trim applied, cancelling is handed to the fragment as ClickEvent(0);
                // otherwise this click only resets the player and sends nothing.
                if (!videoEditorFragmentPeer.getTrimController().hasTrimApplied()) {
                    Checks.sendToFragment(new ClickEvent(0), videoEditorFragmentPeer.fragment);
                    return;
                }
                videoEditorFragmentPeer.resetPlayer();
                return;
            case 1:
                VideoEditorFragmentPeer videoEditorFragmentPeer2 = (VideoEditorFragmentPeer) this.target;
                ((LazyComponent) ((ApplicationComponent) videoEditorFragmentPeer2.components.get()).saveClickCounter.obtain()).record();
                EventFactory b2 = EventFactory.tap();
                videoEditorFragmentPeer2.resourceHub.logEventFor(b2, videoEditorFragmentPeer2.pool.getChildView(VideoEditorFragmentPeer.KEY_TWO));
                Fragment fragment = videoEditorFragmentPeer2.fragment;
                // Saving is gated on permissions: without them this click only starts the request
                // and does not call save.
                if (!PermissionHelper.hasPermissions(fragment.v())) {
                    PermissionHelper.requestPermissions(fragment);
                    return;
                } else {
                    videoEditorFragmentPeer2.save();
                    return;
                }
            case 2:
                Object obj = this.target;
                PeerFragmentPresenter peerFragmentPresenter = (PeerFragmentPresenter) obj;
                ItemSet c = peerFragmentPresenter.getSelection();
                // The same selection object goes both to the permission request and to the
                // callback built with code 2.
                peerFragmentPresenter.mediaStoreApi.requestMediaPermission(MediaIdCollector.fromIterable(c), new SwitchingCallback(obj, c, 2));
                return;
            case 3:
                PeerFragmentPresenter peerFragmentPresenter2 = (PeerFragmentPresenter) this.target;
                peerFragmentPresenter2.runAction(2, peerFragmentPresenter2.getSelection());
                return;
            case 4:
                ((FolderPickerPeer) this.target).dialogController.dismiss();
                return;
            case 5:
                ((FolderPickerPeer) this.target).confirmSelection();
                return;
            case 6:
                List permissions;
                // API 33 and later check a different permission list from older releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = PermissionHelper.PERMISSIONS_API_33;
                } else {
                    permissions = PermissionHelper.LEGACY_PERMISSIONS;
                }
                // Walks the permission list from index 0; reaching the end means every permission
                // still shows a rationale, so the rationale request is made instead of opening
                // settings. An empty list goes straight to that request.
                int permissionIndex = 0;
                Fragment fragment2;
                boolean shouldShowRationale;
                // Opens the app settings once any permission no longer shows a rationale.
                do {
                    Object obj3 = this.target;
                    int count = ((ImmutableList) permissions).c;
                    fragment2 = ((HomeFragmentPeer) obj3).fragment;
                    if (permissionIndex >= count) {
                        PermissionHelper.requestWithRationale(fragment2);
                        return;
                    }
                    String permission = (String) permissions.get(permissionIndex);
                    FragmentHost host = fragment2.B;
                    // A detached fragment, or the notification permission before API 33, counts as
                    // showing no rationale, which ends the loop and leads toward the settings
                    // screen.
                    if (host != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission))) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        Activity hostActivity = host.activity;
                        if (sdkInt >= 32) {
                            shouldShowRationale = hostActivity.shouldShowRequestPermissionRationale(permission);
                        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
                            try {
                                PackageManager packageManager = hostActivity.getApplication().getPackageManager();
                                shouldShowRationale = (Boolean) PackageManager.class
                                        .getMethod("shouldShowRequestPermissionRationale", String.class)
                                        .invoke(packageManager, permission);
                            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                                shouldShowRationale = hostActivity.shouldShowRequestPermissionRationale(permission);
                            }
                        } else {
                            shouldShowRationale = hostActivity.shouldShowRequestPermissionRationale(permission);
                        }
                    } else {
                        shouldShowRationale = false;
                    }
                    permissionIndex++;
                } while (shouldShowRationale);
                Activity activity = fragment2.B();
                // Without an activity the switch is left and nothing is opened.
                if (activity == null) {
                    break;
                }
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", activity.getPackageName(), null));
                // The copy is what gets traced and started; the span must be closed on both the
                // normal and the throwing path.
                Intent intent1 = new Intent(intent);
                TraceSpan span = IntentTracer.beginSpan(intent1);
                try {
                    Context context1 = fragment2.v();
                    if (IntentUtils.matches(intent1, context1 == null ? null : context1.getApplicationContext())) {
                        IntentTracer.tag(intent1);
                    }
                    Context context2 = fragment2.v();
                    if (IntentUtils.matches(intent1, context2 != null ? context2.getApplicationContext() : context)) {
                        IntentTracer.tag(intent1);
                    }
                    FragmentHost host2 = fragment2.B;
                    // Starting from a detached fragment throws IllegalStateException, which the
                    // catch below rethrows after closing the span.
                    if (host2 == null) {
                        throw new IllegalStateException(StringConcat.wrap(fragment2, "Fragment ", " not attached to Activity"));
                    }
                    host2.startActivityFromFragment(intent1, -1);
                } catch (Throwable e) {
                    try {
                        span.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                span.close();
                return;
            case 7:
                HomeFragmentPeer homeFragmentPeer = (HomeFragmentPeer) this.target;
                HomeFragment homeFragment = homeFragmentPeer.fragment;
                // Nothing happens unless the content container holds a fragment and homeFragment.P
                // is non-null.
                Fragment currentFragment = homeFragment.D().c(R.id.home_content_container);
                if (currentFragment != null && homeFragment.P != null) {
                    Optional a = homeFragmentPeer.findAppBar();
                    if (true == a.isPresent()) {
                        ((AppBarLayout) a.get()).h(true);
                    }
                    int id = view.getId();
                    int tabState = homeFragmentPeer.tabState;
                    // tabState is 1-based: 1 and 2 map to the tab id 2131362149, 3 to 2131362147,
                    // 0 throws and any larger value throws IllegalArgumentException; for example
                    // tabState 3 gives switchStatement 2 and selectedTabId 2131362147.
                    int switchStatement = tabState - 1;
                    if (tabState == 0) {
                        throw null;
                    }
                    int selectedTabId;
                    if (switchStatement != 0 && switchStatement != 1) {
                        if (switchStatement != 2) {
                            throw new IllegalArgumentException(StringConcat.withValue(switchStatement, "Unknown HomeFragmentTab value: "));
                        }
                        selectedTabId = 2131362147;
                    } else {
                        selectedTabId = 2131362149;
                    }
                    // Clicking a tab other than the selected one logs it and stores the new tab as
                    // 2 or 3; clicking the selected tab notifies the current content fragment's
                    // peer instead.
                    if (id != selectedTabId) {
                        if (view.getId() == 2131362149) {
                            homeFragmentPeer.componentRegistry.logEvent(EventFactory.tap(), view);
                        } else if (view.getId() == 2131362147) {
                            homeFragmentPeer.componentRegistry.logEvent(EventFactory.tap(), view);
                        } else {
                            Logger.warning("Unexpected menu item in bottom nav. Skipping interaction log.");
                        }
                        PhenotypeCache phenotypeCache = homeFragmentPeer.backStack;
                        int id2 = view.getId();
                        if (id2 != 2131362149) {
                            if (id2 != 2131362147) {
                                throw new IllegalArgumentException(StringConcat.withValue(id2, "Unknown selectedTabResId value: "));
                            }
                            i = 3;
                        }
                        phenotypeCache.updateUserPreference(i);
                        return;
                    }
                    if (!(currentFragment instanceof BindableView)) {
                        throw new IllegalArgumentException("Fragment must have a peer ".concat(currentFragment.toString()));
                    }
                    // Peers that are not a HomeFragmentListener get a NoOpCallback, so a reselect
                    // is ignored for them.
                    HomeFragmentListener a2 = ((BindableView) currentFragment).peer() instanceof HomeFragmentListener ? (HomeFragmentListener) ((BindableView) currentFragment).peer() : new NoOpCallback();
                    a2.onTabReselected();
                    return;
                }
                return;
            case 8:
                // Share-as-PDF, share, delete, auto-enhance and edit all go through
                // performIfMediaShown with a label and an ActionConsumer3 code (4, 5, 7, 6 and 12)
                // against the resolved current media.
                OneUpActionController.performIfMediaShown("share_as_pdf", new ActionConsumer3(this.target, 4), ((OneUpActionController) this.target).controller.getResolvedCurrentMedia());
                return;
            case 9:
                OneUpActionController oneUpActionController = (OneUpActionController) this.target;
                // Without the favourite button this click does nothing at all.
                if (oneUpActionController.favouriteButton != null) {
                    ((ApplicationComponent) oneUpActionController.accountProvider.get()).logFavouriteToggled(oneUpActionController.favouriteButton.isSelected());
                    oneUpActionController.storageObserver.logEvent(EventFactory.tap(), oneUpActionController.favouriteButton);
                    // isSelected is read before the toggle, so the request asks for the new state:
                    // a button that was not selected becomes selected and a FavouriteRequest with
                    // true is sent.
                    boolean isSelected = oneUpActionController.favouriteButton.isSelected();
                    oneUpActionController.setFavouriteSelected(!isSelected);
                    Optional a3 = oneUpActionController.controller.getCurrentMedia();
                    // The collector only carries the target and the old selected state, which are
                    // read back from it just below.
                    ItemIdCollector itemIdCollector1Fragment = new ItemIdCollector(this.target, isSelected, 1);
                    if (true != a3.isPresent()) {
                        return;
                    }
                    MediaItem2 mediaItem2 = (MediaItem2) a3.get();
                    Object obj4 = itemIdCollector1Fragment.target;
                    boolean z2 = itemIdCollector1Fragment.recursive;
                    OneUpActionController oneUpActionController2 = (OneUpActionController) obj4;
                    Fragment fragment3 = oneUpActionController2.fragment;
                    // The request goes out only when fragment3.P is non-null, while the button has
                    // already been toggled either way.
                    if (fragment3.P != null) {
                        Checks.sendToFragment(new FavouriteRequest(BlobSet.listOf(MediaUtils3.expandMedia(mediaItem2, true)), !z2), fragment3);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                OneUpActionController.performIfMediaShown("share", new ActionConsumer3(this.target, 5), ((OneUpActionController) this.target).controller.getResolvedCurrentMedia());
                return;
            case 11:
                OneUpActionController.performIfMediaShown("delete", new ActionConsumer3(this.target, 7), ((OneUpActionController) this.target).controller.getResolvedCurrentMedia());
                return;
            case 12:
                OneUpActionController.performIfMediaShown("auto-enhance", new ActionConsumer3(this.target, 6), ((OneUpActionController) this.target).controller.getResolvedCurrentMedia());
                return;
            case 13:
                OneUpActionController.performIfMediaShown("edit", new ActionConsumer3(this.target, 12), ((OneUpActionController) this.target).controller.getResolvedCurrentMedia());
                return;
            case 14:
                AutoEnhanceController autoEnhanceController = (AutoEnhanceController) this.target;
                Fragment fragment4 = autoEnhanceController.fragment;
                ((ApplicationComponent) autoEnhanceController.errors.get()).logAction(fragment4.N(2131951680));
                autoEnhanceController.settings.logEvent(EventFactory.tap(), view);
                autoEnhanceController.errorHandler.close();
                return;
            case 15:
                AutoEnhanceController autoEnhanceController2 = (AutoEnhanceController) this.target;
                ((ApplicationComponent) autoEnhanceController2.errors.get()).logAction(autoEnhanceController2.fragment.N(2131951654));
                Fragment fragment5 = autoEnhanceController2.fragment;
                View view2 = fragment5.P;
                // getClass() fails fast with NullPointerException when the fragment has no view.
                view2.getClass();
                View templeStartedThread = view2.findViewById(2131361908);
                autoEnhanceController2.settings.logEvent(EventFactory.tap(), templeStartedThread);
                // saving is set and the button disabled before the permission request, so the
                // button takes no further taps until something enables it again.
                autoEnhanceController2.saving = true;
                templeStartedThread.setEnabled(false);
                // The media ids are copied into a new MediaIdList built from the default instance
                // and handed to the request with a TrashOperationCallback of code 4.
                MessageBuilder ListAdapter2 = MediaIdList.DEFAULT_INSTANCE.newBuilder();
                List list = autoEnhanceController2.mediaStore.mediaIds;
                ListAdapter2.addAll(list);
                MediaIdList mediaIdList = (MediaIdList) ListAdapter2.build();
                autoEnhanceController2.analyticsLogger.requestMediaPermission(mediaIdList, new TrashOperationCallback(this.target, 4));
                return;
            case 16:
                ((AutoEnhanceController2) this.target).onButtonClicked();
                return;
            case 17:
                ((AutoEnhanceController2) this.target).onButtonClicked();
                return;
            case 18:
                // The pending PhotoKey is sent to the clicked view wrapped in a PhotoKeyHolder.
                PhotoKey photoKey = (PhotoKey) ((CarouselItemHolder) this.target).pendingBitmap.get();
                Checks.sendToView(new PhotoKeyHolder(photoKey), view);
                return;
            case 19:
                ((ResourceHub) this.target).logEvent(EventFactory.tap(), view);
                Checks.sendToView(new ClickEvent2(0), view);
                return;
            default:
                ((ViewDelegate) this.target).handleClick();
                return;
        }
    }
}
