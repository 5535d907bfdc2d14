/*
 * Applies one of a fixed set of transforms to a single delegate object captured with it. The
 * transform is chosen by the kind given at construction: kinds 0 to 19 each have a case, and any
 * other kind is handled like 19. apply casts both the delegate and its input to the types that
 * kind expects. One class therefore serves as the function for many unrelated pipeline steps, such
 * as merging or sorting lists, reading cursor rows, assembling messages and results, and
 * forwarding booleans to a callback. A kind paired with a delegate or input of the wrong type
 * fails with ClassCastException at the first cast.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import j$.util.Comparator$_CC;
import j$.util.Comparator$_EL;
import j$.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApplyFunction implements Transform {
    /**
     * Selects the case in apply and stays fixed for the life of the object.
     */
    private final int kind;
    /**
     * The value each case reads; its required type depends on kind, for example a List for kinds 1
     * and 6 and an AtomicInteger for kind 16.
     */
    public final Object delegate;

    public ApplyFunction(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // Each kind is a separate transform over the delegate.
    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Object result;
        int i;
        switch (kind) {
            case 0:
                HandledState app = (HandledState) input;
                // An input that is already handled is returned unchanged, so code 25 is recorded
                // and a new state is built only when the input is not yet handled.
                if (app.handled) {
                    return app;
                } else {
                    ((TaskDatabase) ((FileUtil) delegate).first).record(25);
                    // Builds a fresh state from the default instance rather than from the input,
                    // so the result carries only the handled flag and its presence bit 1.
                    MessageBuilder builder = HandledState.DEFAULT_INSTANCE.newBuilder();
                    // copyOnWrite runs whenever the builder's instance reports itself immutable,
                    // so the field writes below go to a mutable instance.
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    HandledState b = (HandledState) builder.instance;
                    b.bitField0 |= 1;
                    b.handled = true;
                    return (HandledState) builder.build();
                }
            case 1:
                List list = (List) input;
                // Concatenates the delegate list and then the input into a new list presized to
                // both sizes, leaving both sources unchanged. Example: delegate [a, b] and input
                // [c] give [a, b, c].
                ArrayList arrayList = new ArrayList<>(((List) delegate).size() + list.size());
                arrayList.addAll((Collection) delegate);
                arrayList.addAll(list);
                return arrayList;
            case 2:
                result = input;
                return MediaQueries.filterList((List) result, (ListFilter) delegate);
            case 3:
                // Kinds 3 and 4 both ignore their Void input and return the delegate's built
                // query.
                Void unused = (Void) input;
                String[] strArr = MetadataExtractor.projection;
                return ((PendingQuery) delegate).build();
            case 4:
                Void unused2 = (Void) input;
                String[] strArr2 = MetadataExtractor.projection;
                return ((PendingQuery) delegate).build();
            case 5:
                Cursor cursor = (Cursor) input;
                return ((SqlHelper) delegate).readItems(cursor);
            case 6:
                List list2 = (List) input;
                return ListMerger.merge((List) delegate, list2);
            case 7:
                Cursor cursor2 = (Cursor) input;
                // Reads rows through the helper held in the pair's first slot and keeps only row
                // 0, so an empty result gives Optional.empty and any further rows are dropped.
                List rows = ((SqlHelper) ((FileUtil) delegate).first).readItems(cursor2);
                if (rows.isEmpty()) {
                    result = j$.util.Optional.empty();
                } else {
                    result = j$.util.Optional.of((MediaRecord) rows.get(0));
                }
                return result;
            case 8:
                List documentFiles = (List) input;
                Uri uri = DeleterModule.contentUri;
                // The two lists are paired by index, so they must have the same length. With 3
                // files and 2 document entries, the mismatch is logged and the empty list is
                // returned instead of a partial pairing.
                if (documentFiles.size() != ((List) delegate).size()) {
                    LogUtil.error("DeleterModule: Expect documentFiles to have the same size with files. Actual %s, %s.",
                            Integer.valueOf(documentFiles.size()), Integer.valueOf(((List) delegate).size()));
                    int marker = ImmutableList.d;
                    return DiscoveryConfigs.EMPTY;
                } else {
                    int marker = ImmutableList.d;
                    ImmutableListBuilder builder2 = new ImmutableListBuilder();
                    // Element i of the delegate file list is paired with element i of the input,
                    // keeping the original order.
                    for (i = 0; i < ((List) delegate).size(); i++) {
                        File path = (File) ((List) delegate).get(i);
                        Optional documentFile = (Optional) documentFiles.get(i);
                        builder2.add(new DeletionTarget(path, documentFile));
                    }
                    return builder2.build();
                }
            case 9:
                Done done = (Done) input;
                WorkRunState wrapper = (WorkRunState) delegate;
                // The stop flag, read when the work is done, decides the result: if it is set the
                // result is CANCELLED, otherwise SUCCESS, and the chosen name is logged in either
                // case.
                boolean isUserStopped = wrapper.stopped.get();
                if (isUserStopped) {
                    ((WorkLogger) ((ValueProvider) wrapper.loggerProvider).get()).logResult(WorkResult.CANCELLED.name());
                    return WorkResult.CANCELLED;
                } else {
                    ((WorkLogger) ((ValueProvider) wrapper.loggerProvider).get()).logResult(WorkResult.SUCCESS.name());
                    return WorkResult.SUCCESS;
                }
            case 10:
                WorkInfos existingWorkInfoList = (WorkInfos) input;
                // Builds a new coordinator from the delegate's executor and store providers plus
                // the incoming work infos; requireNonNull throws NullPointerException if any of
                // the three is null.
                return new WorkCoordinator(Objects.requireNonNull((Executor2) ((LazyValue) ((WorkCoordinator) delegate).executorProvider).get()), Objects.requireNonNull((WorkStore) ((LazyValue) ((WorkCoordinator) delegate).storeProvider).get()), Objects.requireNonNull(existingWorkInfoList));
            case 11:
                List feature2List = (List) input;
                // Kinds 11 and 13 behave the same: each returns the feature list built for the
                // delegate feature from the input list.
                result = FeatureLists.forFeature((FeatureMessage) this.delegate, feature2List);
                return result;
            case 12:
                List list3 = (List) input;
                // Sorts a copy so the input list keeps its order. Ordinals 0 and 1 return the copy
                // unsorted, ordinals 2 to 5 apply the comparators below, and any other ordinal
                // throws.
                List arrayList2 = new ArrayList<>(list3);
                switch (((SortOrder) delegate).ordinal()) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        // reversed flips the key's natural order, so larger keys come first.
                        Collections.sort(arrayList2, Comparator$_EL.reversed(Comparator$_CC.comparing(new SortKey(11))));
                        break;
                    case 3:
                        // Ascending by a string key, ignoring case.
                        Collections.sort(arrayList2, Comparator$_CC.comparing(new SortKey(12), String.CASE_INSENSITIVE_ORDER));
                        break;
                    case 4:
                        // Descending by a string key, ignoring case.
                        Collections.sort(arrayList2, Comparator$_EL.reversed(Comparator$_CC.comparing(new SortKey(13), String.CASE_INSENSITIVE_ORDER)));
                        break;
                    case 5:
                        Collections.sort(arrayList2, Comparator$_EL.reversed(Comparator$_CC.comparing(new SortKey(14))));
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
                return arrayList2;
            case 13:
                List feature2List2 = (List) input;
                return FeatureLists.forFeature((FeatureMessage) this.delegate, feature2List2);
            case 14:
                RuntimeException runtimeException = (RuntimeException) input;
                LogUtil.warn("MediaScanner: no corresponding item found in MediaStore for %s", this.delegate);
                // The exception is discarded: the delegate is logged as a warning and Uri.EMPTY is
                // returned in place of a failure.
                return Uri.EMPTY;
            case 15:
                Cursor cursor3 = (Cursor) input;
                ReconciliationDbStatsBuilder builder3 = new ReconciliationDbStatsBuilder();
                // All four properties are set first so that each one has a value even when the
                // cursor has no row; numMissing stays 0 unless a row is present.
                builder3.setNumMissing(0);
                builder3.setTotalReconciled(0L);
                builder3.setTotalDeleted(0L);
                builder3.setTotalMissing(0L);
                ReconciliationDbStatsProto stats2 = (ReconciliationDbStatsProto) this.delegate;
                builder3.setTotalReconciled(stats2.totalReconciled);
                builder3.setTotalDeleted(stats2.totalDeleted);
                builder3.setTotalMissing(stats2.totalMissing);
                // getColumnIndexOrThrow throws IllegalArgumentException if the query result has no
                // missing_media_count column.
                int missingMediaCountColumnIndex = cursor3.getColumnIndexOrThrow("missing_media_count");
                // Only the first row is read.
                if (cursor3.moveToNext()) {
                    builder3.setNumMissing(cursor3.getInt(missingMediaCountColumnIndex));
                }
                // Each absent bit names its property in the exception message: bit 1 is
                // numMissing, 2 is totalMissing, 4 is totalReconciled and 8 is totalDeleted, so 15
                // means all four are present.
                if (builder3.presentFields != 15) {
                    StringBuilder sb = new StringBuilder();
                    if ((builder3.presentFields & 1) == 0) {
                        sb.append(" numMissing");
                    }
                    if ((builder3.presentFields & 2) == 0) {
                        sb.append(" totalMissing");
                    }
                    if ((builder3.presentFields & 4) == 0) {
                        sb.append(" totalReconciled");
                    }
                    if ((builder3.presentFields & 8) == 0) {
                        sb.append(" totalDeleted");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                }
                return new ReconciliationDbStats(builder3.numMissing, builder3.totalMissing, builder3.totalReconciled, builder3.totalDeleted);
            case 16:
                Void unused3 = (Void) input;
                // Returns the counter's current value, boxed as an Integer.
                return ((AtomicInteger) delegate).get();
            case 17:
                Boolean bool2 = (Boolean) input;
                // Logical OR of the captured flag and the input; for example, false and true give
                // true.
                return Boolean.valueOf(((Boolean) this.delegate).booleanValue() || bool2.booleanValue());
            case 18:
                LabelMessage event = (LabelMessage) ((GeneratedMessage) input);
                // Starts a builder from the input event and merges its fields into it, so the
                // result keeps every field of the event and changes only the label.
                MessageBuilder setter = (MessageBuilder) event.dynamicMethod(5, (Object) null);
                setter.mergeFrom((GeneratedMessage) event);
                String str = (String) delegate;
                if (!setter.instance.isMutable()) {
                    setter.copyOnWrite();
                }
                LabelMessage message = (LabelMessage) setter.instance;
                LabelMessage defaultMessage = LabelMessage.DEFAULT_INSTANCE;
                // Sets the label from the delegate string together with its presence bit 1.
                message.bitField0 |= 1;
                message.label = str;
                return (LabelMessage) setter.build();
            case 19:
                // Kind 19 and every kind not listed above pass the input flag to the callback and
                // return true whatever the flag's value.
                Boolean bool = (Boolean) input;
                ((BooleanResultCallback) delegate).onResult(bool.booleanValue());
                return true;
            default:
                Boolean bool3 = (Boolean) input;
                ((BooleanResultCallback) delegate).onResult(bool3.booleanValue());
                return true;
        }
    }
}
