/*
 * Reports, as an already-completed future, whether the package named in transform is installed and
 * enabled, using a Context obtained from a single dependency.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class GooglePhotosInstallCheck extends AsyncTransform {
    private final Provider contextProvider;

    public GooglePhotosInstallCheck(ExecutorScope scope, ExecutorScope executorScope, Provider contextProvider2) {
        super(executorScope, new TransformKey(GooglePhotosInstallCheck.class), scope);
        this.contextProvider = ProviderUtils.memoize(contextProvider2);
    }

    @Override
    public final ListenableFuture transform(Object obj) {
        Context context = (Context) obj;
        Uri uri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
        try {
            // A package that is installed but disabled yields false through
            // ApplicationInfo.enabled, and a missing package yields false through the catch.
            return Futures.immediateFuture(Boolean.valueOf(context.getPackageManager().getApplicationInfo("com.google.android.apps.photos", 0).enabled));
        } catch (PackageManager.NameNotFoundException e) {
            return Futures.immediateFuture(false);
        }
    }

    @Override
    protected final ListenableFuture getDependencies() {
        // Returns the context future itself rather than a list, so transform receives a bare
        // Context.
        return (ListenableFuture) this.contextProvider.get();
    }
}
