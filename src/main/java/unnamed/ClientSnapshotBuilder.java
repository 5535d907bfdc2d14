/*
 * Builds an optional PhotosAppSnapshot message from five dependencies that getDependencies gathers
 * with Futures.allAsList and hands to transform as one list in the same order. transform returns
 * an empty Optional when the gate flag is off. Otherwise it writes three boolean fields one at a
 * time, each in its own try block, so a source that fails is logged and counted while the other
 * fields are still written. The install field is written first because the free-up-space error
 * handling reads it back, and the result is returned as an already-completed future.
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ClientSnapshotBuilder extends AsyncTransform {
    private final Provider autobackupProvider;
    private final Provider freeUpSpaceProvider;
    private final Provider photosInstalledProvider;
    private final Provider reconciliationProvider;
    private final Provider trashStatsProvider;

    public ClientSnapshotBuilder(ExecutorScope scope, ExecutorScope executorScope, Provider photosInstalledProvider2, Provider autobackupProvider2, Provider freeUpSpaceProvider2, Provider trashStatsProvider2, Provider reconciliationProvider2) {
        super(executorScope, new TransformKey(ClientSnapshotBuilder.class), scope);
        this.photosInstalledProvider = ProviderUtils.memoize(photosInstalledProvider2);
        this.autobackupProvider = ProviderUtils.memoize(autobackupProvider2);
        this.freeUpSpaceProvider = ProviderUtils.memoize(freeUpSpaceProvider2);
        this.trashStatsProvider = ProviderUtils.memoize(trashStatsProvider2);
        this.reconciliationProvider = ProviderUtils.memoize(reconciliationProvider2);
    }

    @Override
    public final ListenableFuture transform(Object obj) {
        Optional optional;
        ListenableFuture listenableFuture;
        // Indices follow the argument order in getDependencies: 0-2 are the OptionalSuppliers
        // produced by asFuture, 3 is the gate flag and 4 is used only to count failures, so
        // reordering either side breaks these casts.
        List list = (List) obj;
        OptionalSupplier optionalSupplier = (OptionalSupplier) list.get(0);
        OptionalSupplier optionalSupplier2 = (OptionalSupplier) list.get(1);
        OptionalSupplier optionalSupplier3 = (OptionalSupplier) list.get(2);
        BuildTypeFlags buildTypeFlags = (BuildTypeFlags) list.get(3);
        AppComponents appComponents = (AppComponents) list.get(4);
        Uri uri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
        // With the gate off, no snapshot is built and none of the suppliers is read.
        if (!buildTypeFlags.isEnabled()) {
            optional = Optional.empty();
        } else {
            MessageBuilder newBuilder = PhotosAppSnapshot.DEFAULT_INSTANCE.newBuilder();
            try {
                boolean booleanValue = ((Boolean) optionalSupplier.get()).booleanValue();
                // The builder's message may not be mutable, so it is copied before the first
                // write; every later write repeats this check.
                if (!newBuilder.message.isMutable()) {
                    newBuilder.makeMutableCopy();
                }
                PhotosAppSnapshot snapshot = (PhotosAppSnapshot) newBuilder.message;
                // Bit 1 records that photosInstalled was written, which lets later code tell a
                // stored false from a field that was never set.
                snapshot.bits |= 1;
                snapshot.photosInstalled = booleanValue;
            } catch (ExecutionException e) {
                Logger.error(e, "ClientSnapshot: Failed to get if Google Photos is installed.");
                appComponents.logDefault(58);
            }
            try {
                Optional optional2 = (Optional) optionalSupplier2.get();
                // ActionConsumer2 is used here only to carry newBuilder as its target, and the
                // write goes through that target.
                ActionConsumer2 actionConsumer2 = new ActionConsumer2(newBuilder, 13);
                // An empty Optional leaves autobackupEnabled unset and bit 2 clear, with nothing
                // logged.
                if (true == optional2.isPresent()) {
                    Object obj2 = optional2.get();
                    Object target = actionConsumer2.target;
                    boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                    if (!((MessageBuilder) target).message.isMutable()) {
                        ((MessageBuilder) target).makeMutableCopy();
                    }
                    PhotosAppSnapshot snapshot2 = (PhotosAppSnapshot) ((MessageBuilder) target).message;
                    snapshot2.bits |= 2;
                    snapshot2.autobackupEnabled = booleanValue2;
                }
            } catch (ExecutionException e2) {
                Logger.error(e2, "ClientSnapshot: Failed to get autobackup status.");
                appComponents.logDefault(59);
            }
            try {
                Optional optional3 = (Optional) optionalSupplier3.get();
                ActionConsumer2 actionConsumer22 = new ActionConsumer2(newBuilder, 14);
                if (true == optional3.isPresent()) {
                    Object obj3 = optional3.get();
                    Object target2 = actionConsumer22.target;
                    boolean booleanValue3 = ((Boolean) obj3).booleanValue();
                    if (!((MessageBuilder) target2).message.isMutable()) {
                        ((MessageBuilder) target2).makeMutableCopy();
                    }
                    PhotosAppSnapshot snapshot3 = (PhotosAppSnapshot) ((MessageBuilder) target2).message;
                    snapshot3.bits |= 4;
                    snapshot3.freeUpSpaceEnabled = booleanValue3;
                }
            } catch (ExecutionException e3) {
                // Failures are sorted by cause: a match on the first classifier is only a warning,
                // and a match on the second is an error unless the snapshot already holds a false
                // install result.
                if (MediaUtils.causeChainMatches(e3, new ErrorClassifier(2))) {
                    Logger.warning(e3, "ClientSnapshot: Failed to get if user has free up space-able bytes due to an older version of Google Photos.");
                } else if (MediaUtils.causeChainMatches(e3, new ErrorClassifier(3))) {
                    PhotosAppSnapshot snapshot4 = (PhotosAppSnapshot) newBuilder.message;
                    // Error when bit 1 is clear (install state unknown) or photosInstalled is
                    // true; a warning only when bit 1 is set and the value is false, which works
                    // only because the install field is filled before this one.
                    if ((1 & snapshot4.bits) == 0 || snapshot4.photosInstalled) {
                        Logger.error(e3, "ClientSnapshot: Failed to get if user has free up space-able bytes.");
                    } else {
                        Logger.warning(e3, "ClientSnapshot: Failed to get if user has free up space-able bytes due to Google Photos being disabled.");
                    }
                } else {
                    Logger.error(e3, "ClientSnapshot: Failed to get if user has free up space-able bytes.");
                }
                // Every free-up-space failure is counted, whichever branch logged it.
                appComponents.logDefault(60);
            }
            // Fields that failed or were absent stay unset in the built message, with their
            // presence bits clear.
            optional = Optional.of((PhotosAppSnapshot) newBuilder.build());
        }
        listenableFuture = Futures.immediateFuture(optional);
        return listenableFuture;
    }

    @Override
    protected final ListenableFuture getDependencies() {
        // The first three entries are wrapped by asFuture, which yields the OptionalSuppliers read
        // in transform; the last two are passed through unchanged.
        return Futures.allAsList(ProviderUtils.asFuture(this.photosInstalledProvider.get()), ProviderUtils.asFuture(this.autobackupProvider.get()), ProviderUtils.asFuture(this.freeUpSpaceProvider.get()), this.trashStatsProvider.get(), this.reconciliationProvider.get());
    }
}
