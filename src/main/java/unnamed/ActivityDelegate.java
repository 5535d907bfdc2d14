/*
 * Keeps process-wide night-mode and locale state shared by all activity delegates, and declares
 * the abstract lifecycle, title, menu and content-view hooks that a concrete delegate implements.
 * Live delegates are tracked through weak references in one shared set, and every read or change
 * of that set in this class happens while holding activeDelegatesLock. Setting a new, valid
 * default night mode walks the set and calls applyNightMode on each delegate that is still
 * reachable. Registering a delegate first removes any entry already pointing at it. A manifest
 * metadata flag is looked up through the package manager once and then cached.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class ActivityDelegate
{
	static final SerialTaskExecutor emptyLocales;
	/**
	 * Starts at -100 from the static initializer, a value setDefaultNightMode rejects, so the
	 * first valid call to the setter always counts as a change and notifies the delegates.
	 */
	public static int defaultNightMode;
	public static AppLocaleList appLocales;
	public static AppLocaleList requestedLocales;
	/**
	 * Holds WeakReference entries, so registration alone does not keep a delegate from being
	 * garbage collected.
	 */
	public static final DelegateSet activeDelegates;
	public static final Object activeDelegatesLock;
	public static final Object localesLock;
	/**
	 * Null means the metadata has not been read yet; after the first readAutoStoreLocales call it
	 * holds the cached true or false.
	 */
	private static Boolean autoStoreLocales;
	public static boolean pendingApply;
	
	public abstract void applyNightMode();
	
	public abstract void onStop();
	
	public abstract void addContentView(final View p0, final ViewGroup.LayoutParams p1);
	
	public abstract void setTitle(final CharSequence p0);
	
	public abstract void onStart();
	
	public abstract ActionBar getSupportActionBar();
	
	public abstract void setContentView(final View p0);
	
	public abstract void invalidateOptionsMenu();
	
	public abstract void onDestroy();
	
	public abstract void installSubDecor();
	
	public abstract View findViewById(final int p0);
	
	public abstract void setContentViewWithParams(final View p0, final ViewGroup.LayoutParams p1);
	
	public abstract void setContentViewResource(final int p0);
	
	public Context getContext() {
		throw null;
	}
	
	public abstract void setTheme(final int p0);
	
	public abstract void onCreate();
	
	public abstract void requestWindowFeature(final int p0);
	
	public static void setDefaultNightMode(final int defaultNightMode) {
		// Only -1 through 3 are accepted; any other value, such as 4 or -100, returns without
		// error and leaves the current mode in place.
		if (defaultNightMode != -1 && defaultNightMode != 0 && defaultNightMode != 1 && defaultNightMode != 2 && defaultNightMode != 3) {
			return;
		}
		// An unchanged mode skips the pass, so calling with 2 twice notifies the delegates only
		// the first time.
		if (ActivityDelegate.defaultNightMode == defaultNightMode) {
			return;
		}
		// The field is written before the lock is taken; only the walk over the delegate set is
		// synchronized.
		ActivityDelegate.defaultNightMode = defaultNightMode;
		synchronized (ActivityDelegate.activeDelegatesLock) {
			final Iterator iterator = new DelegateSetIterator(ActivityDelegate.activeDelegates);
			while (iterator.hasNext()) {
				final WeakReference weakReference = (WeakReference) iterator.next();
				final ActivityDelegate activityDelegate = (ActivityDelegate) weakReference.get();
				// A reference cleared by the collector is skipped here but left in the set;
				// removeActivityDelegate is what prunes such entries.
				if (activityDelegate != null) {
					activityDelegate.applyNightMode();
				}
			}
		}
	}
	
	// A created delegate joins the ones that a new default night mode is applied to.
	public static void addActiveDelegate(final ActivityDelegate activityDelegate) {
		synchronized (ActivityDelegate.activeDelegatesLock) {
			removeActivityDelegate(activityDelegate);
			ActivityDelegate.activeDelegates.add(new WeakReference(activityDelegate));
		}
	}

	/**
	 * Removes every entry whose referent is the given delegate, and also every entry whose
	 * referent has already been collected, so each call tidies dead references as a side effect.
	 */
	public static void removeActivityDelegate(final ActivityDelegate activityDelegate) {
		synchronized (ActivityDelegate.activeDelegatesLock) {
			final Iterator iterator = new DelegateSetIterator(ActivityDelegate.activeDelegates);
			while (iterator.hasNext()) {
				final WeakReference weakReference = (WeakReference) iterator.next();
				final ActivityDelegate activityDelegate2 = (ActivityDelegate) weakReference.get();
				// Only entries that are still live and point at some other delegate survive; a
				// cleared entry or a match falls through to remove.
				if (activityDelegate2 != null && activityDelegate2 != activityDelegate) {
					continue;
				}
				iterator.remove();
			}
		}
	}
	
	/**
	 * Reads the autoStoreLocales metadata from the LocaleConfigService component, matching it even
	 * when disabled; a missing component or missing metadata caches false, and later calls return
	 * the cache without using the context.
	 */
	static boolean readAutoStoreLocales(final Context context) {
		if (ActivityDelegate.autoStoreLocales == null) {
			try {
				final PackageManager packageManager = context.getPackageManager();
				final ComponentName componentName = new ComponentName(context, LocaleConfigService.class);
				final ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);
				if (serviceInfo.metaData != null) {
					// Bundle.getBoolean returns false when the key is absent, so metadata without
					// this key also yields false.
					ActivityDelegate.autoStoreLocales = serviceInfo.metaData.getBoolean("autoStoreLocales");
				}
				else {
					ActivityDelegate.autoStoreLocales = false;
				}
			}
			catch (final PackageManager.NameNotFoundException ex) {
				ActivityDelegate.autoStoreLocales = false;
			}
		}
		return ActivityDelegate.autoStoreLocales;
	}
	
	static {
		emptyLocales = new SerialTaskExecutor(new ThreadPerTaskExecutor(1), 1, null);
		ActivityDelegate.defaultNightMode = -100;
		ActivityDelegate.appLocales = null;
		ActivityDelegate.requestedLocales = null;
		ActivityDelegate.autoStoreLocales = null;
		ActivityDelegate.pendingApply = false;
		activeDelegates = new DelegateSet();
		activeDelegatesLock = new Object();
		localesLock = new Object();
	}
}
