/*
 * Runs one of five jobs, chosen by the index given to the constructor, over four loosely typed
 * input slots whose meaning changes per job. The jobs are: scaling crop rectangles from futures
 * into pixel rectangles per bitmap, giving each key a name while avoiding repeats, reading size
 * and EXIF data into a media filter builder, finding mounted secondary storage volumes that still
 * need access, and assembling a details proto from three futures. Each constructor fills the slots
 * in its own order, so the index must match the job that constructor serves, or the casts in
 * call() fail. Jobs 2 and 3 return null and leave their results in the builder.
 */
package unnamed;

import android.content.Context;
import android.content.UriPermission;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;

import j$.util.Optional;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ContextQueryTask implements Callable {

    /**
     * Values 0 to 4 pick a job in call(); any other value runs the details-proto job.
     */
    private final int methodIndex;

    public final Object firstInput;

    public final Object secondInput;

    public final Object thirdInput;

    public final Object fourthInput;

    /**
     * For jobs 2 and 3: the URI to read, the extractor supplying the context and stream opener,
     * the builder that receives the results, and a string passed on to readExif.
     */
    public ContextQueryTask(MetadataExtractor metadataExtractor, Uri uri, MediaFilterBuilder mediaFilterBuilder, String str, int i) {
        this.methodIndex = i;
        this.secondInput = metadataExtractor;
        this.firstInput = uri;
        this.fourthInput = mediaFilterBuilder;
        this.thirdInput = str;
    }

    /**
     * For the default job: the source of the label and entry values, then futures for the
     * secondary value, the entries list and the primary value, stored in fourthInput, secondInput
     * and thirdInput.
     */
    public ContextQueryTask(ExifInput exifInput, ListenableFuture protoListHolder, ListenableFuture protoListHolder2, ListenableFuture protoListHolder3, int i) {
        this.methodIndex = i;
        this.firstInput = exifInput;
        this.fourthInput = protoListHolder;
        this.secondInput = protoListHolder2;
        this.thirdInput = protoListHolder3;
    }

    /**
     * For job 1: the key list, a future of an optional name, the optional key that name belongs
     * to, and a future of a key-to-names map.
     */
    public ContextQueryTask(List list, ListenableFuture protoListHolder, Optional optional, ListenableFuture protoListHolder2, int i) {
        this.methodIndex = i;
        this.thirdInput = list;
        this.firstInput = protoListHolder;
        this.secondInput = optional;
        this.fourthInput = protoListHolder2;
    }

    /**
     * For job 0: the first list only sets how many items are processed, list2 holds futures of
     * crop sets, rectArr is filled and returned, and list3 holds the bitmaps whose size scales
     * each crop.
     */
    public ContextQueryTask(List list, List list2, Rect[][] rectArr, List list3, int i) {
        this.methodIndex = i;
        this.firstInput = list;
        this.fourthInput = list2;
        this.thirdInput = rectArr;
        this.secondInput = list3;
    }

    /**
     * For job 4: a context for the storage service, two file collections merged before checking,
     * and a helper whose context supplies persisted URI permissions.
     */
    public ContextQueryTask(Context context, Iterable iterable, List list, SqlHelper queryBuilder, int i) {
        this.methodIndex = i;
        this.firstInput = context;
        this.secondInput = iterable;
        this.thirdInput = list;
        this.fourthInput = queryBuilder;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.methodIndex) {
            // Walks the indices of firstInput, so the futures, the bitmaps and rectArr must each
            // have at least that many entries; slot i is filled from future i and bitmap i.
            case 0: {
                Object futures = this.fourthInput;
                int index = 0;
                while (true) {
                    Object rectArr = this.thirdInput;
                    if (index >= ((List) this.firstInput).size()) {
                        // The caller's array is returned after being filled in place.
                        return rectArr;
                    }
                    List clips;
                    try {
                        clips = (BlobSet) ContextChecker.getResult((Future) ((List) futures).get(index));
                    } catch (Exception e) {
                        // A failed lookup leaves no rectangles for this bitmap.
                        ((Rect[][]) rectArr)[index] = new Rect[0];
                        index++;
                        continue;
                    }
                    List arrayList = new ArrayList<>();
                    int size = clips.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        List bitmaps = (List) this.secondInput;
                        RectF adjustedMotionRange = ((VideoClip) clips.get(i2)).cropRect;
                        // Crop edges are fractions of the bitmap size: left 0.25 and right 0.75 on
                        // a 400-pixel-wide bitmap give pixel edges 100 and 300, and the int cast
                        // truncates toward zero.
                        arrayList.add(new Rect((int) (adjustedMotionRange.left * ((Bitmap) bitmaps.get(index)).getWidth()),
                                (int) (adjustedMotionRange.top * ((Bitmap) bitmaps.get(index)).getHeight()),
                                (int) (adjustedMotionRange.right * ((Bitmap) bitmaps.get(index)).getWidth()),
                                (int) (adjustedMotionRange.bottom * ((Bitmap) bitmaps.get(index)).getHeight())));
                    }
                    ((Rect[][]) rectArr)[index] = (Rect[]) arrayList.toArray(new Rect[0]);
                    index++;
                }
            }
            // Builds the candidate names for each key, then gives each key, in key order, the
            // first of its names not already taken by an earlier key.
            case 1: {
                Object keys = this.thirdInput;
                IndexOrderedMap candidates = new IndexOrderedMap((List) keys);
                Optional optionals = (Optional) ContextChecker.getResult((Future) this.firstInput);
                Object obj2 = this.secondInput;
                ValueSetter pair = new ValueSetter(candidates, obj2, 1);
                // A name from the first future is stored as a one-item list under the key held in
                // secondInput, which must then be present or get() throws.
                if (true == optionals.isPresent()) {
                    String[] names = new String[1];
                    Object name = optionals.get();
                    Object target = pair.target;
                    Object key = pair.key;
                    names[0] = (String) name;
                    Object keyValue = ((Optional) key).get();
                    ArrayList nameList = Checks.newArrayList(names);
                    ((IndexOrderedMap) target).put(keyValue, nameList);
                }

                // Entries from the map future go in afterwards, so under the Map contract they
                // replace the single name stored above for the same key.
                candidates.putAll((Map) ContextChecker.getResult((Future) this.fourthInput));
                // Snapshot of the keys in the map's iteration order; this order decides which key
                // wins a contested name.
                List keyList = new ArrayList<>(candidates.keySet());
                IndexOrderedMap assigned = new IndexOrderedMap(keyList);
                int size = candidates.size();
                if (size != 0) {
                    MappingKey firstKey = (MappingKey) keyList.get(0);
                    List firstNames = (List) candidates.get(keyList.get(0));
                    // Fails with a NullPointerException if the first key has no name list; an
                    // empty list fails at get(0).
                    firstNames.getClass();
                    assigned.put(firstKey, (String) firstNames.get(0));

                    // Later keys skip names already taken by earlier keys while another name is left.
                    for (int i4 = 1; i4 < size; i4++) {
                        // Copied so removals never change the candidate lists; requireNonNull
                        // throws if a key has no list.
                        List newArrayToEdit = new ArrayList<>(Objects.requireNonNull((List) candidates.get(keyList.get(i4))));
                        // Example with A [x, y], B [x, y] and C [x]: A gets x, B drops x and gets
                        // y, and C's single name is never removed, so C also gets x.
                        for (int i5 = 0; i5 < i4 && newArrayToEdit.size() > 1; i5++) {
                            newArrayToEdit.remove(assigned.get(keyList.get(i5)));
                        }
                        assigned.put((MappingKey) keyList.get(i4), (String) newArrayToEdit.get(0));
                    }
                }
                return assigned;
            }
            // Records the file path and its parent folder name, then opens the URI to record the
            // byte length and read EXIF; I/O failures here propagate out of call().
            case 2: {
                Uri uri = (Uri) this.firstInput;
                String filePath = uri.getPath();
                File parentFile;
                String folderName;
                // For a path such as /DCIM/Camera/a.jpg the bucket name is Camera; a URI with no
                // path, or a path with no parent, gives null.
                if (filePath != null && (parentFile = new File(filePath).getParentFile()) != null) {
                    folderName = parentFile.getName();
                } else {
                    folderName = null;
                }
                MediaFilterBuilder mediaFilterBuilder = (MediaFilterBuilder) this.fourthInput;
                mediaFilterBuilder.setFilePath(filePath);
                mediaFilterBuilder.setBucketName(folderName);
                boolean isContent = "content".equals(uri.getScheme());
                ExecutorService2 executorService = ((MetadataExtractor) this.secondInput).streamOpener;
                AssetFileDescriptor descriptor;
                // Content URIs from a listed authority are opened through the content resolver and
                // checked; all other URIs go through FileOpener.
                if (isContent && ExecutorService2.SUPPORTED_AUTHORITIES.contains(uri.getAuthority())) {
                    descriptor = executorService.context.getContentResolver().openAssetFileDescriptor(uri, "r");
                    ExecutorService2.checkDescriptor(descriptor);
                } else {
                    descriptor = FileOpener.openAssetFileDescriptor(executorService.context, uri);
                }

                try (AssetFileDescriptor openDescriptor = descriptor) {
                    // A length of -1 means the length is unknown, so the size is left unset.
                    if (openDescriptor.getLength() != -1L) {
                        long length = openDescriptor.getLength();
                        mediaFilterBuilder.setSize(length);
                    }
                    try (InputStream inputStream2 = openDescriptor.createInputStream()) {
                        MetadataExtractor.readExif(mediaFilterBuilder, inputStream2, (String) this.thirdInput);
                    }
                }
                return null;
            }
            // Reads EXIF from the URI into the builder in fourthInput; an IOException, including
            // one from opening the stream, is logged and swallowed, unlike in job 2.
            case 3: {
                Uri uri = (Uri) this.firstInput;
                MetadataExtractor metadataExtractor = (MetadataExtractor) this.secondInput;
                Uri sourceUri;
                // On Android Q and later, a media URI is read as the original when the
                // media-location permission is granted (0 is the granted result), so the platform
                // does not redact location metadata from the stream.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && UriPolicy.isMediaUri(uri)
                        && metadataExtractor.context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION") == 0) {
                    sourceUri = MediaStore.setRequireOriginal(uri);
                } else {
                    sourceUri = uri;
                }
                try (InputStream inputStream = metadataExtractor.streamOpener.openInputStream(sourceUri)) {
                    MetadataExtractor.readExif((MediaFilterBuilder) this.fourthInput, inputStream, (String) this.thirdInput);
                } catch (IOException e) {
                    ErrorLogger.logError(e, "Failed to read EXIF from %s", uri.toString());
                }
                return null;
            }
            // Returns the mounted, non-primary storage volumes that hold any of the given files,
            // leaving out files on emulated volumes, on volumes already recorded, or under a
            // persisted writable tree permission.
            case 4: {
                Object systemService = ((Context) this.firstInput).getSystemService("storage");
                // getClass() forces a NullPointerException when the storage service is
                // unavailable.
                systemService.getClass();
                StorageManager storageManager = (StorageManager) systemService;
                // set collects the volumes to return; hashSet holds volume names whose files are
                // skipped at the first check.
                Set set = new HashSet<>();
                Set hashSet = new HashSet<>();
                MediaSetBuilder builder = new MediaSetBuilder();
                builder.addAll((Iterable) this.secondInput);
                builder.addAll((Iterable) this.thirdInput);

                files:
                for (File file : (Iterable<File>) builder.build()) {
                    Optional path = MediaFilePath.parse(file.getAbsolutePath());
                    if (path.isPresent() && (PresetUtils.isEmulatedVolume(((MediaFilePath) path.get()).volumeName)
                            || hashSet.contains(((MediaFilePath) path.get()).volumeName))) {
                        continue;
                    }
                    // Files reachable through a persisted tree permission need no volume access.
                    for (UriPermission next : ((Context) ((SqlHelper) this.fourthInput).delegate).getContentResolver().getPersistedUriPermissions()) {
                        if (SqlHelper.isWritableTreeUri(next) && SqlHelper.relativePathOf(file, next.getUri()).isPresent()) {
                            continue files;
                        }
                    }
                    StorageVolume storageVolume = storageManager.getStorageVolume(file);
                    // Unmounted, missing or primary volumes add nothing, so their files are
                    // dropped.
                    if (storageVolume != null && storageVolume.getState().equals("mounted") && !storageVolume.isPrimary()) {
                        set.add(storageVolume);
                        TrackingHolder supplier5 = new TrackingHolder(hashSet, 5);
                        if (true == path.isPresent()) {
                            Object obj5 = path.get();
                            ((Set) supplier5.values).add(((MediaFilePath) obj5).volumeName);
                        }
                    }
                }

                // The result is a copy of the collected volume set, empty when no file qualifies.
                return Checks.copyOf(set);
            }
            // Builds a DetailsProto with a label, two values and both flags set to false, then
            // adds whatever the three futures yield, and returns it as an extension on an
            // otherwise empty DetailsContainerProto.
            default: {
                MessageBuilder builder = DetailsProto.DEFAULT_INSTANCE.newBuilder();
                boolean mutable = builder.instance.isMutable();
                Object secondaryFuture = this.fourthInput;
                Object entriesFuture = this.secondInput;
                Object primaryFuture = this.thirdInput;
                // Before each write the builder's instance is made mutable through copyOnWrite if
                // it is not already, so no field is set on an instance marked immutable.
                if (!mutable) {
                    builder.copyOnWrite();
                }
                ExifInput exifInput = (ExifInput) this.firstInput;
                DetailsProto details = (DetailsProto) builder.instance;
                // Each field that is set also sets its presence bit: 1 for the label, 2 for the
                // first flag, 0x10 for the second flag, 8 for the secondary value and 4 for the
                // primary value.
                details.presenceBits = 1 | details.presenceBits;
                details.label = (String) exifInput.label;
                builder.addValue((String) exifInput.firstEntry);
                builder.addValue((String) exifInput.secondEntry);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                GeneratedMessage message = builder.instance;
                DetailsProto flagged = (DetailsProto) message;
                flagged.presenceBits = 2 | flagged.presenceBits;
                // false is written explicitly along with its presence bit, so the flag counts as
                // set rather than absent.
                flagged.firstFlag = false;
                if (!message.isMutable()) {
                    builder.copyOnWrite();
                }
                DetailsProto flagged2 = (DetailsProto) builder.instance;
                flagged2.presenceBits |= 0x10;
                flagged2.secondFlag = false;
                // Each lookup that fails leaves its field unset.
                try {
                    OptionalValue value = (OptionalValue) ContextChecker.getResult((Future) secondaryFuture);
                    if (value.isPresent()) {
                        String s = (String) value.get();
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWrite();
                        }
                        DetailsProto target = (DetailsProto) builder.instance;
                        target.presenceBits |= 8;
                        target.secondaryValue = s;
                    }
                } catch (Exception e) {
                }
                try {
                    List list = (List) ContextChecker.getResult((Future) entriesFuture);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    DetailsProto target = (DetailsProto) builder.instance;
                    ProtoList entries = target.entries;
                    // An unmodifiable entries list is replaced by a mutable copy before the
                    // future's items are appended.
                    if (!entries.isModifiable()) {
                        target.entries = GeneratedMessage.mutableCopy(entries);
                    }
                    ProtoLists.addAll(list, target.entries);
                } catch (Exception e) {
                }
                try {
                    OptionalValue value = (OptionalValue) ContextChecker.getResult((Future) primaryFuture);
                    if (value.isPresent()) {
                        String s = (String) value.get();
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWrite();
                        }
                        DetailsProto target = (DetailsProto) builder.instance;
                        target.presenceBits |= 4;
                        target.primaryValue = s;
                    }
                } catch (Exception e) {
                }
                ExtendableProtoBuilder containerBuilder = (ExtendableProtoBuilder) DetailsContainerProto.DEFAULT_INSTANCE.newBuilder();
                // The details proto is attached under containerExtension rather than returned
                // directly.
                containerBuilder.setExtension(DetailsProto.containerExtension, (DetailsProto) builder.build());
                return (DetailsContainerProto) containerBuilder.build();
            }
        }
    }
}
