/*
 * Implements one function whose behaviour is chosen by the integer kind fixed at construction.
 * apply switches on that kind and reads the stored target and the call's input differently in each
 * branch. The branches merge lists, pick first elements, and publish values into a
 * ThumbnailCreator's shared state under its lock. Others build storage-volume entries annotated
 * with free space, and resolve a navigation mode into a cache. Every branch casts target and input
 * without checks, so each kind must be paired with objects of the matching types. Any kind other
 * than 0 to 19 takes the default branch.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.StatFs;
import android.text.format.Formatter;

import j$.util.Optional;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchFunction implements DataList {
    /**
     * Fixed for the object's lifetime; it alone decides which branch apply runs.
     */
    private final int kind;
    /**
     * Its expected type depends on kind: a List for kinds 0, 1, 3 and 13, a ThumbnailCreator for
     * kinds 4 to 6, and a StorageVolumeDataSource for kind 17.
     */
    public final Object target;

    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                return ExecutorSupport.merge((List) target, (List) input);
            }
            case 1: {
                // An empty target list makes get(0) throw IndexOutOfBoundsException.
                return (MediaItem2) ((List) target).get(0);
            }
            case 2: {
                return ((SqlHelper) target).readItems((Cursor) input);
            }
            case 3: {
                return ExecutorSupport.merge((List) target, (List) input);
            }
            case 4: {
                Result result = (Result) input;
                ThumbnailCreator thumbnailCreator = (ThumbnailCreator) target;
                // Kinds 4 to 6 each fill one Optional slot of the shared state while holding the
                // creator's lock, then return the input unchanged so a chain can keep using it.
                synchronized (thumbnailCreator.lock) {
                    thumbnailCreator.state.resultOptional = Optional.of(result);
                }
                return result;
            }
            case 5: {
                List list = (List) input;
                ThumbnailCreator thumbnailCreator2 = (ThumbnailCreator) target;
                synchronized (thumbnailCreator2.lock) {
                    thumbnailCreator2.state.listOptional = Optional.of(list);
                }
                return list;
            }
            case 6: {
                Boolean bool = (Boolean) input;
                ThumbnailCreator thumbnailCreator3 = (ThumbnailCreator) target;
                synchronized (thumbnailCreator3.lock) {
                    thumbnailCreator3.state.booleanOptional = Optional.of(bool);
                }
                return bool;
            }
            case 7: {
                Object obj = target;
                Optional optional = (Optional) input;
                ActionConsumer2 consumer = new ActionConsumer2(obj, 7);
                // Copies the present value into the builder's item before building it.
                if (optional.isPresent()) {
                    Object value = optional.get();
                    Object builderObject = consumer.target;
                    // The Integer is widened to long before being stored.
                    long numericValue = ((Integer) value).intValue();
                    MessageBuilder builder = (MessageBuilder) builderObject;
                    // The builder's message is copied before the first write so the fields can be
                    // set on it.
                    if (!builder.message.isMutable()) {
                        builder.makeMutableCopy();
                    }
                    MediaItem2 item = (MediaItem2) builder.message;
                    // Bit 0x20 records that numericValue has been set.
                    item.flags |= 0x20;
                    item.numericValue = numericValue;
                }
                // An empty input skips the copy above, so the item is built without numericValue;
                // the result is a present Optional in both cases.
                return Optional.of((MediaItem2) ((MessageBuilder) obj).build());
            }
            case 8: {
                return target;
            }
            case 9: {
                ((FaceDetectionJobHost) target).helper.runAll();
                return null;
            }
            case 10: {
                return ((Enum) target).equals((ConsentStatus) input);
            }
            case 11: {
                ((ResourceHub) ((ContainerHolder) target).database).runAll();
                return null;
            }
            case 12: {
                // Returns the counter's value at this moment as a boxed Integer.
                return Integer.valueOf(((AtomicInteger) target).get());
            }
            case 13: {
                return Optional.of((MediaItem2) ((List) target).get(0));
            }
            case 14: {
                return ((File) target).getAbsolutePath();
            }
            case 15: {
                return target;
            }
            case 16: {
                // The returned list holds the target's elements followed by the input code.
                List copyToList = Checks.copyToList((Iterable) target);
                copyToList.add((ResultCode) input);
                return copyToList;
            }
            case 17: {
                BlobSet blobSet = (BlobSet) input;
                ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
                int size = blobSet.size();
                for (int i = 0; i < size; i++) {
                    FileOperationKey fileOperationKey = (FileOperationKey) blobSet.get(i);
                    try {
                        // The default volume is measured through its own path; any other volume is
                        // measured through a path derived from its displayName.
                        StatFs statFs = StorageVolumeManager.defaultUuid.equals(fileOperationKey.displayName)
                                ? new StatFs(fileOperationKey.path)
                                : new StatFs(TrashUtils.toStoragePath(fileOperationKey.displayName));
                        KeyBuilder keyBuilder = new KeyBuilder(fileOperationKey);
                        Context context = ((StorageVolumeDataSource) target).manager.context;
                        // The free bytes are formatted as a short human-readable size and put into
                        // the available string resource.
                        keyBuilder.setAvailableText(context.getString(R.string.available,
                                Formatter.formatShortFileSize(context,
                                        statFs.getAvailableBytes())));
                        immutableListBuilder.add(keyBuilder.build());
                    } catch (IllegalArgumentException e) {
                        Logger.warn(e, "StorageVolumeDataService: Failed to get available bytes for %s",
                                fileOperationKey.path);
                        immutableListBuilder.add(fileOperationKey);
                    }
                }
                BlobSet build = immutableListBuilder.build();
                ((StorageVolumeDataSource) target).cachedVolumes.set(Optional.of(build));
                return build;
            }
            case 18: {
                SettingsProto settingsProto = (SettingsProto) input;
                Object obj2 = target;
                synchronized (((NavModeState) obj2).lock) {
                    int resolvedMode = 1;
                    int mode = ExecutorSupport.toMode(settingsProto.modeValue);
                    // A settings mode of 0 is treated as 1.
                    if (mode == 0) {
                        mode = 1;
                    }
                    NavState navState = ((NavModeState) obj2).navState;
                    // If bit 0 of tabState is clear, the settings mode wins. If it is set, the
                    // visibility mode is used when nonzero, and otherwise resolvedMode stays 1.
                    // Example: tabState 1 with a visibility mode of 3 gives 3.
                    if ((navState.tabState & 1) == 0 || (mode = ExecutorSupport.toMode(navState.visibility)) != 0) {
                        resolvedMode = mode;
                    }
                    Object obj3 = ((NavModeState) obj2).cacheHolder.cache;
                    int selectedIndex = ((PhenotypeCache) obj3).selectedIndex;
                    if (selectedIndex == 0) {
                        throw null;
                    }
                    // The cache is only written while selectedIndex is 4, so an index already
                    // chosen is kept.
                    if (selectedIndex == 4) {
                        ((PhenotypeCache) obj3).selectedIndex = resolvedMode;
                    }
                }
                return null;
            }
            case 19: {
                Object obj4 = target;
                // Returns true when input and target differ. Two nulls give false, and exactly one
                // null gives true.
                return !(input == null || obj4 == null) ? !input.equals(obj4) : input != obj4;
            }
            default: {
                Boolean bool2 = (Boolean) input;
                // A false input marks the job cancelled; the input is returned either way.
                if (!bool2) {
                    ((CancellableJob) target).cancelled = true;
                }
                return bool2;
            }
        }
    }
}
