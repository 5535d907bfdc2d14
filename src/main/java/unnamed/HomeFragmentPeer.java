/*
 * Holds the home screen's state and collaborators for HomeFragment, which obtains it once on
 * attach and reaches it through peer(). The fragment fills the section elements and subscribes
 * selectionListener. Tab state then decides which toolbar menu items show, through MenuVisibility,
 * which remembers requests made before the toolbar exists and applies them when inflateToolbar
 * finds the items. View lookups for the app bar and fast-scroll view go through the fragment's
 * root view and yield an empty Optional when there is none. Child fragments are added by tag only
 * when absent.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;

import com.google.android.apps.photosgo.fastscroll.FastScrollView;
import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

import java.util.function.Supplier;

public final class HomeFragmentPeer implements ChromeHost, FastScrollCallbacks, ExtendedOptionalProvider {
    /**
     * These stay null until inflateToolbar finds them; MenuVisibility tests for null to choose
     * between applying a value and storing it.
     */
    public MenuItem primaryMenuItem;
    public MenuItem optionalMenuItem;
    public MenuItem secondaryMenuItem;
    public AccountProvider photoSection;
    public AccountProvider albumSection;
    public AccountProvider folderSection;
    public AccountProvider shareSection;
    public AccountProvider memorySection;
    /**
     * Starts at 4, the value applyTabState only logs as unknown.
     */
    public int tabState;
    /**
     * Read when toolbar scroll flags are applied on resume and after the toolbar is inflated.
     */
    public boolean toolbarEnabled;
    public final ComponentHolder3 selectionListener;
    public final ComponentProvider2 eventBuffer;
    public final NavState navState;
    public final HomeFragment fragment;
    public final HostActivity activity;
    public final AppComponents navigator;
    public final PhenotypeCache backStack;
    public final PermissionFlow permissionHelper;
    public final Navigator transitions;
    public final ToolbarHelper bindingFactory;
    public final SqlHelper lifecycle;
    public final EventCoordinator tabTracker;
    public final BuildTypeFlags multiSelectEnabled;
    public final BuildTypeFlags sharingEnabled;
    public final Class fragmentClass;
    public final ComponentProvider2 eventsSubject;
    public final RegionDecoderPool accountManager;
    public final ResourceHub componentRegistry;
    public final ResourceRouter taskRunner;
    private final MenuVisibility menuVisibility;

    public HomeFragmentPeer(final NavState navState, final Activity activity, final HomeFragment fragment, final AppComponents navigator, final PhenotypeCache backStack, final PermissionFlow permissionHelper, final Navigator transitions, final ToolbarHelper bindingFactory, final SqlHelper lifecycle, final EventCoordinator tabTracker, final BuildTypeFlags multiSelectEnabled, final BuildTypeFlags sharingEnabled, final Class fragmentClass, final ComponentProvider2 eventsSubject, final RegionDecoderPool accountManager, final ResourceHub componentRegistry, final ResourceRouter taskRunner, final Optional optional, final ComponentProvider2 eventBuffer) {
        this.tabState = 4;
        this.toolbarEnabled = true;
        this.selectionListener = new TabStateCallback(this);
        this.eventBuffer = eventBuffer;
        // Trace tags are registered only when the optional holds a value: first the PgTraceTags
        // set, then the FragmentPeerTraceTags set.
        if (true == optional.isPresent()) {
            final TraceTagRegistry registry = (TraceTagRegistry)optional.get();
            TraceTagRegistry.register(PgTraceTags.pgTraces);
        }
        if (true == optional.isPresent()) {
            final TraceTagRegistry registry = (TraceTagRegistry)optional.get();
            TraceTagRegistry.register(FragmentPeerTraceTags.fragmentPeerTraces);
        }
        this.navState = navState;
        // The activity must be a HostActivity or this cast throws ClassCastException.
        this.activity = (HostActivity)activity;
        this.fragment = fragment;
        this.navigator = navigator;
        this.backStack = backStack;
        this.permissionHelper = permissionHelper;
        this.transitions = transitions;
        this.bindingFactory = bindingFactory;
        this.lifecycle = lifecycle;
        this.tabTracker = tabTracker;
        this.fragmentClass = fragmentClass;
        this.multiSelectEnabled = multiSelectEnabled;
        this.sharingEnabled = sharingEnabled;
        this.eventsSubject = eventsSubject;
        this.accountManager = accountManager;
        this.componentRegistry = componentRegistry;
        this.taskRunner = taskRunner;
        this.menuVisibility = new MenuVisibility(this);
    }

    // The home screen's app bar, when its view is there.
    public final Optional findAppBar() {
        return getPrimaryOptional();
    }

    @Override
    public final Optional getPrimaryOptional() {
        // Empty when the fragment has no root view; otherwise the app bar, which is itself empty
        // if the view does not contain it.
        final Optional ofNullable = Optional.ofNullable(this.fragment.rootView);
        if (true == ofNullable.isPresent()) {
            return Optional.ofNullable((AppBarLayout)((View)ofNullable.get()).findViewById(2131362142));
        }
        return ofNullable;
    }

    @Override
    public final Optional getSecondaryOptional() {
        // Same lookup as getPrimaryOptional, but for the fast-scroll view.
        final Optional ofNullable = Optional.ofNullable(this.fragment.rootView);
        if (true == ofNullable.isPresent()) {
            return Optional.ofNullable((FastScrollView)((View)ofNullable.get()).findViewById(2131362222));
        }
        return ofNullable;
    }

    @Override
    public final Optional getOptionalValue() {
        // The fast-scroll coordinator comes from the child fragment tagged PHOTOS, resolved by
        // EditorHelper.
        return EditorHelper.getFastScrollCoordinator(this.fragment.getChildManager().findByTag("PHOTOS"));
    }

    @Override
    public final void showAppBar() {
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden app bar still keeps its space.
        this.setAppBarVisibility(0);
    }

    @Override
    public final void hideAppBar() {
        this.setAppBarVisibility(4);
    }

    public final void setUpFastScroll() {
        final HomeFragment fragment = this.fragment;
        final View fragmentView = fragment.rootView;
        // Runs only when a view exists and the toolbar stub is gone, meaning inflateToolbar has
        // already run. The fast-scroll stub is inflated only if no fast-scroll view exists yet, so
        // repeated calls never inflate it twice.
        if (fragmentView != null && fragmentView.findViewById(2131362153) == null) {
            if (this.getSecondaryOptional().isEmpty()) {
                final View fragmentView2 = fragment.rootView;
                // getClass() throws NullPointerException if the root view is null at this point.
                fragmentView2.getClass();
                ((ViewStub)fragmentView2.findViewById(2131362223)).inflate();
            }
            EditorHelper.bindFastScroll(this);
        }
    }

    public final void inflateToolbar(final View view) {
        // A ViewStub leaves the hierarchy once inflated, so this block runs at most once per view.
        final ViewStub viewStub = (ViewStub)view.findViewById(2131362153);
        if (viewStub != null) {
            viewStub.inflate();
            final MenuVisibility menuVisibility = this.menuVisibility;
            final Toolbar toolbar = (Toolbar)view.findViewById(2131362224);
            toolbar.m(2131689474);
            final HomeFragmentPeer peer = menuVisibility.peer;
            final MenuItem menuItem = toolbar.f().findItem(2131362150);
            // Each item found is stored on the peer and gets the visibility MenuVisibility
            // recorded while the item was still null.
            MenuVisibility.setItemVisibility(peer.primaryMenuItem = menuItem, menuVisibility.primaryVisible);
            final MenuItem menuItem2 = toolbar.f().findItem(2131362148);
            MenuVisibility.setItemVisibility(peer.secondaryMenuItem = menuItem2, menuVisibility.secondaryVisible);
            final SqlHelper lifecycle = peer.lifecycle;
            // Menu selections go to an OptionsMenuClickListener on the peer, wrapped with the
            // lifecycle helper and a label.
            final OptionsMenuClickListener optionsMenuClickListener = new OptionsMenuClickListener(peer, 5);
            toolbar.s = new TracedMenuItemListener(lifecycle, "Menu Item Selected", optionsMenuClickListener);
            // The optional item is looked up only when multiSelectEnabled is on. Otherwise
            // optionalMenuItem stays null and setOptionalVisible keeps only recording.
            if (peer.multiSelectEnabled.isEnabled()) {
                MenuVisibility.setItemVisibility(peer.optionalMenuItem = toolbar.f().findItem(2131362145), menuVisibility.optionalVisible);
            }
            if (peer.sharingEnabled.isEnabled()) {
                // One item depends on sharingEnabled, while the item below is always shown and
                // enabled.
                MenuVisibility.setItemVisibility(toolbar.f().findItem(2131362154), true);
            }
            MenuVisibility.setItemVisibility(toolbar.f().findItem(2131362146), true);
            MediaUtils2.setToolbarScrollFlags(this.toolbarEnabled, this.fragment, 2131362224);
        }
    }

    public final void setAppBarVisibility(final int visibility) {
        final Optional optional = this.getPrimaryOptional();
        // Kind 0 makes the consumer target an AppBarLayout, but its value is applied directly
        // below rather than through accept.
        final IntValueConsumer consumer = new IntValueConsumer(visibility, 0);
        // Without a root view or app bar, nothing changes.
        if (true != optional.isPresent()) {
            return;
        }
        final Object appBar = optional.get();
        final int value = consumer.value;
        ((AppBarLayout)appBar).setVisibility(value);
    }

    /**
     * The photo layout hides the primary and optional items and shows the secondary item only when
     * b is false.
     */
    public final void applyPhotoTabState(final boolean b) {
        final MenuVisibility menuVisibility = this.menuVisibility;
        menuVisibility.setPrimaryVisible(false);
        menuVisibility.setOptionalVisible(false);
        menuVisibility.setSecondaryVisible(!b);
    }

    /**
     * The folder layout hides the secondary item; primary and optional are shown only when b is
     * false.
     */
    public final void applyFolderTabState(final boolean b) {
        final MenuVisibility menuVisibility = this.menuVisibility;
        final boolean visible = !b;
        menuVisibility.setPrimaryVisible(visible);
        menuVisibility.setOptionalVisible(visible);
        menuVisibility.setSecondaryVisible(false);
    }

    public final void applyTabState(final boolean b) {
        // tabState 1 or 2 selects the folder layout, 3 the photo layout and 4 only logs an error.
        // Any larger value returns silently, and 0 throws NullPointerException.
        final int index = tabState - 1;
        if (tabState == 0) {
            throw null;
        }
        if (index == 0 || index == 1) {
            this.applyFolderTabState(b);
        }
        else if (index == 2) {
            this.applyPhotoTabState(b);
        }
        else {
            if (index != 3) {
                return;
            }
            Logger.error("HomeFragmentPeer: unknown tab state.");
        }
    }

    public final void addFragmentIfAbsent(final Supplier supplier, final String tag) {
        final HomeFragment fragment = this.fragment;
        // If a child with this tag exists, the supplier is never called.
        if (fragment.getChildManager().findByTag(tag) != null) {
            return;
        }
        final Fragment fragment2 = (Fragment)supplier.get();
        final FragmentManager childManager = fragment.getChildManager();
        // The new fragment replaces the container's content under the tag, with slide-up
        // animations for enter, exit and both pop directions.
        final FragmentTransaction fragmentTransaction = new FragmentTransactionImpl(childManager);
        final TransitionType slideUp = TransitionType.SLIDE_UP;
        fragmentTransaction.setAnimations(slideUp.enterAnim, slideUp.exitAnim, slideUp.popEnterAnim, slideUp.popExitAnim);
        fragmentTransaction.replace(2131362221, fragment2, tag);
        fragmentTransaction.commit();
    }

    @Override
    public final void onAttachTracker(final SqlHelper sqlHelper) {
        // Attaching applies light system bars. onShown and onHidden do nothing, and consumesBack
        // returning false leaves back presses unhandled here.
        sqlHelper.applyLightSystemBars();
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onHidden() {
    }

    @Override
    public final boolean consumesBack() {
        return false;
    }
}
