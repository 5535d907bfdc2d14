// Stand-in for Hilt's fragment statics: view-model factories, entry points and the locale of injected fragments.
package unnamed;

import android.content.Context;
import java.util.Locale;

public final class ViewModelFactories {
    // A component that serves injected view models wraps the default factory.
    public interface Interceptor {
        ViewModelFactory wrapInterceptor(ViewModelFactory factory);
    }

    private ViewModelFactories() {
    }

    // The fragment's default factory, routed through its component when that serves view models.
    public static ViewModelFactory wrap(Object fragment, ViewModelFactory delegate) {
        // Without a component, or with one that serves no view models, this stub returns the
        // delegate as is; Hilt's getFragmentFactory reads its factory through the fragment's entry
        // point and throws when the fragment has no component.
        if (fragment instanceof ComponentHost) {
            Object component = ((ComponentHost) fragment).generatedComponent();
            if (component instanceof Interceptor) {
                return ((Interceptor) component).wrapInterceptor(delegate);
            }
        }
        return delegate;
    }

    public static ViewModelFactory wrapFactory(Object fragment, ViewModelFactory delegate) {
        return wrap(fragment, delegate);
    }

    public static ViewModelFactory t(Object fragment, ViewModelFactory delegate) {
        return wrap(fragment, delegate);
    }

    public static ViewModelFactory getFragmentFactory(Object fragment, ViewModelFactory delegate) {
        return wrap(fragment, delegate);
    }

    public static ViewModelFactory forFragment(Object fragment, ViewModelFactory delegate) {
        return wrap(fragment, delegate);
    }

    public static ViewModelFactory wrapWithContext(Object fragment, ViewModelFactory delegate) {
        return wrap(fragment, delegate);
    }

    public static ViewModelFactory wrapViewModelFactory(Object fragment, ViewModelFactory delegate) {
        return wrap(fragment, delegate);
    }

    public static ViewModelFactory withHiltDefaults(Object fragment, ViewModelFactory delegate) {
        return wrap(fragment, delegate);
    }

    // The host's component seen as the given entry point.
    public static <T> T getEntryPoint(Object host, Class<T> entryPoint) {
        if (!(host instanceof ComponentHost)) {
            throw new IllegalStateException("Given component holder " + host.getClass() + " does not implement ComponentHost");
        }
        return entryPoint.cast(((ComponentHost) host).generatedComponent());
    }

    public static <T> T entryPoint(Object host, Class<T> entryPoint) {
        return getEntryPoint(host, entryPoint);
    }

    public static <T> T resolveEntryPoint(Object host, Class<T> entryPoint) {
        return getEntryPoint(host, entryPoint);
    }

    public static <T> T lookup(Object host, Class<T> entryPoint) {
        return getEntryPoint(host, entryPoint);
    }

    public static Locale getLocale(Object fragment) {
        Context context = ((Fragment) fragment).requireContext();
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static Locale localeOf(Object fragment) {
        return getLocale(fragment);
    }

    public static <V> FutureWrapper<V> emptyResult() {
        return Futures.immediateFuture(null);
    }

    public static <V> FutureWrapper<V> completedFuture() {
        return Futures.immediateFuture(null);
    }

    public static ItemSet<String> setOf(String... values) {
        return ItemSet.of(values);
    }

    public static ViewModelFactory v(Object fragment, ViewModelFactory delegate) {
        return wrap(fragment, delegate);
    }
}
