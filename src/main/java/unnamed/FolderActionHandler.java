/*
 * Routes UI events to screen-specific actions by pairing an owner object with an integer kind.
 * handle switches on kind, casts owner and the event to the types that branch expects, then
 * counts, navigates or updates state. The folder picker and creation peers use kinds 0–4, the home
 * component and its fragment peer use 5–14, a consent store uses 15, and the external viewer
 * activity and viewer fragment use 16 onward. An owner or event that does not match its kind fails
 * with ClassCastException at the first cast. Kinds 11 and 12 return ComponentHolder4.b and every
 * other completed branch returns ComponentHolder4.a.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.view.View;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public final class FolderActionHandler implements ComponentFactory3 {

    /**
     * Chooses the branch in handle. Any value other than 0–19, including negative values, goes to
     * the default branch.
     */
    private final int kind;
    /**
     * Each branch casts this to its own peer type, so it must match kind.
     */
    final Object owner;

    public FolderActionHandler(Object component, int kind) {
        this.kind = kind;
        this.owner = component;
    }

    @Override
    public final ComponentHolder4 handle(UiEvent event) {
        switch (kind) {
            case 0:
                FolderPickerPeer folderPickerPeer = (FolderPickerPeer) owner;
                FolderEvent folderClickedEvent = (FolderEvent) event;
                ((ApplicationComponent) folderPickerPeer.l.a()).countEvent("picker_folder_clicked");
                folderPickerPeer.o(folderClickedEvent.ak(), folderClickedEvent.a());
                return ComponentHolder4.a;
            case 1:
                FolderPickerPeer folderPickerPeer2 = (FolderPickerPeer) owner;
                FolderEntry folderEntry = (FolderEntry) event;
                // The path-only route runs only when m.isEnabled() is true, the SDK is Android 10
                // (Q) or later, and external storage is not legacy. Example: on Android 9 the SDK
                // test fails, so the File-based code below runs even when m is enabled.
                if (folderPickerPeer2.m.isEnabled()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!Environment.isExternalStorageLegacy()) {
                            folderPickerPeer2.l(folderEntry.getPath());
                            ComponentHolder4 component22 = ComponentHolder4.a;
                            return component22;
                        }
                    }
                }
                // Fall-through route for older SDKs, legacy storage or a disabled m: it builds a
                // File from the folder name, passes it through BlobSet.q and h.g, and hands the
                // result, the path and n to i.j.
                folderPickerPeer2.i(false);
                folderPickerPeer2.i.j(new SqlHelper((Object) folderPickerPeer2.h.g(BlobSet.q(new File(folderEntry.getFolderName())))), new SqlHelper(folderEntry.getPath()), folderPickerPeer2.n);
                ComponentHolder4 component222 = ComponentHolder4.a;
                return component222;
            case 2:
                DefaultModule createFolderUiEvent = (DefaultModule) event;
                FolderCreationPeer folderCreationPeer = (FolderCreationPeer) owner;
                // k is a one-shot guard, so repeated events do not start a second creation task.
                // handleFolderSelected tests and sets the same flag, so within this class
                // whichever runs first blocks the other.
                if (!folderCreationPeer.k) {
                    folderCreationPeer.k = true;
                    ((ApplicationComponent) folderCreationPeer.h.a()).R(folderCreationPeer.a.multiSelect, true);
                    // The task's flag is true only when d.a is non-null and non-empty, so a null
                    // set and an empty set are treated alike.
                    ItemSet items = folderCreationPeer.d.a;
                    folderCreationPeer.l.l(new FolderCreationTask(folderCreationPeer, items != null && !items.isEmpty()), "folder_creation_with_args");
                }
                ComponentHolder4 component3 = ComponentHolder4.a;
                return component3;
            case 3:
                ((FolderCreationPeer) owner).l.finishWith((FolderUpdateResult) event);
                ComponentHolder4 component32 = ComponentHolder4.a;
                return component32;
            case 4:
                return this.handleFolderSelected((FolderSelectionHolder) event);
            case 5:
                HomeComponent homeComponent = (HomeComponent) owner;
                ((ApplicationComponent) homeComponent.mediaStoreProvider.a()).countEvent("home_trash_opened");
                homeComponent.scheduler.m(new ObjectFactory(3), "trash_event_home", TransitionType.NONE);
                return ComponentHolder4.a;
            case 6: {
                // Pops the fragments named in the event's tag list c and pushes a "oneup" fragment
                // in their place. With an empty list, nothing is popped: the event goes with the
                // top fragment to Checks.bT and "oneup" is requested through navigator.m.
                PopFragmentsEvent popEvent = (PopFragmentsEvent) event;
                List tags = popEvent.c;
                Navigator navigator = ((HomeComponent) owner).scheduler;
                Supplier supplier = new DispatchSupplier(popEvent, 17);
                Optional eventOptional = popEvent.b;
                TransitionType transitionType = TransitionType.DEFAULT;
                ArrayDeque stack = navigator.b;
                // The stack must hold at least as many entries as there are tags and must not be
                // empty. An empty tag list on an empty stack still throws. Example: 3 tags against
                // 2 entries throws before any fragment is touched.
                if (stack.size() < tags.size() || stack.peek() == null) {
                    throw new IllegalArgumentException("FragmentNavigatorImpl: too many fragments to pop. Fragment stack size is only size "
                            + navigator.b.size());
                }
                FragmentManager fragmentManager = navigator.a.a();
                if (tags.isEmpty()) {
                    NavigationEntry topEntry = (NavigationEntry) navigator.b.peek();
                    Fragment topFragment = fragmentManager.d(topEntry.a);
                    if (topFragment == null) {
                        throw new IllegalStateException("FragmentNavigatorImpl: fragment is null.");
                    }
                    FragmentCallback callback = new FragmentCallback(topFragment, 10);
                    eventOptional.isPresent();
                    Checks.bT((UiEvent) eventOptional.get(), (Fragment) callback.a);
                    navigator.m(supplier, "oneup", transitionType);
                } else {
                    // One transaction collects the removals for every tag after the first, and it
                    // is committed once after the loop.
                    FragmentTransaction transaction = new FragmentTransactionImpl(fragmentManager);
                    Fragment firstFragment = null;
                    NavigationEntry firstEntry = null;
                    tagLoop:
                    for (String tag : (List<String>) tags) {
                        // A tag with no fragment from d aborts the whole pop. Stack entries
                        // removed for earlier tags stay removed.
                        Fragment fragment = fragmentManager.d(tag);
                        if (fragment == null) {
                            throw new IllegalArgumentException("FragmentNavigator: fragment tag " + tag + " not found.");
                        }
                        // The first tag is kept for the push below; later tags are removed right away.
                        if (firstFragment == null) {
                            // Searches the stack for the first tag's entry and keeps it in
                            // firstEntry so its transition can be reused for the push. A tag that
                            // d resolved but the stack lacks throws.
                            Iterator iterator = stack.iterator();
                            while (iterator.hasNext()) {
                                firstEntry = (NavigationEntry) iterator.next();
                                if (firstEntry.a.equals(tag)) {
                                    // continue tagLoop skips the removal steps below, so the first
                                    // tag's fragment is never added to this transaction.
                                    Collection$_EL.removeIf(stack, new TagMatcher(tag, 1));
                                    firstFragment = fragment;
                                    continue tagLoop;
                                }
                            }
                            throw new IllegalArgumentException("FragmentNavigator: tag " + tag + " does not exist.");
                        }
                        Navigator.h(fragment);
                        transaction.k(fragment);
                        Collection$_EL.removeIf(stack, new TagMatcher(tag, 0));
                    }
                    // If the commit fails, the error is logged and the handler returns early.
                    // Entries already removed from the stack stay removed, and no "oneup" push
                    // happens.
                    try {
                        transaction.c();
                    } catch (IllegalStateException e) {
                        ErrorLogger.b(e, "FragmentNavigatorImpl: Failed to commit fragment transaction");
                        return ComponentHolder4.a;
                    }
                    // The event is delivered, through Checks.bT, to the fragment of whatever entry
                    // is now on top. An empty stack skips delivery but the push still proceeds.
                    ArrayDeque remainingStack = navigator.b;
                    if (remainingStack.peek() != null) {
                        NavigationEntry topEntry = (NavigationEntry) remainingStack.peek();
                        Fragment topFragment = fragmentManager.d(topEntry.a);
                        if (topFragment == null) {
                            throw new IllegalStateException("FragmentNavigatorImpl: fragment is null.");
                        }
                        FragmentCallback callback = new FragmentCallback(topFragment, 11);
                        eventOptional.isPresent();
                        Checks.bT((UiEvent) eventOptional.get(), (Fragment) callback.a);
                    }
                    // Only one "oneup" fragment may exist. If d already finds one, the attempt is
                    // logged and nothing is pushed, but the pops stay in effect.
                    if (fragmentManager.d("oneup") != null) {
                        ErrorLogger.a("FragmentNavigatorImpl: fragment already exists on the stack, cannot push %s.",
                                "oneup");
                    } else {
                        // The new entry goes onto the stack before the push transaction commits.
                        // That transaction uses the first popped entry's b.f and DEFAULT's g in t,
                        // passes the kept first fragment to k, and passes the supplier's fragment
                        // to m with android.R.id.content under the "oneup" tag.
                        Fragment oneUpFragment = (Fragment) supplier.get();
                        remainingStack.push(new NavigationEntry("oneup", transitionType));
                        Navigator.h(firstFragment);
                        FragmentTransaction pushTransaction = new FragmentTransactionImpl(fragmentManager);
                        pushTransaction.t(firstEntry.b.f, transitionType.g);
                        pushTransaction.k(firstFragment);
                        pushTransaction.m(android.R.id.content, oneUpFragment, "oneup");
                        pushTransaction.c();
                        navigator.p(oneUpFragment, Optional.empty());
                    }
                }
                return ComponentHolder4.a;
            }
            case 7:
                HomeComponent homeComponent2 = (HomeComponent) owner;
                ((ApplicationComponent) homeComponent2.mediaStoreProvider.a()).countEvent("home_photo_opened");
                homeComponent2.scheduler.m(new DispatchSupplier((SinglePhotoClickedEvent) event, 18), "oneup", TransitionType.NONE);
                return ComponentHolder4.a;
            case 8:
                FolderUpdateResult folderCreationEvent = (FolderUpdateResult) event;
                HomeComponent homeComponent3 = (HomeComponent) owner;
                ((ApplicationComponent) homeComponent3.mediaStoreProvider.a()).countEvent("home_folder_created");
                Navigator fragmentNavigator = homeComponent3.scheduler;
                fragmentNavigator.m(new DispatchSupplier(folderCreationEvent, 14), "single_device_folder_updated_folder", TransitionType.SLIDE_UP);
                // Navigation is requested first. If the result carries an extra string, it is
                // wrapped as a SnackbarMessage and passed with g() to Checks.bT.
                if (folderCreationEvent.getExtra().isPresent()) {
                    Checks.bT(SnackbarMessage.withMessage((String) folderCreationEvent.getExtra().get()), fragmentNavigator.g());
                    return ComponentHolder4.a;
                }
                ComponentHolder4 component4 = ComponentHolder4.a;
                return component4;
            case 9:
                return this.handleItemsSelected((MediaSelection2) event);
            case 10:
                ViewStateEvent event2 = (ViewStateEvent) event;
                // Only a == 3 enables the toolbar and tabs, and every other value disables them.
                // Example: a = 3 gives 3 - 1 = 2, so the else branch runs with true; a = 1 gives
                // 0, so it disables.
                if (event2.a - 1 != 2) {
                    HomeFragmentPeer viewPeer = (HomeFragmentPeer) owner;
                    viewPeer.toolbarEnabled = false;
                    MediaUtils2.setToolbarScrollFlags(false, viewPeer.fragment, 2131362224);
                    viewPeer.applyTabState(false);
                    ComponentHolder4 component5 = ComponentHolder4.a;
                    return component5;
                } else {
                    HomeFragmentPeer viewPeer = (HomeFragmentPeer) owner;
                    viewPeer.toolbarEnabled = true;
                    MediaUtils2.setToolbarScrollFlags(true, viewPeer.fragment, 2131362224);
                    viewPeer.applyTabState(true);
                    ComponentHolder4 component52 = ComponentHolder4.a;
                    return component52;
                }
            case 11:
                HomeFragmentPeer homeFragmentPeer = (HomeFragmentPeer) owner;
                // When fragment.P is null, toolbar inflation and fast-scroll setup are skipped.
                // This case returns ComponentHolder4.b either way, as does the next.
                View view = homeFragmentPeer.fragment.P;
                if (view != null) {
                    homeFragmentPeer.inflateToolbar(view);
                    homeFragmentPeer.setUpFastScroll();
                }
                ComponentHolder4 component6 = ComponentHolder4.b;
                return component6;
            case 12:
                EditorHelper.hideFastScroll((ExtendedOptionalProvider) owner);
                return ComponentHolder4.b;
            case 13:
                return openSingleDeviceFolder((HomeFragmentPeer) this.owner, (FolderSelectionHolder) event);
            case 14:
                ((HomeFragmentPeer) this.owner).bindingFactory.showSnackbarFor((SnackbarMessage) event, 0);
                ComponentHolder4 component = ComponentHolder4.a;
                return component;
            case 15:
                return storeFaceGroupingConsent((FragmentPeer) owner, (EmptyHolder) event);
            case 16:
                ExternalOneUpActivityPeer externalOneUpActivityPeer = (ExternalOneUpActivityPeer) owner;
                // In secure review, opening trash is refused and only logged. Otherwise the event
                // is counted and trash is opened under the trash_event_oneup tag.
                if (EditorHelper.isSecureReview(externalOneUpActivityPeer.activity3.getIntent())) {
                    ErrorLogger.a("ExternalOneUpActivityPeer: Can't move to trash when in secure mode.");
                    ComponentHolder4 component7 = ComponentHolder4.a;
                    return component7;
                } else {
                    ((ApplicationComponent) externalOneUpActivityPeer.accountProvider.get()).countEvent("oneup_trash_opened");
                    externalOneUpActivityPeer.callbacks.m(new ObjectFactory(9), "trash_event_oneup", TransitionType.NONE);
                    return ComponentHolder4.a;
                }
            case 17:
                ((ExternalOneUpActivityPeer) owner).activity3.finish();
                return ComponentHolder4.a;
            case 18:
                OneUpFragmentPeer oneUpFragmentPeer = (OneUpFragmentPeer) this.owner;
                // the video editor's result, or the photo editor's (its saved copy)
                Optional photo = event instanceof EditResultEvent ? ((EditResultEvent) event).getResult() : ((OptionalResult) event).getValue();
                OneUpActionController oneUpActionController = oneUpFragmentPeer.actionController;
                BoundCallback boundCallback = new BoundCallback(oneUpActionController, 15);
                // An absent result leaves the controller's media unchanged.
                if (true == photo.isPresent()) {
                    ((OneUpActionController) boundCallback.target).setMedia((MediaItem2) photo.get());
                }
                ComponentHolder4 component8 = ComponentHolder4.a;
                return component8;
            case 19:
                OneUpFragmentPeer oneUpFragmentPeer2 = (OneUpFragmentPeer) owner;
                Optional singlePhoto = oneUpFragmentPeer2.dataModel.pages;
                if (true == singlePhoto.isPresent()) {
                    // If pages is present, its collection goes through Checks.aE and the result is
                    // rewrapped with ofNullable. A null result therefore becomes empty and leads
                    // to exitToHome.
                    singlePhoto = Optional.ofNullable((MediaItem2) Checks.aE((Iterable) singlePhoto.get()));
                }
                if (singlePhoto.isPresent()) {
                    OneUpActionController oneUpActionController2 = oneUpFragmentPeer2.actionController;
                    MediaItem2 persistentRef = (MediaItem2) singlePhoto.get();
                    // Before initialisation the unlock request is only logged and dropped, without
                    // falling back to exitToHome.
                    if (!oneUpActionController2.initialized) {
                        ErrorLogger.a("OneUpActionController: Tried to call requestUnlock before initialisation");
                    } else {
                        oneUpActionController2.requestUnlock(persistentRef, 0);
                    }
                } else {
                    oneUpFragmentPeer2.actionController.exitToHome();
                }
                ComponentHolder4 component9 = ComponentHolder4.a;
                return component9;
            default:
                OneUpFragmentPeer oneUpFragmentPeer3 = (OneUpFragmentPeer) owner;
                // Maps the photo's burst key to a MediaStoreKey built from the same photo. The
                // menu update runs after the map changes, so it sees the new entry.
                MediaItem2 personRef = ((PhotoKeyHolder) event).key.photo;
                GroupKey burstKey = BurstKey.of(personRef);
                MediaStoreKey mediaReference = MediaStoreKey.fromMedia(personRef);
                oneUpFragmentPeer3.dataModel.mediaKeyMap.put(burstKey, mediaReference);
                oneUpFragmentPeer3.actionController.updateSetPrimaryMenuItem();
                ComponentHolder4 component10 = ComponentHolder4.a;
                return component10;
        }
    }

    /**
     * Stores the selection on mediaLoader first, then requests navigation to
     * pick_folder_for_selected_items with a supplier built from the same event.
     */
    final ComponentHolder4 handleItemsSelected(MediaSelection2 selectionEvent) {
        ItemSet mediaSelectedEvent = selectionEvent.a();
        HomeComponent homeComponent = (HomeComponent) owner;
        homeComponent.mediaLoader.setSelection(mediaSelectedEvent);
        homeComponent.scheduler.l(new DispatchSupplier(selectionEvent, 15), "pick_folder_for_selected_items");
        return ComponentHolder4.a;
    }

    /**
     * Shares the k guard with case 2, but passes false to R where case 2 passes true. An empty
     * folder path is logged and reported through c.d, and no permission is requested.
     */
    final ComponentHolder4 handleFolderSelected(FolderSelectionHolder folderEvent) {
        FolderCreationPeer folderCreationPeer = (FolderCreationPeer) owner;
        if (!folderCreationPeer.k) {
            folderCreationPeer.k = true;
            ApplicationComponent applicationComponent = (ApplicationComponent) folderCreationPeer.h.a();
            applicationComponent.R(folderCreationPeer.a.multiSelect, false);
            FolderEntryInfo folder = folderEvent.folder;
            if (!folder.path.isEmpty()) {
                String selectedFolderTag = folder.path;
                // Media ids are collected once from d.a and used by both the multi-select branch
                // and the single branch.
                MediaIdList mediaIds = MediaIdCollector.fromIterable(folderCreationPeer.d.a);
                // With multiSelect, permission and the file action go through requestWithAction
                // with callbacks bound to the folder tag. Otherwise only a files permission for
                // the one path is requested, and FolderPathResolver carries the path and ids.
                if (folderCreationPeer.a.multiSelect) {
                    PermissionManager permissionManager = folderCreationPeer.g;
                    SwitchingCallback switchingCallback = new SwitchingCallback(owner, selectedFolderTag, 4);
                    FileAccessTask fileAccessTask = new FileAccessTask(permissionManager, mediaIds, selectedFolderTag);
                    permissionManager.requestWithAction(mediaIds, switchingCallback, fileAccessTask);
                } else {
                    folderCreationPeer.g.requestFilesPermission(BlobSet.q(selectedFolderTag), new FolderPathResolver(folderCreationPeer, selectedFolderTag, mediaIds));
                }
            } else {
                ErrorLogger.a("PickFolderToAddItems: Unable to fetch folder path of the chosen folder");
                folderCreationPeer.c.d(2131952099);
            }
        }
        ComponentHolder4 component = ComponentHolder4.a;
        return component;
    }

    /**
     * Accepts the setting and registers the resulting future with gate under
     * ONBOARDING_DATA_SERVICE. It then attaches failure logging and calls fragment.dv() without
     * waiting for the future to finish.
     */
    static final ComponentHolder4 storeFaceGroupingConsent(FragmentPeer fragmentPeer, EmptyHolder consentResponse) {
        FragmentPeer oneUpEntryPendingIntentForResultsHelper = fragmentPeer;
        ListenableFuture consentFuture = oneUpEntryPendingIntentForResultsHelper.settings.accept();
        oneUpEntryPendingIntentForResultsHelper.gate.notifyChanged(consentFuture, "ONBOARDING_DATA_SERVICE");
        ErrorLogger.e(consentFuture, "Failed to store face grouping user consent");
        oneUpEntryPendingIntentForResultsHelper.fragment.dv();
        ComponentHolder4 component = ComponentHolder4.a;
        return component;
    }

    /**
     * Increments the folder metric before requesting a slide-up navigation to single_device_folder
     * with a supplier built from the event.
     */
    static final ComponentHolder4 openSingleDeviceFolder(HomeFragmentPeer homeFragmentPeer, FolderSelectionHolder event) {
        ((MetricCounter) ((MetricsRecorder) homeFragmentPeer.eventBuffer.get()).folderMetric.get()).increment();
        homeFragmentPeer.transitions.m(new DispatchSupplier(event, 19), "single_device_folder", TransitionType.SLIDE_UP);
        ComponentHolder4 component = ComponentHolder4.a;
        return component;
    }
}
