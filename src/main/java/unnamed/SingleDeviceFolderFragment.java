/*
 * Hosts the single-folder screen and hands nearly all screen logic to a SingleDeviceFolderPeer
 * that is created once in onAttach and guarded by getPeer. onCreateView inflates the layout,
 * builds PhotoGridFragmentArgs from the folder arguments and adds the child photo grid on a fresh
 * start, then sets up the toolbar, folder subtitle loading and visual elements. Event handlers are
 * registered in onViewCreated and events are dispatched through one handler registry. Lifecycle
 * methods run inside trace sections that are ended on both the normal and the exception path, with
 * any error from ending the trace attached as suppressed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class SingleDeviceFolderFragment extends HiltFragmentBase2 implements BindableView, EventRegistry {
    private Context hostContext;
    /**
     * Set in onDestroy; afterwards onAttach refuses to run and getPeer throws.
     */
    private boolean destroyed;
    private SingleDeviceFolderPeer peer;
    /**
     * Registry shared by registerHandler and dispatchEvent; onStart clears it when the fragment
     * has no view.
     */
    private final ResourceHub eventHandlers = new ResourceHub((byte[]) null, (int[]) null);
    private final FragmentTraceManager tracer = new FragmentTraceManager(this);

    @Deprecated
    public static SingleDeviceFolderFragment newInstance(FolderFragmentArgs args) {
        SingleDeviceFolderFragment singleDeviceFolderFragment = new SingleDeviceFolderFragment();
        // The fragment is prepared and the message arguments stored before it is returned to the
        // caller.
        ContextUtils.prepareFragment(singleDeviceFolderFragment);
        FragmentArguments.put(singleDeviceFolderFragment, args);
        return singleDeviceFolderFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Trace pattern: on any throwable the trace is ended, an error from ending it is added as
        // suppressed, and the original is rethrown; the normal path ends it before returning.
        this.tracer.beginTrace();
        View view;
        try {
            super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
            SingleDeviceFolderPeer sddd_peer = this.getPeer();
            view = layoutInflater.inflate(R.layout.single_device_folder_fragment, viewGroup, false);
            // This listener sets the peer's layoutReady after the first layout pass.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new PeerLayoutListener(sddd_peer, view));
            sddd_peer.setupToolbar(view);
            // Only on a fresh creation; after a restore the child fragment manager brings the grid
            // back itself, so adding it again would create a second grid.
            if (savedInstanceState == null) {
                final MessageBuilder builder = PhotoGridFragmentArgs.DEFAULT_INSTANCE.newBuilderForType();
                final FolderFragmentArgs args = sddd_peer.args;
                MediaFilter sort = args.sort;
                if (sort == null) {
                    sort = MediaFilter.DEFAULT_INSTANCE;
                }
                // Before each field write the builder copies its instance when it is not mutable,
                // so the default instance it started from is never changed.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                final GeneratedMessage firstInstance = builder.instance;
                final PhotoGridFragmentArgs firstArgs = (PhotoGridFragmentArgs) firstInstance;
                // getClass() throws a NullPointerException on null; here sort is never null
                // because of the default just above.
                sort.getClass();
                firstArgs.filter = sort;
                // Presence bits for the grid arguments: 0x1 filter, 0x2 trash settings, 0x4 mode
                // and 0x10 extraViewId.
                firstArgs.bitField0 |= 0x1;
                final TrashSettings photoSource = sddd_peer.photoSource;
                if (!firstInstance.isMutable()) {
                    builder.copyOnWrite();
                }
                final GeneratedMessage secondInstance = builder.instance;
                final PhotoGridFragmentArgs secondArgs = (PhotoGridFragmentArgs) secondInstance;
                photoSource.getClass();
                secondArgs.trashSettings = photoSource;
                secondArgs.bitField0 |= 0x2;
                // A zero enum value is replaced by 3, and the value is decremented before being
                // stored as the mode, so an unrecognised layout ends up as mode 2.
                int layout = EnumSupport.toEnumValue(args.layout);
                if (layout == 0) {
                    layout = 3;
                }
                if (!secondInstance.isMutable()) {
                    builder.copyOnWrite();
                }
                final GeneratedMessage thirdInstance = builder.instance;
                final PhotoGridFragmentArgs thirdArgs = (PhotoGridFragmentArgs) thirdInstance;
                layout--;
                thirdArgs.mode = layout;
                thirdArgs.bitField0 |= 0x4;
                if (!thirdInstance.isMutable()) {
                    builder.copyOnWrite();
                }
                final PhotoGridFragmentArgs fourthArgs = (PhotoGridFragmentArgs) builder.instance;
                fourthArgs.bitField0 |= 0x10;
                fourthArgs.extraViewId = R.layout.photo_grid;
                final PhotoGridFragment photoGridFragment = PhotoGridFragment.newInstance((PhotoGridFragmentArgs) builder.build());
                final FragmentManager fragmentManager = sddd_peer.fragment.getChildFragmentManager();
                final FragmentTransaction transaction = new FragmentTransactionImpl(fragmentManager);
                // The tag is the key the peer uses to find the grid later, so both places must
                // keep the same string.
                transaction.replace(R.id.photo_grid, photoGridFragment, "photo_grid_fragment");
                transaction.commit();
            }
            // Every activity id except 5 gets the folder name and loaded folder info in the
            // toolbar with no up arrow; id 5 gets only the up arrow.
            if (MediaUtils.getActivityPeerId(sddd_peer.activity) - 1 != 4) {
                final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                final View inflate = layoutInflater.inflate(R.layout.folder_info_view, toolbar, true);
                final TextView textView = inflate.findViewById(R.id.folder_name);
                final TextView textView2 = inflate.findViewById(R.id.folder_info);
                final FolderFragmentArgs args = sddd_peer.args;
                final FolderEntryInfo folder = args.folder;
                FolderEntryInfo folderInfo;
                // Arguments without a folder show the default entry's name.
                if (folder == null) {
                    folderInfo = FolderEntryInfo.DEFAULT_INSTANCE;
                }
                else {
                    folderInfo = folder;
                }
                textView.setText(folderInfo.name);
                final FolderInfoCallback dataCallback = new FolderInfoCallback(sddd_peer, textView2);
                final ResourceRouter dataLoader = sddd_peer.dataLoader;
                final ResourceHub eventBus = sddd_peer.eventBus;
                MediaFilter sort;
                if ((sort = args.sort) == null) {
                    sort = MediaFilter.DEFAULT_INSTANCE;
                }
                // FolderInfoCallback writes the loaded count and size into the folder_info text
                // view.
                dataLoader.subscribe(new FolderInfoDataSource(sddd_peer.activity, sort), LoadPriority.DONT_CARE, dataCallback);
                // setupToolbar runs a second time here, re-installing the toolbar and returning
                // the action bar whose up arrow is then set.
                sddd_peer.setupToolbar(view).setDisplayHomeAsUpEnabled(false);
            } else {
                sddd_peer.setupToolbar(view).setDisplayHomeAsUpEnabled(true);
            }
            // One element is bound to the root view and three children are built from it for the
            // grid, header and action button; the peer keeps them.
            final VisualElementBuilder slotBuilder = ((ComponentRegistry) sddd_peer.emptyState.secondary).create(74309);
            slotBuilder.with(VisualElementFlags.DEFAULT);
            final AccountProvider boundElement = slotBuilder.bind(view);
            sddd_peer.gridElement = ChildElements.child(boundElement, 74900).build();
            sddd_peer.headerElement = ChildElements.child(boundElement, 80410).build();
            sddd_peer.fabElement = ChildElements.child(boundElement, 104696).build();
            if (savedInstanceState == null) {
                ((LazyComponent) ((ApplicationComponent) sddd_peer.fragmentSupplier.get()).startupTask.get()).start();
            }
            if (view == null) {
                TrashUtils.registerTrashHandlers(this, this.getPeer());
            }
        } catch (Throwable e) {
            try {
                TraceHelper.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.end();
        return view;
    }

    @Override
    public final void onAttach(final Activity activity) {
        this.tracer.beginTrace();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceHelper.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.end();
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        final SingleDeviceFolderPeer sddd_peer = this.getPeer();
        final int characteristics = BlobSet.CHARACTERISTICS;
        final ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
        // Uses the same activity-id test as onCreateView: id 5 inflates no menu and leaves
        // menuItems empty. Otherwise slideshow and select are collected, and the move item is
        // added and shown only when the edit action is enabled, with a combined edit-and-share
        // title when sharing is enabled too.
        if (MediaUtils.getActivityPeerId(sddd_peer.activity) - 1 != 4) {
            menuInflater.inflate(R.menu.action_menu, menu);
            immutableListBuilder.add(menu.findItem(R.id.slideshow_menu));
            immutableListBuilder.add(menu.findItem(R.id.select_menu));
            if (sddd_peer.showEditAction.isEnabled()) {
                final MenuItem item = menu.findItem(R.id.move_menu);
                immutableListBuilder.add(item);
                if (sddd_peer.showShareAction.isEnabled()) {
                    item.setTitle(R.string.action_bar_edit_share_menu);
                }
                item.setVisible(true);
            }
        }
        // The peer later shows or hides every item in this list together through
        // setMenuItemsEnabled.
        sddd_peer.menuItems = immutableListBuilder.build();
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, false);
    }

    @Override
    public final void onViewCreated(final View decorView, final Bundle bundle) {
        this.tracer.beginTrace();
        try {
            // The view is stored in the view holder before handlers are registered and before
            // super runs.
            Checks.viewHolder(this).view = decorView;
            this.getPeer();
            TrashUtils.registerTrashHandlers(this, this.getPeer());
            super.onViewCreated(decorView, bundle);
        } catch (Throwable e) {
            try {
                TraceHelper.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.end();
    }

    @Override
    public final void setArguments(final Bundle arguments) {
        final Bundle current = this.getArguments();
        // Arguments may be set once; passing the same bundle again is allowed, any other bundle
        // fails.
        Checks.checkState(current == null || current == arguments, "Cannot overwrite fragment arguments. See - http://docs.example/fragment-peers#argument");
        super.setArguments(arguments);
    }

    @Override
    public final void onAttach(final Context context) {
        this.tracer.beginTrace();
        try {
            // A destroyed fragment cannot be reattached, since its peer is no longer usable.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is created only on the first attach, inside its own trace span that is
            // closed on both paths.
            if (this.peer == null) {
                final SingleDeviceFolderComponent singleDeviceFolderComponent = ViewModelFactories.getEntryPoint(this, SingleDeviceFolderComponent.class);
                final TraceScope scope = Checks.beginSpan(44, SingleDeviceFolderFragment.class, "CreatePeer");
                try {
                    this.peer = singleDeviceFolderComponent.createSingleFolderPeer();
                } catch (Throwable e) {
                    try {
                        scope.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                scope.close();
            }
        } catch (Throwable e) {
            try {
                TraceHelper.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        this.tracer.beginTrace();
        LayoutInflater inflater;
        try {
            final LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned twice, each time into a wrapping context; the second wrapper
            // wraps the inflater produced by the first.
            final LayoutInflater wrappedInflater = baseInflater.cloneInContext(new ContextWrapperFactory(baseInflater, this));
            inflater = wrappedInflater.cloneInContext(new ContextWrapperImpl(this, wrappedInflater));
        } catch (Throwable e) {
            try {
                TraceHelper.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceHelper.end();
        return inflater;
    }

    @Override
    @Deprecated
    public final Context getHostContext() {
        // Built once, wrapping whatever super.getContext() returns on the first call.
        if (this.hostContext == null) {
            this.hostContext = new ContextWrapperImpl(this, super.getContext());
        }
        return this.hostContext;
    }

    @Override
    public final void onStart() {
        final TraceSection section = this.tracer.beginStartTrace();
        try {
            super.onStart();
            // When there is no view at start, every registered event handler is removed.
            if (this.view == null) {
                this.eventHandlers.clearHandlers();
            }
        } catch (Throwable e) {
            try {
                section.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        section.close();
    }

    @Override
    public final void onDestroy() {
        final TraceSection section = this.tracer.beginDestroyTrace();
        try {
            super.onDestroy();
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                section.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        section.close();
    }

    @Override
    public final SingleDeviceFolderPeer getPeer() {
        // Throws before onAttach has created the peer and after onDestroy, so callers must stay
        // inside that window.
        final SingleDeviceFolderPeer peer = this.peer;
        if (peer != null) {
            if (!this.destroyed) {
                return peer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final ComponentHolder4 dispatchEvent(final UiEvent componentArgs) {
        // Dispatch goes to the handlers added through registerHandler.
        return this.eventHandlers.dispatch(componentArgs);
    }

    @Override
    public final void registerHandler(final Class clazz, final ComponentFactory3 componentFactory3) {
        this.eventHandlers.registerHandler(clazz, componentFactory3);
    }

    @Override
    public final Context getContext() {
        // Returns null while not attached; otherwise the cached wrapped host context.
        if (super.getContext() == null) {
            return null;
        }
        return this.getHostContext();
    }
}
