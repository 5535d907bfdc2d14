package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.photosgo.oneup.OneUpPagerView;

import j$.util.Optional;

import java.util.Iterator;

// The trash screen of one item (TrashOneUpFragment): a pager over the trashed media, opened at the
// tapped item, with the Restore / Delete bar (TrashOneUpActionsView) acting on the shown one. Its
// peer is built once, in onAttach(Context), and reached through getPeer().
public final class TrashFragment extends TrashBaseFragment implements TrashOneUpHost, EventRegistry {
    private boolean destroyed;
    private TrashOneUpPeer peer;
    private final ResourceHub peerRegistry = new ResourceHub((byte[]) null, (int[]) null);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        TrashOneUpPeer peer = getPeer();
        View view = inflater.inflate(R.layout.trash_oneup_fragment, container, false);
        OneUpPagerView pager = (OneUpPagerView) view.findViewById(R.id.oneup_pager);
        SortMethod sortMethod = SortMethod.forNumber(peer.settings.sortMethod);
        peer.presenter = new PageListController(pager.getPageHost(), false,
                MediaUtils.comparatorFor(sortMethod == null ? SortMethod.DEFAULT_SORT_METHOD : sortMethod));
        // The tapped item shows at once; the trash's other media join it once they are loaded.
        if (peer.settings.filter != null) {
            peer.presenter.restoreState(null, peer.settings.filter);
        }
        FlagStoreTask task = new FlagStoreTask(new DeferredFutureSupplier(peer, 0), "trash_oneup_data_service");
        ((ResourceRouter) peer.scheduler).subscribe(task, SyncPolicy.DONT_CARE, peer.loadCallback);

        view.findViewById(R.id.trash_oneup_restore).setOnClickListener(v -> restoreShown());
        view.findViewById(R.id.trash_oneup_delete).setOnClickListener(v -> deleteShown());
        return view;
    }

    // The shown item as the media records that the restore and delete flows take.
    private ItemSet shownMedia() {
        Optional media = getPeer().presenter.getResolvedCurrentMedia();
        return media.isPresent() ? MediaUtils3.expandMedia((MediaItem2) media.get(), true) : new ItemSet(new java.util.LinkedHashSet());
    }

    // As the trash grid's Restore: what the system trashed goes back through the system trash
    // (its result comes back as a SyncFailure event), the rest through the app's own trash.
    private void restoreShown() {
        TrashOneUpPeer peer = getPeer();
        ItemSet items = shownMedia();
        if (items.isEmpty()) {
            LogUtil.warning("TrashOneUpFragment: Restore requested, but no media is shown.");
            return;
        }
        ImmutableListBuilder legacyBuilder = new ImmutableListBuilder();
        MessageBuilder systemBuilder = MediaIdList.DEFAULT_INSTANCE.newBuilder();
        Iterator iterator = items.elementIterator();
        while (iterator.hasNext()) {
            SortOptions item = (SortOptions) iterator.next();
            if ((2 & item.bitField) != 0) {
                systemBuilder.add(item.captureTimestamp);
            } else {
                legacyBuilder.add(item);
            }
        }
        BlobSet legacyList = legacyBuilder.build();
        if (((MediaIdList) systemBuilder.message).ids.size() > 0
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && peer.featureFlags.isEnabled()) {
            Runnable legacy = legacyList.isEmpty() ? null
                    : () -> peer.restoreCoordinator.startRestore(new RestoreRequest(legacyList), Optional.empty());
            peer.strings.requestTrashOrRestore((MediaIdList) systemBuilder.build(), false, legacy);
            return;
        }
        if (!legacyList.isEmpty()) {
            peer.restoreCoordinator.startRestore(new RestoreRequest(legacyList), Optional.empty());
        }
    }

    // As the trash grid's Delete forever: the delete confirmation; confirmed, its MediaTableIds
    // event reaches this screen's handler (the deletion coordinator).
    private void deleteShown() {
        ItemSet items = shownMedia();
        if (items.isEmpty()) {
            return;
        }
        MessageBuilder builder = DeleteDialogParams.DEFAULT_INSTANCE.newBuilder();
        builder.addAllIds(items);
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        DeleteDialogParams params = (DeleteDialogParams) builder.message;
        params.bitField |= 0x10;
        params.count = 1;
        DeleteConfirmationFragment.newInstance((DeleteDialogParams) builder.build())
                .show(getChildFragmentManager(), "delete_confirmation_fragment");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkHost(this).view = view;
        MediaUtils2.registerSelectionBindings(this, getPeer());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onAttach(Context context) {
        if (destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
        }
        super.onAttach(context);
        if (peer == null) {
            TrashOneUpPeerFactory peerFactory = ViewModelFactories.resolveEntryPoint(this, TrashOneUpPeerFactory.class);
            peer = peerFactory.createTrashOneUpPeer();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        layoutInflater = layoutInflater.cloneInContext(new ContextWrapperFactory(layoutInflater, this));
        return layoutInflater.cloneInContext(new ContextWrapperImpl(this, layoutInflater));
    }

    @Override
    public final void onPause() {
        super.onPause();
        getPeer().onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getPeer().onResume();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        destroyed = true;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public final TrashOneUpPeer getPeer() {
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final ComponentHolder4 getComponentHolder(UiEvent args) {
        return peerRegistry.dispatch(args);
    }

    @Override
    public final void registerHandler(Class handlerType, ComponentFactory3 factory) {
        peerRegistry.registerHandler(handlerType, factory);
    }
}
