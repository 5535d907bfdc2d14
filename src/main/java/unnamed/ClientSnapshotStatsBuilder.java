/*
 * Builds an optional MediaStatsSnapshot from eleven dependencies that getDependencies gathers and
 * passes to transform as one list in the same order. transform returns an empty Optional when the
 * first gate is off. Otherwise it writes bucketized photo and video counts and then, each behind
 * its own gate, nested trash, reconciliation and per-category sub-messages. Every source is read
 * in its own try block, so one failure is logged and counted while the rest still reach the
 * snapshot. Counts and byte totals pass through FreeableSpaceBuckets and are stored one below the
 * returned bucket, while reconciliation figures are stored raw.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.photosgo.media.Filter$Category;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ClientSnapshotStatsBuilder extends AsyncTransform {
    private final Provider autobackupGate;
    private final Provider categoryStatsGate;
    private final Provider categoryStatsProvider;
    private final Provider freeUpSpaceGate;
    private final Provider photoCountProvider;
    private final Provider photosInstalledGate;
    private final Provider reconciliationGate;
    private final Provider reconciliationStatsProvider;
    private final Provider trashStatsGate;
    private final Provider trashStatsProvider;
    private final Provider videoCountProvider;

    /**
     * Each provider is wrapped once here by ProviderUtils.memoize, and getDependencies reads only
     * the wrapped providers.
     */
    public ClientSnapshotStatsBuilder(ExecutorScope scope, ExecutorScope executorScope, Provider photoCountProvider2, Provider videoCountProvider2, Provider trashStatsProvider2, Provider reconciliationStatsProvider2, Provider categoryStatsProvider2, Provider photosInstalledGate2, Provider autobackupGate2, Provider freeUpSpaceGate2, Provider trashStatsGate2, Provider reconciliationGate2, Provider categoryStatsGate2) {
        super(executorScope, new TransformKey(ClientSnapshotStatsBuilder.class), scope);
        this.photoCountProvider = ProviderUtils.memoize(photoCountProvider2);
        this.videoCountProvider = ProviderUtils.memoize(videoCountProvider2);
        this.trashStatsProvider = ProviderUtils.memoize(trashStatsProvider2);
        this.reconciliationStatsProvider = ProviderUtils.memoize(reconciliationStatsProvider2);
        this.categoryStatsProvider = ProviderUtils.memoize(categoryStatsProvider2);
        this.photosInstalledGate = ProviderUtils.memoize(photosInstalledGate2);
        this.autobackupGate = ProviderUtils.memoize(autobackupGate2);
        this.freeUpSpaceGate = ProviderUtils.memoize(freeUpSpaceGate2);
        this.trashStatsGate = ProviderUtils.memoize(trashStatsGate2);
        this.reconciliationGate = ProviderUtils.memoize(reconciliationGate2);
        this.categoryStatsGate = ProviderUtils.memoize(categoryStatsGate2);
    }

    @Override
    public final ListenableFuture transform(Object input) {
        // Index order mirrors getDependencies: 0-4 are OptionalSuppliers from asFuture, 5-9 are
        // gate flags from the sixth to tenth providers, and 10, from the eleventh provider, is
        // used only to count failures.
        List list = (List) input;
        OptionalSupplier photoCountSupplier = (OptionalSupplier) list.get(0);
        OptionalSupplier videoCountSupplier = (OptionalSupplier) list.get(1);
        OptionalSupplier trashStatsSupplier = (OptionalSupplier) list.get(2);
        OptionalSupplier reconciliationStatsSupplier = (OptionalSupplier) list.get(3);
        OptionalSupplier categoryStatsSupplier = (OptionalSupplier) list.get(4);
        BuildTypeFlags snapshotFlags = (BuildTypeFlags) list.get(5);
        BuildTypeFlags trashFlags = (BuildTypeFlags) list.get(6);
        BuildTypeFlags reconciliationFlags = (BuildTypeFlags) list.get(7);
        BuildTypeFlags reconciliationDisabledFlags = (BuildTypeFlags) list.get(8);
        BuildTypeFlags categoryFlags = (BuildTypeFlags) list.get(9);
        AppComponents appComponents = (AppComponents) list.get(10);
        Uri uri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
        Optional optional;
        // With this gate off, none of the suppliers is read and no message is built.
        if (!snapshotFlags.isEnabled()) {
            optional = Optional.empty();
        } else {
            MessageBuilder newBuilder = MediaStatsSnapshot.DEFAULT_INSTANCE.newBuilder();
            try {
                // If reading the count fails, nothing is written and bit 1 stays clear.
                int photoCountBucket = FreeableSpaceBuckets.bucketizeCount((Integer) photoCountSupplier.get());
                if (!newBuilder.message.isMutable()) {
                    newBuilder.makeMutableCopy();
                }
                MediaStatsSnapshot snapshot = (MediaStatsSnapshot) newBuilder.message;
                // The stored value is the bucket minus one, so a returned bucket of 3 is written
                // as 2; every bucketized field below gets the same shift.
                photoCountBucket--;
                snapshot.photoCountBucket = photoCountBucket;
                // Bits mark which top-level fields were set: 1 photo count, 2 video count, 4
                // trash, 8 reconciliation.
                snapshot.bits |= 1;
            } catch (ExecutionException e) {
                Logger.error(e, "ClientSnapshot: Failed to get number of photos.");
                // Each failure site counts its own value through appComponents after logging, so a
                // dropped section can be told apart from the others.
                appComponents.logDefault(56);
            }
            try {
                // The video count is read on its own, so a failed photo read does not stop it.
                int videoCountBucket = FreeableSpaceBuckets.bucketizeCount((Integer) videoCountSupplier.get());
                if (!newBuilder.message.isMutable()) {
                    newBuilder.makeMutableCopy();
                }
                MediaStatsSnapshot snapshot2 = (MediaStatsSnapshot) newBuilder.message;
                videoCountBucket--;
                snapshot2.videoCountBucket = videoCountBucket;
                snapshot2.bits |= 2;
            } catch (ExecutionException e2) {
                Logger.error(e2, "ClientSnapshot: Failed to get number of videos.");
                appComponents.logDefault(57);
            }
            // Trash stats go into a separate builder that is attached only after all four fields
            // are written, so a failed read leaves bit 4 clear and no partial trash message.
            if (trashFlags.isEnabled()) {
                try {
                    TrashStats trashStats = (TrashStats) trashStatsSupplier.get();
                    MessageBuilder trashBuilder = TrashStatsSnapshot.DEFAULT_INSTANCE.newBuilder();
                    // Counts use bucketizeCount and byte totals use bucketizeBytes; in the trash
                    // message, bits 1 and 2 mark the photo and video counts and bits 4 and 8 the
                    // photo and video bytes.
                    int photoCountBucket2 = FreeableSpaceBuckets.bucketizeCount(trashStats.photoCount);
                    if (!trashBuilder.message.isMutable()) {
                        trashBuilder.makeMutableCopy();
                    }
                    TrashStatsSnapshot trashSnapshot = (TrashStatsSnapshot) trashBuilder.message;
                    photoCountBucket2--;
                    trashSnapshot.photoCountBucket = photoCountBucket2;
                    trashSnapshot.bits |= 1;
                    int photoBytesBucket = FreeableSpaceBuckets.bucketizeBytes(trashStats.photoBytes);
                    if (!trashBuilder.message.isMutable()) {
                        trashBuilder.makeMutableCopy();
                    }
                    TrashStatsSnapshot trashSnapshot2 = (TrashStatsSnapshot) trashBuilder.message;
                    photoBytesBucket--;
                    trashSnapshot2.photoBytesBucket = photoBytesBucket;
                    trashSnapshot2.bits |= 4;
                    int videoCountBucket2 = FreeableSpaceBuckets.bucketizeCount(trashStats.videoCount);
                    if (!trashBuilder.message.isMutable()) {
                        trashBuilder.makeMutableCopy();
                    }
                    TrashStatsSnapshot trashSnapshot3 = (TrashStatsSnapshot) trashBuilder.message;
                    videoCountBucket2--;
                    trashSnapshot3.videoCountBucket = videoCountBucket2;
                    trashSnapshot3.bits |= 2;
                    int videoBytesBucket = FreeableSpaceBuckets.bucketizeBytes(trashStats.videoBytes);
                    if (!trashBuilder.message.isMutable()) {
                        trashBuilder.makeMutableCopy();
                    }
                    TrashStatsSnapshot trashSnapshot4 = (TrashStatsSnapshot) trashBuilder.message;
                    videoBytesBucket--;
                    trashSnapshot4.videoBytesBucket = videoBytesBucket;
                    trashSnapshot4.bits |= 8;
                    TrashStatsSnapshot builtTrashSnapshot = (TrashStatsSnapshot) trashBuilder.build();
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.makeMutableCopy();
                    }
                    MediaStatsSnapshot snapshot3 = (MediaStatsSnapshot) newBuilder.message;
                    snapshot3.trashStats = builtTrashSnapshot;
                    snapshot3.bits |= 4;
                } catch (ExecutionException e3) {
                    Logger.error(e3, "ClientSnapshot: Failed to get trash stats.");
                    appComponents.logDefault(87);
                }
            }
            // Reconciliation stats need the first flag on and the second off; if either condition
            // fails, the read is skipped entirely.
            if (reconciliationFlags.isEnabled() && !reconciliationDisabledFlags.isEnabled()) {
                try {
                    ReconciliationDbStats reconciliationStats = (ReconciliationDbStats) reconciliationStatsSupplier.get();
                    MessageBuilder reconciliationBuilder = ReconciliationSnapshot.DEFAULT_INSTANCE.newBuilder();
                    // Reconciliation figures are copied as read, with no bucketing or minus-one
                    // shift.
                    int numMissing = reconciliationStats.numMissing;
                    if (!reconciliationBuilder.message.isMutable()) {
                        reconciliationBuilder.makeMutableCopy();
                    }
                    ReconciliationSnapshot reconciliationSnapshot = (ReconciliationSnapshot) reconciliationBuilder.message;
                    reconciliationSnapshot.bits |= 1;
                    reconciliationSnapshot.numMissing = numMissing;
                    long totalMissing = reconciliationStats.totalMissing;
                    if (!reconciliationBuilder.message.isMutable()) {
                        reconciliationBuilder.makeMutableCopy();
                    }
                    ReconciliationSnapshot reconciliationSnapshot2 = (ReconciliationSnapshot) reconciliationBuilder.message;
                    reconciliationSnapshot2.bits |= 2;
                    reconciliationSnapshot2.totalMissing = totalMissing;
                    long totalReconciled = reconciliationStats.totalReconciled;
                    if (!reconciliationBuilder.message.isMutable()) {
                        reconciliationBuilder.makeMutableCopy();
                    }
                    ReconciliationSnapshot reconciliationSnapshot3 = (ReconciliationSnapshot) reconciliationBuilder.message;
                    // These bits are not in field order: 1 is numMissing, 2 totalMissing, 8
                    // totalReconciled and 4 totalDeleted.
                    reconciliationSnapshot3.bits |= 8;
                    reconciliationSnapshot3.totalReconciled = totalReconciled;
                    long totalDeleted = reconciliationStats.totalDeleted;
                    if (!reconciliationBuilder.message.isMutable()) {
                        reconciliationBuilder.makeMutableCopy();
                    }
                    ReconciliationSnapshot reconciliationSnapshot4 = (ReconciliationSnapshot) reconciliationBuilder.message;
                    reconciliationSnapshot4.bits |= 4;
                    reconciliationSnapshot4.totalDeleted = totalDeleted;
                    // The reconciliation message is attached whole, under bit 8, only after all
                    // four values are written.
                    ReconciliationSnapshot builtReconciliationSnapshot = (ReconciliationSnapshot) reconciliationBuilder.build();
                    if (!newBuilder.message.isMutable()) {
                        newBuilder.makeMutableCopy();
                    }
                    MediaStatsSnapshot snapshot4 = (MediaStatsSnapshot) newBuilder.message;
                    snapshot4.reconciliationStats = builtReconciliationSnapshot;
                    snapshot4.bits |= 8;
                } catch (ExecutionException e4) {
                    Logger.error(e4, "ClientSnapshot: Failed to get reconciliation stats.");
                    appComponents.logDefault(132);
                }
            }
            // One CategoryStatsSnapshot is appended per list entry, in list order; duplicate
            // entries become separate sub-messages, and an empty list adds none.
            if (categoryFlags.isEnabled()) {
                try {
                    // A failed list read throws before the loop starts, so no categories are
                    // added.
                    for (CategoryDbStats categoryStats : (List<CategoryDbStats>) categoryStatsSupplier.get()) {
                        MessageBuilder categoryBuilder = CategoryStatsSnapshot.DEFAULT_INSTANCE.newBuilder();
                        int numMediaBucket = FreeableSpaceBuckets.bucketizeCount(categoryStats.numMedia);
                        if (!categoryBuilder.message.isMutable()) {
                            categoryBuilder.makeMutableCopy();
                        }
                        CategoryStatsSnapshot categorySnapshot = (CategoryStatsSnapshot) categoryBuilder.message;
                        numMediaBucket--;
                        categorySnapshot.numMediaBucket = numMediaBucket;
                        categorySnapshot.bits |= 2;
                        int totalMediaSizeBucket = FreeableSpaceBuckets.bucketizeBytes(categoryStats.totalMediaSizeBytes);
                        if (!categoryBuilder.message.isMutable()) {
                            categoryBuilder.makeMutableCopy();
                        }
                        CategoryStatsSnapshot categorySnapshot2 = (CategoryStatsSnapshot) categoryBuilder.message;
                        totalMediaSizeBucket--;
                        categorySnapshot2.totalMediaSizeBucket = totalMediaSizeBucket;
                        categorySnapshot2.bits |= 4;
                        // The category enum is stored as its number; bits 1, 2 and 4 mark
                        // category, media count and size.
                        Filter$Category category = categoryStats.category;
                        if (!categoryBuilder.message.isMutable()) {
                            categoryBuilder.makeMutableCopy();
                        }
                        CategoryStatsSnapshot categorySnapshot3 = (CategoryStatsSnapshot) categoryBuilder.message;
                        categorySnapshot3.category = category.getNumber();
                        categorySnapshot3.bits |= 1;
                        CategoryStatsSnapshot builtCategorySnapshot = (CategoryStatsSnapshot) categoryBuilder.build();
                        if (!newBuilder.message.isMutable()) {
                            newBuilder.makeMutableCopy();
                        }
                        MediaStatsSnapshot snapshot5 = (MediaStatsSnapshot) newBuilder.message;
                        ProtoList categories = snapshot5.categories;
                        // The repeated field may not be modifiable, so it is replaced by a mutable
                        // copy before the first add.
                        if (!categories.isModifiable()) {
                            snapshot5.categories = GeneratedMessage.mutableCopyOf(categories);
                        }
                        // This reads snapshot5.categories after any reassignment, so the add goes
                        // into the mutable copy.
                        snapshot5.categories.add(builtCategorySnapshot);
                    }
                } catch (ExecutionException e5) {
                    Logger.error(e5, "ClientSnapshot: Failed to get category stats.");
                    appComponents.logDefault(133);
                }
            }
            // Sections whose gate was off or whose read failed are absent from the built message.
            optional = Optional.of((MediaStatsSnapshot) newBuilder.build());
        }
        return Futures.immediateFuture(optional);
    }

    @Override
    protected final ListenableFuture getDependencies() {
        // The first five providers are wrapped by asFuture to become the suppliers read in
        // transform, and the other six are passed through unchanged; position in this call fixes
        // the index each one takes in transform.
        return Futures.allAsList(ProviderUtils.asFuture(this.photoCountProvider.get()), ProviderUtils.asFuture(this.videoCountProvider.get()), ProviderUtils.asFuture(this.trashStatsProvider.get()), ProviderUtils.asFuture(this.reconciliationStatsProvider.get()), ProviderUtils.asFuture(this.categoryStatsProvider.get()), this.photosInstalledGate.get(), this.autobackupGate.get(), this.freeUpSpaceGate.get(), this.trashStatsGate.get(), this.reconciliationGate.get(), this.categoryStatsGate.get());
    }
}
