/*
 * Android fragment that shows the photo grid and forwards its view, permission, pause and save
 * callbacks to a PhotoGridFragmentPeer, which it creates once in onAttach(Context). Most lifecycle
 * methods open a trace and end it on both the normal and the exception path. A failure while
 * ending the trace is attached as suppressed, so the original exception still propagates. A
 * destroyed flag set in onDestroy blocks re-attachment and any later peer() call. UI events go to
 * handlers registered in handlerRegistry.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.photogrid.PhotoGridView;

import j$.util.Optional;

public final class PhotoGridFragment extends PhotoGridFragmentBase implements BindableView, EventRegistry {
	/**
	 * This maps event classes to ComponentFactory3 handlers. getHandler dispatches through it, and
	 * onPause clears it when there is no root view.
	 */
	private final ResourceHub handlerRegistry;
	private final FragmentTraceManager tracer = new FragmentTraceManager(this);
	private PhotoGridFragmentPeer peer;
	/**
	 * This is set in onDestroy and never reset; onAttach(Context) and peer() throw once it is
	 * true.
	 */
	private boolean destroyed;
	/**
	 * This is built lazily by getWrappedContext from the base context present at the first call,
	 * then reused.
	 */
	private Context wrappedContext;

	public PhotoGridFragment() {
		this.handlerRegistry = new ResourceHub((byte []) null, (int []) null);
	}

	@Deprecated
	public static PhotoGridFragment newInstance(PhotoGridFragmentArgs arg) {
		final PhotoGridFragment fragment = new PhotoGridFragment();
		ContextUtils.initFragment(fragment);
		ComponentManager.bind(fragment);
		FragmentArgs.attach(fragment, arg);
		return fragment;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
		this.tracer.beginTrace();
		View view;
		try {
			// The base view setup runs first. peer() throws if onAttach(Context) has not created
			// the peer yet.
			this.createViewBase(inflater, viewGroup, savedInstanceState);
			final PhotoGridFragmentPeer peer = this.peer();
			final Optional pgTracer = peer.pgTracer;
			if (true == pgTracer.isPresent()) {
				((PgTracer) pgTracer.get()).record(PgTraceTags.pgFragmentPeerOnCreateViewStart);
			}
			// This is paired with removeListener in onPause and re-added in onResume.
			peer.selection.addListener(peer);
			view = inflater.inflate(2131558575, viewGroup, false);
			final ComponentRegistry componentRegistry = (ComponentRegistry) peer.secondaryPool.secondary;
			final VisualElementBuilder entry = componentRegistry.createEntry(74307);
			entry.withDefaults(BindOption.DEFAULT);
			// The bound element is kept as accountProvider, which onCancel later passes to
			// startActionMode.
			peer.accountProvider = entry.bind(view);
			peer.gridPeer = ((PhotoGridView) view.findViewById(2131362351)).peer();
			final PhotoGridFragmentArgs args = peer.args;
			final int extraViewId = args.extraViewId;
			// An extraViewId of 0 means no extra view. Otherwise the view is added to the grid's
			// switcher at full width, with a bottom margin read from a theme attribute, and the
			// TypedArray is recycled right after the read.
			if (extraViewId != 0) {
				final PhotoGridController gridPeer = peer.gridPeer;
				final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				final TypedArray obtainStyledAttributes = gridPeer.context.obtainStyledAttributes(new int[] { 16843499 });
				layoutParams.bottomMargin = obtainStyledAttributes.getDimensionPixelSize(0, 0);
				layoutParams.gravity = 17;
				obtainStyledAttributes.recycle();
				gridPeer.switcher.addView(extraViewId, layoutParams);
			}
			final PhotoGridController gridPeer2 = peer.gridPeer;
			// The grid is seeded with data holding only a NO_DATA footer page, ordered by
			// descending capture timestamp.
			gridPeer2.hasData = true;
			final GridDataBuilder builder = GridData.newBuilder();
			builder.add(MediaPeer.buildPageItems(FooterType.NO_DATA));
			gridPeer2.updateData(builder.build(), EmptyFlagMap.EMPTY, SortMethod.DESCENDING_CAPTURE_TIMESTAMP);
			final RecyclerView.LayoutManager layoutManager = ((RecyclerView) view.findViewById(2131362392)).m;
			// This restores the scroll state that onSaveInstanceState stored under the same key; a
			// missing layout manager or parcel skips it.
			if (savedInstanceState != null && savedInstanceState.containsKey("photogrid_recycler_view_state") && layoutManager != null) {
				final Parcelable parcelable = savedInstanceState.getParcelable("photogrid_recycler_view_state");
				if (parcelable != null) {
					layoutManager.onRestoreInstanceState(parcelable);
				}
			}
			// The flag saved in onSaveInstanceState is restored into mediaSaved. Without it, the
			// backup source is given an empty BlobSet instead.
			if (savedInstanceState != null && savedInstanceState.containsKey("selected_media_saved")) {
				peer.mediaSaved = savedInstanceState.getBoolean("selected_media_saved", false);
			}
			else {
				final BackupStatusSource backupSource = peer.backupSource;
				final int listToken = ItemLists.TOKEN;
				backupSource.publish(BlobSet.EMPTY);
			}
			final Fragment fragment = peer.fragment;
			// Without permissions a request is made, and onRequestPermissionsResult reloads once
			// request code 1 is granted.
			if (PermissionHelper.hasPermissions(fragment.getContext())) {
				peer.reloadMedia();
			}
			else {
				PermissionHelper.requestPermissions(fragment);
			}
			final TrashSettings trashSettings = args.trashSettings;
			// A null trashSettings falls back to the default instance. Source type 2 runs the
			// peer's onCancel, which starts or finishes action mode based on the selection.
			final int sourceType = ExecutorSupport.sourceTypeOf((trashSettings == null ? TrashSettings.DEFAULT_INSTANCE : trashSettings).sourceType);
			if (sourceType != 0 && sourceType == 2) {
				peer.onCancel();
			}
			if (true == pgTracer.isPresent()) {
				((PgTracer) pgTracer.get()).record(PgTraceTags.pgFragmentPeerOnCreateViewEnd);
			}
			if (view == null) {
				MediaUtils2.registerTrashBindings(this, this.peer());
			}
		}
		catch (Throwable e) {
			try {
				TraceHelper.endTrace();
			}
			catch (Throwable e1) {
				e.addSuppressed(e1);
			}
			throw e;
		}
		TraceHelper.endTrace();
		return view;
	}

	@Override
	public final void onAttach(final Activity activity) {
		this.tracer.beginTrace();
		try {
			super.onAttach(activity);
		}
		catch (Throwable e) {
			try {
				TraceHelper.endTrace();
			}
			catch (Throwable e1) {
				e.addSuppressed(e1);
			}
			throw e;
		}
		TraceHelper.endTrace();
	}

	@Override
	public final void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
		super.onRequestPermissionsResult(n, array, array2);
		final PhotoGridFragmentPeer peer = this.peer();
		// Any request code other than 1 throws IllegalArgumentException, and code 1 without a
		// grant does nothing.
		switch (n) {
			default: {
				throw new IllegalArgumentException(ExecutorSupport.formatMessage(n, "Invalid Request Code: "));
			}
			case 1: {
				if (PermissionHelper.isGranted(array, array2)) {
					peer.reloadMedia();
					return;
				}
			}
		}
	}

	@Override
	protected final ComponentManager createComponentManager() {
		return new ComponentManagerImpl(this, true);
	}

	@Override
	public final void onViewCreated(final View rootView, final Bundle savedInstanceState) {
		this.tracer.beginTrace();
		try {
			// The root view is stored on the fragment holder first. The bare peer() call throws
			// early if the peer is missing or destroyed.
			Checks.fragmentHolder(this).view = rootView;
			this.peer();
			MediaUtils2.registerTrashBindings(this, this.peer());
			this.viewCreatedBase(rootView, savedInstanceState);
		}
		catch (Throwable e) {
			try {
				TraceHelper.endTrace();
			}
			catch (Throwable e1) {
				e.addSuppressed(e1);
			}
			throw e;
		}
		TraceHelper.endTrace();
	}

	@Override
	public final void setArguments(final Bundle bundle) {
		final Bundle arguments = this.arguments;
		// Arguments can be set only once. Passing the same Bundle again is allowed, but a
		// different one fails the check.
		Checks.checkArgument(arguments == null || arguments == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/peers.md#argument");
		super.setArguments(bundle);
	}

	@Override
	public final void onAttach(final Context context) {
		this.tracer.beginTrace();
		try {
			if (this.destroyed) {
				throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
			}
			super.onAttach(context);
			// The peer is looked up only on the first attach, inside a CreatePeer trace section
			// that is closed on both paths.
			if (this.peer == null) {
				final PeerProvider lookup = ViewModelFactories.lookup(this, PeerProvider.class);
				final TraceSection traceSection = Checks.traceSection(190, PhotoGridFragment.class, "CreatePeer");
				try {
					this.peer = lookup.photoGridPeer();
				}
				catch (Throwable e) {
					try {
						traceSection.close();
					}
					catch (Throwable e1) {
						e.addSuppressed(e1);
					}
					throw e;
				}
				traceSection.close();
			}
		}
		catch (Throwable e) {
			try {
				TraceHelper.endTrace();
			}
			catch (Throwable e1) {
				e.addSuppressed(e1);
			}
			throw e;
		}
		TraceHelper.endTrace();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
		this.tracer.beginTrace();
		LayoutInflater inflater;
		try {
			final LayoutInflater baseInflater = this.getLayoutInflaterBase();
			// This makes two wrapping layers: the base inflater is cloned around a
			// ContextWrapperFactory, and that clone is cloned again around a ContextWrapperImpl.
			final LayoutInflater cloneInContext = baseInflater.cloneInContext(new ContextWrapperFactory(baseInflater, this));
			inflater = cloneInContext.cloneInContext(new ContextWrapperImpl(this, cloneInContext));
		}
		catch (Throwable e) {
			try {
				TraceHelper.endTrace();
			}
			catch (Throwable e1) {
				e.addSuppressed(e1);
			}
			throw e;
		}
		TraceHelper.endTrace();
		return inflater;
	}

	@Override
	@Deprecated
	public final Context getWrappedContext() {
		if (this.wrappedContext == null) {
			this.wrappedContext = new ContextWrapperImpl(this, super.getContext());
		}
		return this.wrappedContext;
	}

	@Override
	public final void onResume() {
		// onPause released the selection's listeners: the peer listens again, and the tiles
		// register again as they are rebound.
		this.resumeBase();
		final PhotoGridFragmentPeer peer = this.peer();
		peer.selection.addListener(peer);
		peer.gridPeer.sectionAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onPause() {
		// This uses a closeable trace scope that is closed on both the normal and the exception
		// path.
		final TraceScope startScope = this.tracer.startScope();
		try {
			this.pauseBase();
			final PhotoGridFragmentPeer peer = this.peer();
			final MediaSelection selection = peer.selection;
			selection.removeListener(peer);
			peer.peerHelper.pendingItems.clear();
			peer.actionModeController.finishActionMode();
			selection.release();
			// Handlers are cleared only when no root view exists.
			if (this.rootView == null) {
				this.handlerRegistry.clearHandlers();
			}
		}
		catch (Throwable e) {
			try {
				startScope.close();
			}
			catch (Throwable e1) {
				e.addSuppressed(e1);
			}
			throw e;
		}
		startScope.close();
	}

	@Override
	public final void onDestroy() {
		final TraceScope startAsyncScope = this.tracer.startAsyncScope();
		try {
			this.destroyBase();
			// This is set only after destroyBase returns, so a throwing destroyBase leaves the
			// flag false.
			this.destroyed = true;
		}
		catch (Throwable e) {
			try {
				startAsyncScope.close();
			}
			catch (Throwable e1) {
				e.addSuppressed(e1);
			}
			throw e;
		}
		startAsyncScope.close();
	}

	@Override
	public final void onSaveInstanceState(final Bundle bundle) {
		this.tracer.beginTrace();
		try {
			this.saveStateBase(bundle);
			final PhotoGridFragmentPeer peer = this.peer();
			final MediaSelection selection = peer.selection;
			// The current selection items go to the backup source. Whether anything is selected is
			// saved for onCreateView to read back into mediaSaved.
			final ItemSet mediaList = ListItem.mediaList(selection.items);
			peer.backupSource.publish(mediaList);
			bundle.putBoolean("selected_media_saved", selection.hasSelection());
			final View rootView = peer.fragment.rootView;
			// getClass() throws NullPointerException when the root view is null, before the lookup
			// runs.
			rootView.getClass();
			final RecyclerView recyclerView = (RecyclerView) rootView.findViewById(2131362392);
			final RecyclerView.LayoutManager layoutManager = recyclerView.m;
			if (recyclerView != null && layoutManager != null) {
				bundle.putParcelable("photogrid_recycler_view_state", layoutManager.onSaveInstanceState());
			}
		}
		catch (Throwable e) {
			try {
				TraceHelper.endTrace();
			}
			catch (Throwable e1) {
				e.addSuppressed(e1);
			}
			throw e;
		}
		TraceHelper.endTrace();
	}

	@Override
	public final void onDestroyView() {
		this.tracer.beginTrace();
		try {
			this.destroyViewBase();
			// This cancels the peer's pending load, interrupting it if it is running.
			this.peer().peerHelper.pendingLoad.cancel(true);
		}
		catch (Throwable e) {
			try {
				TraceHelper.endTrace();
			}
			catch (Throwable e1) {
				e.addSuppressed(e1);
			}
			throw e;
		}
		TraceHelper.endTrace();
	}

	@Override
	public final PhotoGridFragmentPeer peer() {
		final PhotoGridFragmentPeer peer = this.peer;
		if (peer == null) {
			throw new IllegalStateException("peer() called before initialized.");
		}
		if (this.destroyed) {
			throw new IllegalStateException("peer() called after destroyed.");
		}
		return peer;
	}

	@Override
	public final ComponentHolder4 getHandler(final UiEvent event) {
		return this.handlerRegistry.dispatch(event);
	}

	@Override
	public final void registerHandler(final Class componentKey, final ComponentFactory3 handler) {
		this.handlerRegistry.registerHandler(componentKey, handler);
	}

	@Override
	public final Context getContext() {
		// This returns null while no base context exists; otherwise it returns the cached wrapped
		// context.
		if (super.getContext() == null) {
			return null;
		}
		return this.getWrappedContext();
	}
}
