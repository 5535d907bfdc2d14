/*
 * Hosts the trash bin screen. On the first onAttach(Context) it builds a TrashBinPeer through a
 * TrashBinPeerFactory entry point. getPeer refuses access to the peer before that point and after
 * onDestroy. onCreateView inflates the layout, routes toolbar menu clicks through a logging
 * listener and commits a child PhotoGridFragment tagged "trash_photo_grid", which is configured
 * with a TrashQuery sorted by descending expiration timestamp. Most lifecycle callbacks run inside
 * a trace that is ended on both the normal and the throwing path. Handler registration and
 * dispatch are delegated to a ResourceHub.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class TrashBinFragment extends HiltBaseFragment implements BindableView, EventRegistry {
	/**
	 * Set only in onDestroy. Once true, getPeer and onAttach(Context) throw, so a destroyed
	 * instance can't be reattached or used.
	 */
	private boolean destroyed;
	private Context appContext;
	/**
	 * Stays null until the first onAttach(Context) creates it, and getPeer treats null as an
	 * error.
	 */
	private TrashBinPeer peer;
	private final ResourceHub peerRegistry = new ResourceHub((byte[]) null, (int[]) null);
	private final FragmentTraceManager traces = new FragmentTraceManager(this);

    /**
     * Builds an instance and runs fragment initialisation and component attachment before handing
     * it out.
     */
    @Deprecated
    public static TrashBinFragment create() {
        TrashBinFragment fragment = new TrashBinFragment();
        ContextUtils.initFragment(fragment);
        ComponentManager.attach(fragment);
        return fragment;
    }

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Opens a lifecycle trace. The catch below ends it and attaches any failure from ending it
		// to the original throwable as suppressed; the normal path ends it once after the try.
		traces.enterLifecycle();
		View view;
		try {
			super.onCreateView(inflater, container, savedInstanceState);
			// Throws IllegalStateException unless onAttach(Context) has already created the peer.
			TrashBinPeer peer = getPeer();
			view = inflater.inflate(2131558621, container, false);

			Toolbar toolbar = view.findViewById(2131362582);
			peer.uiHelper.setupToolbar(toolbar, 2131689482);
			// Each selected menu item is logged under a fixed event name before it is forwarded to
			// the options listener built with the peer and 2.
			toolbar.s = new LoggingMenuItemListener(
					peer.interactionLogger,
					"Trash Bin Menu Item Selected",
					new OptionsMenuClickListener(peer, 2));
			// Kept on the peer so the peer can reach the toolbar's menu later.
			peer.menu = toolbar.f();

			FragmentManager childFragmentManager = peer.fragment.getChildFragmentManager();
    		// Child transaction using the slide-up transition's enter, exit, popEnter and popExit
    		// animations.
    		FragmentTransaction transaction = new FragmentTransactionImpl(childFragmentManager);
    		TransitionType transitionType = TransitionType.SLIDE_UP;
    		transaction.setCustomAnimations(transitionType.enter, transitionType.exit, transitionType.popEnter, transitionType.popExit);
			MessageBuilder args = PhotoGridFragmentArgs.DEFAULT_INSTANCE.newBuilder();
			MessageBuilder queryBuilder = TrashQuery.DEFAULT_INSTANCE.newBuilder();
			// This check runs before every direct field write below, so no write lands on an
			// instance that isn't mutable.
			if (!queryBuilder.instance.isMutable()) {
				queryBuilder.ensureMutable();
			}
			TrashQuery trashQuery = (TrashQuery) queryBuilder.instance;
			// Each field write also sets its presence bit in bitField0. Here query mode 3 pairs
			// with 8; on the args, query pairs with 1, sort with 8, mode 7 with 4, extra view with
			// 16, animate with 32 and columns with 64.
			trashQuery.mode = 3;
			trashQuery.bitField0 |= 8;
			if (!args.instance.isMutable()) {
				args.ensureMutable();
			}
			PhotoGridFragmentArgs argsInstance = (PhotoGridFragmentArgs) args.instance;
			TrashQuery queryInstance = (TrashQuery) queryBuilder.build();
			queryInstance.getClass();
			argsInstance.query = queryInstance;
			argsInstance.bitField0 |= 1;
			SortMethod sortMethod = SortMethod.DESCENDING_EXPIRATION_TIMESTAMP;
			if (!args.instance.isMutable()) {
				args.ensureMutable();
			}
			PhotoGridFragmentArgs argsInstance3 = (PhotoGridFragmentArgs) args.instance;
			argsInstance3.sortMethodNumber = sortMethod.number;
			argsInstance3.bitField0 |= 8;
			if (!args.instance.isMutable()) {
				args.ensureMutable();
			}
			PhotoGridFragmentArgs argsInstance5 = (PhotoGridFragmentArgs) args.instance;
			argsInstance5.mode = 7;
			argsInstance5.bitField0 |= 4;
			if (!args.instance.isMutable()) {
				args.ensureMutable();
			}
			PhotoGridFragmentArgs argsInstance7 = (PhotoGridFragmentArgs) args.instance;
			argsInstance7.bitField0 |= 16;
			argsInstance7.extraViewId = 2131558474;
			if (!args.instance.isMutable()) {
				args.ensureMutable();
			}
			PhotoGridFragmentArgs argsInstance9 = (PhotoGridFragmentArgs) args.instance;
			argsInstance9.bitField0 |= 32;
			argsInstance9.animate = false;
			if (!args.instance.isMutable()) {
				args.ensureMutable();
			}
			PhotoGridFragmentArgs argsInstance11 = (PhotoGridFragmentArgs) args.instance;
			argsInstance11.bitField0 |= 64;
			argsInstance11.columns = 2131558624;
			// The "trash_photo_grid" tag is what TrashBinPeer.findTrashFragment looks up later.
			transaction.replace(2131362221, PhotoGridFragment.newInstance((PhotoGridFragmentArgs) args.build()), "trash_photo_grid");
			transaction.commit();

			// A root visual element is attached to the inflated view, and three child scopes are
			// then bound to views inside it.
			VisualElementBuilder bindingElement = ((ComponentRegistry) peer.viewBinder.secondary).create(91817);
			bindingElement.setEvent(VisualElementFlags.DEFAULT);
			AccountProvider binder = bindingElement.attach(view);
			RegionDecoderPool viewHolder = new RegionDecoderPool(binder);

			peer.trashElement = viewHolder.createChildScope(104870).forView(2131362580);
			peer.headerElement = viewHolder.createChildScope(104871).forView(2131362572);
			peer.footerElement = viewHolder.createChildScope(104872).forView(2131362581);

			// The app logger starts only on a fresh creation and not when state is being restored.
			if (savedInstanceState == null) {
				((LazyComponent) peer.appLogger.get()).start();
			}

			if (view == null) {
				MediaUtils2.registerSettingsBindings(this, getPeer());
			}
		} catch (Throwable th) {
			try {
				TraceHelper.endTrace();
			} catch (Throwable th2) {
				th.addSuppressed(th2);
			}
			throw th;
		}
		TraceHelper.endTrace();
		return view;
	}

	@Override
	public final void onAttach(Activity activity) {
		traces.enterLifecycle();
		try {
			super.onAttach(activity);
		} catch (Throwable th) {
			try {
				TraceHelper.endTrace();
			} catch (Throwable th2) {
				th.addSuppressed(th2);
			}
			throw th;
		}
		TraceHelper.endTrace();
	}

	@Override
	public final TrashBinPeer getPeer() {
		// Both invalid states fail fast: before onAttach(Context) has created the peer, and after
		// onDestroy.
		if (peer == null) {
			throw new IllegalStateException("peer() called before initialized.");
		}
		if (destroyed) {
			throw new IllegalStateException("peer() called after destroyed.");
		}
		return peer;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		traces.enterLifecycle();
		try {
			// Stores the view on the host record before the peer is requested and the settings
			// bindings are registered.
			Checks.checkHost(this).view = view;
			getPeer();
			MediaUtils2.registerSettingsBindings(this, getPeer());
			super.onViewCreated(view, savedInstanceState);
		} catch (Throwable th) {
			try {
				TraceHelper.endTrace();
			} catch (Throwable th2) {
				th.addSuppressed(th2);
			}
			throw th;
		}
		TraceHelper.endTrace();
	}

	@Override
	public final void setArguments(Bundle args) {
		Bundle existingArgs = getArguments();
		// Arguments may be set only once. Passing the same Bundle again passes the check, and any
		// different Bundle fails it.
		Checks.checkArgument(existingArgs == null || existingArgs == args, "Cannot overwrite fragment arguments. See - https://docs.example/fragment-arguments");
		super.setArguments(args);
	}

	@Override
	public final void onAttach(Context context) {
		traces.enterLifecycle();
		try {
			// destroyed is set only in onDestroy, so attaching again after destruction throws here
			// instead of reusing the peer.
			if (destroyed) {
				throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
			}
			super.onAttach(context);
			// The peer is created only on the first attach. Creation runs inside a "CreatePeer"
			// trace span that is closed whether or not creation throws.
			if (peer == null) {
				TrashBinPeerFactory peerFactory = ViewModelFactories.resolveEntryPoint(this, TrashBinPeerFactory.class);
				TraceSpan traceSpan = Checks.openTrace(28, TrashBinFragment.class, "CreatePeer");
				try {
					peer = peerFactory.createTrashBinPeer();
				} catch (Throwable th) {
					try {
						traceSpan.close();
					} catch (Throwable th2) {
						th.addSuppressed(th2);
					}
					throw th;
				}
				traceSpan.close();
			}
		} catch (Throwable th) {
			try {
				TraceHelper.endTrace();
			} catch (Throwable th2) {
				th.addSuppressed(th2);
			}
			throw th;
		}
		TraceHelper.endTrace();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		traces.enterLifecycle();
		LayoutInflater layoutInflater;
		try {
			layoutInflater = super.onGetLayoutInflater(savedInstanceState);
			// Two clones: the second wraps the first, so views inflated by this fragment see both
			// context wrappers.
			layoutInflater = layoutInflater.cloneInContext(new ContextWrapperFactory(layoutInflater, this));
			layoutInflater = layoutInflater.cloneInContext(new ContextWrapperImpl(this, layoutInflater));
		} catch (Throwable th) {
			try {
				TraceHelper.endTrace();
			} catch (Throwable th2) {
				th.addSuppressed(th2);
			}
			throw th;
		}
		TraceHelper.endTrace();
		return layoutInflater;
	}

	@Override
	@Deprecated
	public final Context getContext() {
		// Wraps the base context on the first call and returns that same wrapper on every later
		// call.
		if (appContext == null) {
			appContext = new ContextWrapperImpl(this, super.v());
		}
		return appContext;
	}

	@Override
	public final void onPause() {
		// Pause and resume use their own trace scopes, which are closed on both paths.
		TraceScope traceScope = traces.startPauseTrace();
		try {
			super.onPause();
			if (view == null) {
				peerRegistry.clearHandlers();
			}
		} catch (Throwable th) {
			try {
				traceScope.close();
			} catch (Throwable th2) {
				th.addSuppressed(th2);
			}
			throw th;
		}
		traceScope.close();
	}

	@Override
	public final void onResume() {
		TraceScope traceScope = traces.startResumeTrace();
		try {
			super.onResume();
		} catch (Throwable th) {
			try {
				traceScope.close();
			} catch (Throwable th2) {
				th.addSuppressed(th2);
			}
			throw th;
		}
		traceScope.close();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Set after super.onDestroy, so any later getPeer call or reattach throws.
		destroyed = true;
	}

	@Override
	protected final ComponentManager createComponentManager() {
		return new ComponentManagerImpl(this, true);
	}

	@Override
	public final ComponentHolder4 getComponentHolder(UiEvent args) {
		// Dispatch and registration both go to the same ResourceHub instance.
		return peerRegistry.dispatch(args);
	}

	@Override
	public final void registerHandler(Class handlerType, ComponentFactory3 factory) {
		peerRegistry.registerHandler(handlerType, factory);
	}

	@Override
	public final Context v() {
		// Returns null while no base context exists, otherwise the cached wrapper from getContext.
		if (super.v() == null) {
			return null;
		}
		return getContext();
	}
}
