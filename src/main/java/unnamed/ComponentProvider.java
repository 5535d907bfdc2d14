/*
 * Resolves one binding for a dependency graph, chosen by the kind and variant pair fixed at
 * construction, with source as the owning graph object. With a non-zero kind, source is an
 * ActivityComponent: variant 0 returns the activity, 1 a ComponentRef for it as a
 * FragmentActivity, and any other variant a ComponentLookup. With kind zero, source is an
 * ActivityScope, and variants 0 to 8 build lifecycle, state, navigation, force-kill and chooser
 * objects. Any other variant wraps the scope's resolver. Variants 0 and 2 first check the
 * activity's ComponentHost registry and reuse the instance found there.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class ComponentProvider implements ExecutorScope {
	public final Object source;
	private final int kind;
	private final int variant;

	public ComponentProvider(Object owner, int variant, int kind) {
		this.kind = kind;
		this.source = owner;
		this.variant = variant;
	}

	// A non-zero kind reads from an ActivityComponent, zero from an ActivityScope; variant picks the binding.
	@Override
	public final Object get() {
		int kind = this.kind;
		int variant = this.variant;
		if (kind != 0) {
			if (variant != 0) {
				Object owner = this.source;
				if (variant != 1) {
					// The activity's ComponentRef, or the session graph when none was given.
					ComponentRef holder = ((ActivityComponent) owner).holder;
					return new ComponentLookup(holder != null ? holder.component : ((ActivityComponent) owner).sessionComponent);
				}
				Activity activity = ((ActivityComponent) owner).activity;
				FragmentActivity fragmentActivity;
				try {
					// A non-FragmentActivity fails this cast, and the failure is rethrown as an
					// IllegalStateException that names the activity.
					fragmentActivity = (FragmentActivity) activity;
				} catch (ClassCastException e) {
					throw new IllegalStateException("Expected activity to be a FragmentActivity: "
							.concat(String.valueOf(String.valueOf(activity))), e);
				}
				return ComponentRef.create(OptionalValue.ofActivity(fragmentActivity), ((ActivityComponent) this.source).sessionComponent);
			}
			Activity activity = ((ActivityComponent) this.source).activity;
			// A null activity fails here immediately instead of being injected as null.
			if (activity == null) {
				throw new IllegalStateException("Attempted use of the activity when it is null");
			}
			return activity;
		}
		switch (variant) {
			case 0: {
				ActivityScope scope = (ActivityScope) this.source;
				Activity activity = scope.requireActivity();
				boolean isComponentHost = activity instanceof ComponentHost;
				LifecycleRegistry lifecycle = scope.getFragmentBinder();
				// If the activity hosts a registry that already holds a LifecycleDelegate, that
				// instance is returned; otherwise each call builds a new one.
				if (isComponentHost) {
					ComponentHost componentHost = (ComponentHost) activity;
					if (componentHost.getComponentRegistry().find(LifecycleDelegate.class) != null) {
						return componentHost.getComponentRegistry().get(LifecycleDelegate.class);
					}
				}
				return new LifecycleDelegate(lifecycle);
			}
			case 1: {
				Activity activity = ((ActivityScope) this.source).requireActivity();
				Checks.checkState(
						true,
						"Cannot inject lifecycle for an activity that doesn't have a lifecycle: %s",
						activity);
				LifecycleRegistry lifecycle = ((ActivityLifecycleOwner) activity).getActivityLifecycle();
				// getClass throws NullPointerException for a null lifecycle, so this case never
				// returns null.
				lifecycle.getClass();
				return lifecycle;
			}
			case 2: {
				ActivityScope scope = (ActivityScope) this.source;
				Activity activity = scope.requireActivity();
				boolean isComponentHost = activity instanceof ComponentHost;
				LifecycleRegistry lifecycle = scope.getFragmentBinder();
				if (isComponentHost) {
					ComponentHost componentHost = (ComponentHost) activity;
					if (componentHost.getComponentRegistry().find(ActivityStateHelper.class) != null) {
						return componentHost.getComponentRegistry().get(ActivityStateHelper.class);
					}
				}
				return new ActivityStateHelper(activity, lifecycle);
			}
			case 3: {
				ActivityScope scope = (ActivityScope) this.source;
				// Both providers are resolved again on every call, so each FlagStore gets whatever
				// those providers supply at that moment.
				ComponentRef componentLifecycle = (ComponentRef) scope.resolverProvider.get();
				ToolbarNavigationCallback navigationCallback = (ToolbarNavigationCallback) scope.viewProvider.get();
				return new FlagStore(componentLifecycle, navigationCallback);
			}
			case 4: {
				Activity activity = ((ActivityScope) this.source).activity;
				OptionalValue syncTime;
				try {
					// A null activity gives an absent value instead of an exception, and the
					// ComponentRef is built without a session component.
					if (activity == null) {
						syncTime = Absent.INSTANCE;
					} else {
						syncTime = OptionalValue.of(activity);
					}
				} catch (ClassCastException e) {
					throw new IllegalStateException("Expected activity to be a FragmentActivity: "
							.concat(String.valueOf(String.valueOf(activity))), e);
				}
				return ComponentRef.create(syncTime, null);
			}
			case 5:
				// The provider passes itself into the callback.
				return new ToolbarNavigationCallback(this, null);
			case 6: {
				ActivityScope scope = (ActivityScope) this.source;
				// The component's name is passed to the force-kill listener, and both activity
				// lookups require a non-null activity.
				AppComponent photosGoComponent = scope.component;
				Activity activity = scope.requireActivity();
				Activity listenerActivity = scope.requireActivity();
				ForceKillController forceKillController = new ForceKillController(activity, new ForceKillHandler(new ForceKillListener(listenerActivity, photosGoComponent.getName())));
				return forceKillController;
			}
			case 7:
				return new Navigator(((ActivityScope) this.source).requireActivity());
			case 8: {
				Activity activity = ((ActivityScope) this.source).requireActivity();
				ChooserDelegate chooserDelegate = new ChooserDelegate(activity);
				return chooserDelegate;
			}
			// The default case covers variant 9 and above, and also negative variants.
			default: {
				Provider provider = ((ActivityScope) this.source).resolverProvider;
				return new ProviderWrapper((ComponentRef) provider.get());
			}
		}
	}
}
