/*
 * Holds one activity's graph: the activity, which may be null, the app and user graphs, and ten
 * providers made in the constructor over this scope, each wrapped in a memoize call. Accessors
 * either cast a provider's value or build a new object per call from the app graph.
 * requireActivity is the null gate used by the injectors and by f. The fragment binder comes from
 * helperProvider unless the SyncAccountsCommon.EMPTY set, which fragmentLifecycles also returns,
 * holds an entry.
 */
package unnamed;

import android.app.Activity;

import java.util.Set;

public final class ActivityScope implements ActivityEntryPoint, ActivityServicesProvider, ActivityFlagStoreProvider, ActivityStatusProvider, ActivityReferenceProvider, EventCoordinatorProvider, ResourceRouterProvider, ActivityContentResolverProvider, ActivityValueHolderProvider, ComponentMarker {
	/**
	 * Passed as the last argument of ValueHolder so the holder reaches this scope.
	 */
	private final ActivityScope args = this;

	public final AppComponent component;

	private final UserComponent userComponent;

	/**
	 * May be null. requireActivity checks it, while wrappedActivity and activityReference wrap it
	 * as it is.
	 */
	public final Activity activity;

	final Provider helperProvider;

	final Provider loaderProvider;

	final Provider linkProvider;

	public final Provider resolverProvider;

	final Provider viewProvider;

	final Provider flagProvider;

	final Provider statusProvider;

	final Provider activityProvider;

	final Provider executorHandleProvider;

	final Provider extraProvider;

	public ActivityScope(AppComponent component, UserComponent userComponent, Activity activity) {
		this.component = component;
		this.userComponent = userComponent;
		this.activity = activity;
		// helperProvider backs getFragmentBinder, loaderProvider activityState, linkProvider
		// activityHandle, resolverProvider activityServices, flagProvider flagStore and
		// statusProvider status; the others are read by the injectors.
		this.helperProvider = ProviderUtils.memoize(new ComponentProvider(this, 1, 0));
		this.loaderProvider = ExecutorSupport.memoize(new ComponentProvider(this, 0, 0));
		this.linkProvider = ExecutorSupport.memoize(new ComponentProvider(this, 2, 0));
		this.resolverProvider = ProviderUtils.memoize(new ComponentProvider(this, 4, 0));
		this.viewProvider = ProviderUtils.memoize(new ComponentProvider(this, 5, 0));
		Provider absentProvider = DefaultValues.EMPTY_SOURCE;
		this.flagProvider = ExecutorSupport.memoize(new ComponentProvider(this, 3, 0));
		this.statusProvider = ExecutorSupport.memoize(new ComponentProvider(this, 6, 0));
		this.activityProvider = ExecutorSupport.memoize(new ComponentProvider(this, 7, 0));
		this.executorHandleProvider = ExecutorSupport.memoize(new ComponentProvider(this, 8, 0));
		this.extraProvider = ExecutorSupport.memoize(new ComponentProvider(this, 9, 0));
	}

	public final Activity requireActivity() {
		Activity activity = this.activity;
		if (activity != null) {
			return activity;
		} else {
			// Throws rather than returning null, so callers that need the activity fail here with
			// this fixed message.
			throw new IllegalStateException("Attempted use of the activity when it is null");
		}
	}

	@Override
	public final EventCoordinator eventCoordinator() {
		return (EventCoordinator) component.eventCoordinator.get();
	}

	@Override
	public final ResourceRouter resourceRouter() {
		// A new router on each call; eventCoordinator above returns the coordinator itself.
		return new ResourceRouter((EventCoordinator) component.eventCoordinator.get());
	}

	@Override
	public final Set fragmentLifecycles() {
		return SyncAccountsCommon.EMPTY;
	}

	@Override
	public final ActivityStateHelper activityHandle() {
		return (ActivityStateHelper) linkProvider.get();
	}

	@Override
	public final LifecycleDelegate activityState() {
		return (LifecycleDelegate) loaderProvider.get();
	}

	/**
	 * Uses helperProvider when the lifecycle set is empty. Otherwise the set must hold exactly one
	 * entry, checkState fails for two or more, and that entry is returned.
	 */
	public final LifecycleRegistry getFragmentBinder() {
		SyncAccountsCommon syncLifecycleHolder = SyncAccountsCommon.EMPTY;
		LifecycleRegistry binder;
		if (syncLifecycleHolder.isEmpty()) {
			binder = (LifecycleRegistry) helperProvider.get();
		} else {
			Checks.checkState(syncLifecycleHolder.size == 1, "More than one fragment lifecycle found");
			binder = (LifecycleRegistry) syncLifecycleHolder.setIterator().next();
		}
		// Throws NullPointerException if the chosen binder is null.
		binder.getClass();
		return binder;
	}

	@Override
	public final ActivityServices activityServices() {
		// The resolver comes from the app graph, not from asyncContentResolver below, and the
		// component ref comes from resolverProvider.
		AsyncContentResolver resolver = (AsyncContentResolver) component.contentResolverProvider.get();
		OptionalValue wrapped = wrappedActivity();
		ComponentRef ref = (ComponentRef) resolverProvider.get();
		return new ActivityServices(resolver, wrapped, ref);
	}

	public final OptionalValue wrappedActivity() {
		return OptionalValue.of(activity);
	}

	@Override
	public final AsyncContentResolver asyncContentResolver() {
		// Builds a flag map in which all three values are true, a caching provider over it and a
		// lookup over the app graph; all three are new on each call.
		Boolean enabled = true;
		FlagMap flags = FlagMap.of("", enabled, "", enabled, "", enabled);
		Provider mapProvider = CachingProviders.of(flags);
		ComponentLookup lookup = new ComponentLookup(this.component);
		return new AsyncContentResolver(mapProvider, lookup);
	}

	@Override
	public final ValueHolder valueHolder() {
		return new ValueHolder(
			component,
			userComponent,
			args);
	}

	@Override
	public final ForceKillController status() {
		return (ForceKillController) statusProvider.get();
	}

	@Override
	public final FlagStore flagStore() {
		return (FlagStore) flagProvider.get();
	}

	@Override
	public final ActivityReference activityReference() {
		OptionalValue wrapped = wrappedActivity();
		// The second argument is passed as null.
		return new ActivityReference(wrapped, null);
	}

	// The account selection source (f) and account state (l) of this activity, under the names the
	// older activity graph (ResultProvider) reads.
	final ExecutorScope f = ExecutorSupport.memoize(new AppComponent.Binding(() -> new AccountSelectionSource(self().requireActivity())));
	/**
	 * f builds an AccountSelectionSource from requireActivity when its binding runs, so a missing
	 * activity fails then rather than at construction. l builds an ActivityAccountState with its
	 * no-argument constructor, and l() casts that value.
	 */
	final ExecutorScope l = ExecutorSupport.memoize(new AppComponent.Binding(ActivityAccountState::new));

	final ActivityAccountState l() {
		return (ActivityAccountState) l.get();
	}

	private ActivityScope self() {
		return this;
	}
}
