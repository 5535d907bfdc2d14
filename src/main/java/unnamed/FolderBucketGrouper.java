/*
 * Groups folder entries whose cover item lies under a DCIM directory into one entry per directory
 * directly below DCIM. Items in deeper subfolders join their top-level bucket, and entries in the
 * same bucket are merged into one. Other entries pass through keyed by their own folder id. The
 * result lists camera-flagged entries first, then the rest, each group in first-insertion order.
 * The repository is used only for its Context when formatting merged sizes.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import j$.nio.file.Path;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FolderBucketGrouper implements DataList
{
    public final FolderRepository folderRepository;
    
    public FolderBucketGrouper(final FolderRepository folderRepository) {
        super();
        this.folderRepository = folderRepository;
    }
    
    @Override
    public final Object apply(final Object o) {
        final List list = (List)o;
        // Sized to the input; the output can't be longer, since the map holds at most one value
        // per input entry.
        final ArrayList<FolderKey> list2 = new ArrayList<FolderKey>(list.size());
        // Keyed by folder id in first-insertion order; a later put under the same id replaces the
        // value but keeps its position, so a repeated id outside DCIM keeps only the last entry.
        final LinkedHashMap<String, FolderKey> linkedHashMap = new LinkedHashMap<String, FolderKey>();
        for (final FolderKey folderKey : (List<FolderKey>)list) {
            final FolderEntryInfo device = folderKey.folder;
            final MediaItem2 mediaItem = folderKey.coverItem;
            final String filePath = MediaUtils3.filePath(mediaItem);
            final String id = device.id;
            // Only cover paths containing "/DCIM/" are bucketed; the file name is cut off at the
            // last "/".
            if (filePath.contains("/DCIM/")) {
                Path path = Path.of(filePath.substring(0, filePath.lastIndexOf("/")), new String[0]);
                Optional of;
                // Walks up to the directory directly below DCIM; that directory becomes the bucket.
                while (true) {
                    // Example: ".../DCIM/Camera/sub" has parent Camera, so the walk moves up;
                    // ".../DCIM/Camera" has parent DCIM, so the bucket is Camera. A file directly
                    // inside DCIM walks up to a one-name path, finds no bucket, and keeps its own
                    // id.
                    if (path.getNameCount() <= 1) {
                        of = Optional.empty();
                        break;
                    }
                    final Path parent = path.getParent();
                    if (parent.getName(parent.getNameCount() - 1).toString().equals(Environment.DIRECTORY_DCIM)) {
                        final String string = path.getName(path.getNameCount() - 1).toString();
                        final MessageBuilder toBuilder = FolderEntryInfo.defaultInstance.newBuilder();
                        final String string2 = path.toString();
                        // The bucket id is the decimal string of the path hash, so every item
                        // under the same bucket path gets the same id and lands on the same map
                        // key.
                        final String string3 = Integer.toString(MediaUtils.hashParentDirectory(string2));
                        // The builder is made mutable before each field write; each getClass()
                        // call throws on null, and bits 0x1, 0x2, 0x4 and 0x8 mark id, name, path
                        // and isCamera as set.
                        if (!toBuilder.instance.isMutable()) {
                            toBuilder.makeMutable();
                        }
                        final FolderEntryInfo folderEntryInfo = (FolderEntryInfo)toBuilder.instance;
                        string3.getClass();
                        folderEntryInfo.bitField |= 0x1;
                        folderEntryInfo.id = string3;
                        if (!toBuilder.instance.isMutable()) {
                            toBuilder.makeMutable();
                        }
                        final FolderEntryInfo folderEntryInfo2 = (FolderEntryInfo)toBuilder.instance;
                        string.getClass();
                        folderEntryInfo2.bitField |= 0x2;
                        folderEntryInfo2.name = string;
                        final String string4 = path.toString();
                        if (!toBuilder.instance.isMutable()) {
                            toBuilder.makeMutable();
                        }
                        final FolderEntryInfo folderEntryInfo3 = (FolderEntryInfo)toBuilder.instance;
                        string4.getClass();
                        folderEntryInfo3.bitField |= 0x4;
                        folderEntryInfo3.path = string4;
                        // The camera flag is true only when the bucket directory is named exactly
                        // "Camera".
                        final boolean equals = string.equals("Camera");
                        if (!toBuilder.instance.isMutable()) {
                            toBuilder.makeMutable();
                        }
                        final FolderEntryInfo folderEntryInfo4 = (FolderEntryInfo)toBuilder.instance;
                        folderEntryInfo4.bitField |= 0x8;
                        folderEntryInfo4.isCamera = equals;
                        of = Optional.of((FolderEntryInfo)toBuilder.build());
                        break;
                    }
                    path = parent;
                }
                if (of.isEmpty()) {
                    linkedHashMap.put(id, folderKey);
                }
                else {
                    final String id2 = ((FolderEntryInfo)of.get()).id;
                    final FolderKey folderKey2 = linkedHashMap.get(id2);
                    // First entry seen for this bucket: a copy of the input entry whose folder
                    // info is replaced by the bucket's.
                    if (folderKey2 == null) {
                        final FolderKeyBuilder toBuilder2 = new FolderKeyBuilder(folderKey);
                        toBuilder2.setEntry((FolderEntryInfo)of.get());
                        linkedHashMap.put(id2, toBuilder2.build());
                    }
                    else {
                        // Merge: sort sets are unioned, counts and sizes summed, and the summed
                        // size formatted as the display name. For example 10 + 5 photos give 15,
                        // and 1,000,000 + 500,000 bytes give a formatted 1,500,000.
                        final FolderRepository folderRepository = this.folderRepository;
                        final MediaSetBuilder setBuilder = new MediaSetBuilder();
                        setBuilder.addAll((Iterable) folderKey2.extras.sortOrder);
                        setBuilder.addAll((Iterable) folderKey.extras.sortOrder);
                        final ItemSet mergedSet = setBuilder.build();
                        final FolderKeyBuilder toBuilder3 = new FolderKeyBuilder(folderKey2);
                        toBuilder3.setPhotoCount(folderKey2.count + folderKey.count);
                        final long n = folderKey2.size + folderKey.size;
                        toBuilder3.setSizeBytes(n);
                        final Context context = folderRepository.context;
                        toBuilder3.setDisplayName(Formatter.formatFileSize(context, n));
                        final MediaItem2 mediaItem2 = folderKey2.coverItem;
                        final MediaMetadata2 metadata = mediaItem2.metadata;
                        MediaMetadata2 defaultInstance;
                        // A cover with no metadata is compared using the default instance's
                        // capture timestamp.
                        if (metadata == null) {
                            defaultInstance = MediaMetadata2.defaultInstance;
                        }
                        else {
                            defaultInstance = metadata;
                        }
                        final long captureTimestamp = defaultInstance.captureTimestamp;
                        final MediaItem2 mediaItem3 = folderKey.coverItem;
                        final MediaMetadata2 metadata2 = mediaItem3.metadata;
                        MediaMetadata2 defaultInstance2;
                        if (metadata2 == null) {
                            defaultInstance2 = MediaMetadata2.defaultInstance;
                        }
                        else {
                            defaultInstance2 = metadata2;
                        }
                        MediaItem2 mediaItem4;
                        // The later capture wins the cover, and a tie keeps the entry already
                        // stored.
                        if (captureTimestamp >= defaultInstance2.captureTimestamp) {
                            mediaItem4 = mediaItem2;
                        }
                        else {
                            mediaItem4 = mediaItem3;
                        }
                        toBuilder3.setMediaItem(mediaItem4);
                        toBuilder3.setDateTaken(Math.max(folderKey2.timestamp, folderKey.timestamp));
                        toBuilder3.setSortOrder(mergedSet);
                        linkedHashMap.put(id2, toBuilder3.build());
                    }
                }
            }
            else {
                linkedHashMap.put(id, folderKey);
            }
        }
        // Two passes over the same map put camera buckets ahead of all others without reordering
        // within either group.
        for (final Map.Entry<String, FolderKey> value : linkedHashMap.entrySet()) {
            final FolderKey folderKey3 = value.getValue();
            if (folderKey3.folder.isCamera) {
                list2.add(folderKey3);
            }
        }
        for (final Map.Entry<String, FolderKey> entry2 : linkedHashMap.entrySet()) {
            final FolderKey folderKey4 = entry2.getValue();
            if (!folderKey4.folder.isCamera) {
                list2.add(folderKey4);
            }
        }
        return list2;
    }
}
