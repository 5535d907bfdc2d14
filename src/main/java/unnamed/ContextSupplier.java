package unnamed;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.net.Uri;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Supplies a value chosen by kind: 7 another package's resources, 8 and 9 a content provider
 * client (for the media authority, or for a URI's authority), 12 a service endpoint's binding.
 */
public final class ContextSupplier implements EventProducer, Supplier {
    private final Object owner;
    private final Object argument;
    private final int kind;

    public ContextSupplier(Object owner, int kind) {
        this(owner, null, kind);
    }

    public ContextSupplier(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    public ContextSupplier(Object owner, Object argument, int kind, byte[] unused) {
        this(owner, argument, kind);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 7: {
                // The package's resources, where its flag metadata lives.
                PackageManager packageManager = (PackageManager) ((PhenotypeCache) owner).entries;
                try {
                    return packageManager.getResourcesForApplication((String) argument);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException("Package not found: " + argument, e);
                }
            }
            // The resolver is the one of the context the AsyncContentResolver holds (secondary).
            case 8:
                // An unstable client, so a crashing provider does not take this process down.
                return ((AsyncContentResolver) owner).resolveContentResolver().acquireUnstableContentProviderClient("media");
            case 9:
                return ((AsyncContentResolver) owner).resolveContentResolver().acquireUnstableContentProviderClient((Uri) argument);
            case 12: {
                // The consumer factory turns the producer's value into the endpoint's binding.
                Function factory = (Function) ((ExecutorScope) argument).get();
                return factory.apply(((ExecutorScope) owner).get());
            }
            default:
                throw new IllegalStateException("Unknown ContextSupplier kind " + kind);
        }
    }
}
