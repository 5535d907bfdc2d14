/*
 * Implements a single apply function whose behaviour is chosen by the variant number fixed at
 * construction, with target as the captured object each branch casts to its own type. Most
 * branches rebuild a protobuf-style message: they get a builder, merge the input, call copyOnWrite
 * when the instance is not mutable, set one field with its presence bit, then build. Other
 * branches reset repository sync state, cache an Optional, update a data service's shared state
 * under its lock, filter app records by installed package, or attach a player to a surface and
 * load one source. Any variant not listed, including negatives and values above 19, takes the
 * default branch.
 */
package unnamed;

import android.content.ContentProviderResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import j$.util.Map$_EL;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DispatchFunction2 implements DataList {
    /**
     * Each variant casts this to a different type, so a target that does not match the variant
     * fails with ClassCastException only when apply runs.
     */
    public final Object target;
    /**
     * Selects the branch in apply and never changes after construction.
     */
    private final int variant;

    public DispatchFunction2(Object target, int i) {
        this.variant = i;
        this.target = target;
    }

    @Override
    public final Object apply(final Object input) {
        int i = this.variant;
        // Stays 1 unless variant 6 recognises the stored status string.
        int kind = 1;
        // Shared true result returned by the sync-reset variants 0, 2 and 3.
        Boolean result = true;
        switch (i) {
            case 0: {
                // Unboxing a null input throws NullPointerException before the repository is
                // called.
                boolean wifiOnly = ((Boolean) input).booleanValue();
                ((MediaStoreRepository) this.target).resetSyncState(wifiOnly);
                return result;
            }
            case 1: {
                MediaSettings currentSettings = (MediaSettings) input;
                // dynamicMethod(5, null) yields a builder for the message's type; mergeFrom copies
                // the current settings into it so fields not written below keep their values.
                MessageBuilder builder = (MessageBuilder) currentSettings.dynamicMethod(5, null);
                builder.mergeFrom(currentSettings);
                // The field writes below need a mutable instance, so copyOnWrite runs whenever
                // isMutable reports false.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }

                final String label = (String) this.target;
                final MediaSettings settings = (MediaSettings) builder.instance;
                // Bit 1 of bitField0 is set alongside label_, the same pairing of field and
                // presence bit used by the other message branches.
                settings.bitField0 |= 1;
                settings.label_ = label;
                return (MediaSettings) builder.build();
            }
            case 2: {
                boolean enabled = ((Boolean) input).booleanValue();
                ((MediaStoreRepository) this.target).resetSyncState(enabled);
                return result;
            }
            case 3: {
                boolean resetState = ((Boolean) input).booleanValue();
                ((MediaStoreRepository) this.target).resetSyncState(resetState);
                return result;
            }
            case 4:
                // Inputs below 3 give an empty Optional and 3 or more wrap the target; for example
                // 2 gives empty and 3 gives Optional.of(target), which throws if target is null.
                return (((Integer) input).intValue() < 3) ? Optional.empty() : Optional.of(this.target);
            case 5: {
                Optional<Object> value = (Optional<Object>) input;
                // The cache receives the input wrapped once more, an Optional of an Optional,
                // while the unwrapped input is what the caller gets back.
                Optional wrappedValue = Optional.of(value);
                ((CachedValueSource) this.target).cached = wrappedValue;
                return value;
            }
            case 6: {
                ConsentStatus consentStatus = (ConsentStatus) input;
                // Ordinal 0 derives the version from the stored string, ordinals 1 to 4 always
                // give version 1, and any other ordinal throws.
                switch (consentStatus.ordinal()) {
                    case 0:
                        String value2 = (String) ((BackupStatusSource) this.target).second;
                        // Each hash comparison is followed by an equals check, so only the exact
                        // strings give kind 3 or kind 2, any other string keeps kind 1, and a null
                        // string throws NullPointerException.
                        int hashCode = value2.hashCode();
                        if (hashCode != -1153346636) {
                            if (hashCode == 433141802 && value2.equals("UNKNOWN")) {
                                kind = 3;
                            }
                        } else if (value2.equals("UNRESTRICTED")) {
                            kind = 2;
                        }
                        // Starts from the default instance's builder instead of merging any input,
                        // so only version and its bit 1 are written.
                        MessageBuilder protoBuilder = ProtoMessage.defaultInstance.createBuilder();
                        if (!protoBuilder.instance.isMutable()) {
                            protoBuilder.copyOnWrite();
                        }
                        final ProtoMessage proto = (ProtoMessage) protoBuilder.instance;
                        proto.version = kind;
                        proto.bitField0 |= 1;
                        return (ProtoMessage) protoBuilder.build();
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        MessageBuilder protoBuilder2 = ProtoMessage.defaultInstance.createBuilder();
                        if (!protoBuilder2.instance.isMutable()) {
                            protoBuilder2.copyOnWrite();
                        }
                        final ProtoMessage proto2 = (ProtoMessage) protoBuilder2.instance;
                        proto2.version = 1;
                        proto2.bitField0 |= 1;
                        return (ProtoMessage) protoBuilder2.build();
                    default:
                        // Reached only for ordinals above 4.
                        throw new RuntimeException(null, null);
                }
            }
            case 7: {
                // Both outcomes read and write currentState while holding the service's lock, as
                // variant 8 does, so the two variants never update the shared state at the same
                // time.
                synchronized (((OneUpFragmentDataService) this.target).lock) {
                    Optional mediaItemOpt = (Optional) input;
                    // An empty input marks the request failed and logs with no item; a present
                    // input replaces the items with a one-element set and returns the whole state.
                    if (mediaItemOpt.isEmpty()) {
                        ((OneUpFragmentDataService) this.target).currentState.setRequestFailed(true);
                        ((OneUpFragmentDataService) this.target).logFailure(Optional.empty());
                        return Optional.empty();
                    } else {
                        ((OneUpFragmentDataService) this.target).currentState.setItems(BlobSet.of((MediaItem2) mediaItemOpt.get()));
                        return ((OneUpFragmentDataService) this.target).currentState;
                    }
                }
            }
            case 8: {
                // The failure map is recorded on the shared state under the lock and returned
                // unchanged.
                final Map failure = (Map) input;
                synchronized (((OneUpFragmentDataService) this.target).lock) {
                    ((OneUpFragmentDataService) this.target).currentState.failure = Optional.of(failure);
                    return failure;
                }
            }
            case 9: {
                // Wires the given player into the target in a fixed order: listeners, mode 1 and
                // awaitReady, surface, a one-source playlist, prepare; target.player is assigned
                // last, after prepare has been called.
                final PlayerShell exoPlayer = (PlayerShell) input;
                final VideoExoPlayer videoExoPlayer = (VideoExoPlayer) this.target;
                // The wrapping listener is stored on the target before it is registered, so the
                // target holds the exact instance added to the player.
                videoExoPlayer.playerListener = new RetryOnErrorListener(new PlaybackStateListener(videoExoPlayer), exoPlayer);
                exoPlayer.addListener(videoExoPlayer.playerListener);
                exoPlayer.addListener(videoExoPlayer.eventListener);
                exoPlayer.setMode(1);
                exoPlayer.awaitReady();
                final PlayerConstants internalPlayer = exoPlayer.impl;
                internalPlayer.verifyThread();
                final SurfaceHolder surfaceHolder = videoExoPlayer.surfaceHolder;
                // With no holder, surface callbacks are cleared, the output surface is set to null
                // and the size is reported as 0 by 0.
                if (surfaceHolder == null) {
                    internalPlayer.verifyThread();
                    internalPlayer.clearSurfaceCallbacks();
                    internalPlayer.setSurface(null);
                    internalPlayer.notifySurfaceSize(0, 0);
                } else {
                    internalPlayer.clearSurfaceCallbacks();
                    internalPlayer.surfaceHolderAttached = true;
                    internalPlayer.surfaceHolder = surfaceHolder;
                    surfaceHolder.addCallback(internalPlayer.surfaceCallback);
                    final Surface surface = surfaceHolder.getSurface();
                    // A holder whose surface is missing or not valid is still attached for
                    // callbacks, but no surface is set and the size is reported as 0 by 0.
                    if (surface == null || !surface.isValid()) {
                        internalPlayer.setSurface(null);
                        internalPlayer.notifySurfaceSize(0, 0);
                    } else {
                        internalPlayer.setSurface(surface);
                        // Reports the holder's current frame, for example a 1920 by 1080 frame
                        // gives notifySurfaceSize(1920, 1080).
                        final Rect surfaceFrame = surfaceHolder.getSurfaceFrame();
                        internalPlayer.notifySurfaceSize(surfaceFrame.width(), surfaceFrame.height());
                    }
                }
                final VideoPlayerHolder videoPlayerHolder = new VideoPlayerHolder(videoExoPlayer);
                final VersionConstants versionConstants = new VersionConstants();
                final ToolbarNavigationCallback toolbarNavigationCallback = new ToolbarNavigationCallback(versionConstants);
                final Uri uri = videoExoPlayer.uri;
                final ClipSettings clipSettings = new ClipSettings(0);
                // The playback item is built from the target's uri with a new ClipSettings(0) and
                // the empty list and EMPTY constants for its remaining parts.
                final PlaybackItem playbackItem = PlaybackItems.create(null, uri, clipSettings, Collections.EMPTY_LIST, DiscoveryConfigs.EMPTY, ItemMetadata.EMPTY);
                final ItemConfig itemConfig = playbackItem.config;
                // getClass on config throws NullPointerException if it is null, before its extras
                // are read.
                itemConfig.getClass();
                itemConfig.getClass();
                final ItemExtras itemExtras = itemConfig.extras;
                final SourceSupport support = SourceSupport.DEFAULT;
                final ProgressiveSource progressiveSource = new ProgressiveSource(playbackItem, videoPlayerHolder, toolbarNavigationCallback, support);
                exoPlayer.awaitReady();
                internalPlayer.verifyThread();
                final List singletonList = Collections.singletonList(progressiveSource);
                internalPlayer.verifyThread();
                // The current window index and position are captured before the holders are
                // replaced; both seed the masked position and the update message below.
                int windowIndex = internalPlayer.windowIndexOf(internalPlayer.playbackInfo);
                final long positionMs = internalPlayer.currentPositionMs();
                ++internalPlayer.pendingOperations;
                // Old holders are dropped and holder i is stored at index i; with the single
                // source here the list ends with one ReferenceHolder.
                internalPlayer.sourceHolders.clear();
                final ArrayList list = new ArrayList();
                for (int index = 0; index < singletonList.size(); ++index) {
                    final BaseMediaSource mediaSource = (BaseMediaSource) singletonList.get(index);
                    final SourceHolder holder = new SourceHolder(mediaSource, internalPlayer.lazyPreparation);
                    list.add(holder);
                    internalPlayer.sourceHolders.add(index, new ReferenceHolder(holder.uid, holder.source));
                }
                // The shuffle order is cleared and then given one inserted entry per new holder,
                // here one.
                internalPlayer.shuffle = internalPlayer.shuffle.cleared().withInserted(list.size());
                final ArrayTimeline arrayTimeline = new ArrayTimeline(internalPlayer.sourceHolders, internalPlayer.shuffle);
                if (!arrayTimeline.isEmpty() && arrayTimeline.windowCount < 0) {
                    // Raised only for a non-empty timeline that reports a negative window count.
                    throw new SeekPositionException();
                }
                // Masks the current playback info with the new timeline at the position resolved
                // from the captured window index and position.
                final PeriodInfo maskedInfo = internalPlayer.maskTimeline(internalPlayer.playbackInfo, arrayTimeline, internalPlayer.positionFor(arrayTimeline, windowIndex, positionMs));
                final int state = maskedInfo.playbackState;
                // Masking state: state 1 stays 1, an empty timeline gives 4, window index -1 keeps
                // the masked state, an index below the window count gives 2, and any other index
                // gives 4; for example state 3 with index 0 and one window gives 2.
                int maskingState = 4;
                if (state == 1) {
                    maskingState = 1;
                } else if (!arrayTimeline.isEmpty()) {
                    if (windowIndex == -1) {
                        maskingState = state;
                        windowIndex = -1;
                    } else if (windowIndex < arrayTimeline.windowCount) {
                        maskingState = 2;
                    }
                }
                final PeriodInfo newInfo = PlayerConstants.withState(maskedInfo, maskingState);
                // Message 17 carries the new holders, shuffle order, window index and the position
                // passed through msToUs to the playback loop's handler.
                internalPlayer.loop.handler.obtainMessage(17, new SourceListUpdate(list, internalPlayer.shuffle, windowIndex, Constants.msToUs(positionMs))).sendToTarget();
                // The third argument is true only when the period uid changes and the previous
                // timeline was not empty.
                internalPlayer.updatePlaybackInfo(newInfo, 0, !internalPlayer.playbackInfo.periodId.periodUid.equals(newInfo.periodId.periodUid) && !internalPlayer.playbackInfo.timeline.isEmpty(), 4, internalPlayer.contentPositionUs(newInfo), -1);
                exoPlayer.prepare();
                // The player becomes visible on the target only after prepare has been called.
                videoExoPlayer.player = exoPlayer;
                return null;
            }
            case 10: {
                // Optional.of throws on a null map before the snapshot is changed; the same
                // snapshot object is returned.
                final Optional of = Optional.of((Map) input);
                final MapSnapshot snapshot = (MapSnapshot) this.target;
                snapshot.entries = of;
                return snapshot;
            }
            case 11: {
                final IdListMessage idList = (IdListMessage) input;
                // Appends every id from the target iterable to a builder copy of the input
                // message; an unmodifiable items list is first replaced by a mutable copy written
                // back into the instance.
                final MessageBuilder builder2 = IdListMessage.defaultInstance.createBuilder();
                builder2.mergeFrom(idList);
                if (!builder2.instance.isMutable()) {
                    builder2.copyOnWrite();
                }
                final IdListMessage idList2 = (IdListMessage) builder2.instance;
                ProtoList items = idList2.items;
                if (!items.isModifiable()) {
                    items = GeneratedMessage.mutableCopy(items);
                    idList2.items = items;
                }
                Lists.addAll(items, (Iterable) this.target);
                return (IdListMessage) builder2.build();
            }
            // Variants 12 and 13 ignore the input and return the target.
            case 12:
                return this.target;
            case 13:
                return this.target;
            case 14: {
                // syncRequested becomes true if the input is true or it was already requested;
                // awaitingSync stays true only if it was true and the input is false, so input
                // true gives requested true, enabled true and awaiting false.
                final boolean booleanValue = ((Boolean) input).booleanValue() || ((MediaRecord) this.target).syncRequested;
                final MediaRecord mediaRecord = (MediaRecord) this.target;
                final SyncRecordBuilder syncRecordBuilder = new SyncRecordBuilder(mediaRecord);
                syncRecordBuilder.setSyncRequested(booleanValue);
                syncRecordBuilder.setSyncEnabled((Boolean) input);
                syncRecordBuilder.setAwaitingSync(mediaRecord.awaitingSync && !((Boolean) input).booleanValue());
                return syncRecordBuilder.build();
            }
            case 15: {
                // Keeps, in input order, each record whose package is installed and whose enabled
                // setting is not 2; ids of records whose package is not found are collected for
                // deletion.
                final BackupStatusSource backupStatusSource = (BackupStatusSource) this.target;
                final PackageManager packageManager = ((Context) backupStatusSource.second).getPackageManager();
                final ArrayList<PendingRecord> list2 = new ArrayList<PendingRecord>();
                final ArrayList list3 = new ArrayList();
                final Iterator iterator = ((List) input).iterator();
                while (iterator.hasNext()) {
                    final PendingRecord pendingRecord = (PendingRecord) iterator.next();
                    final String value3 = pendingRecord.packageName;
                    try {
                        packageManager.getApplicationInfo(value3, 0);
                    } catch (PackageManager.NameNotFoundException ex) {
                        // A package that is not found queues its record's id for deletion and
                        // drops the record.
                        list3.add(pendingRecord.id);
                        continue;
                    }
                    final String packageName = pendingRecord.packageName;
                    try {
                        if (packageManager.getApplicationEnabledSetting(packageName) == 2) {
                            continue;
                        }
                    } catch (Exception ex2) {
                        // Any error while reading the enabled setting drops the record without
                        // queueing it for deletion.
                        continue;
                    }
                    list2.add(pendingRecord);
                }
                // One delete call is made after the loop, even when no ids were collected; its
                // outcome is handed to logOnFailure with the message shown.
                Logger.logOnFailure(((SortFoldersModel) backupStatusSource.first).deleteApps(list3), "ShareValidator: Failed to delete app from database.");
                return list2;
            }
            case 16:
                // Adds every result from the array to the target collection and returns that same
                // collection, so repeated calls accumulate; a null array throws
                // NullPointerException.
                Collections.addAll((Collection) this.target, (ContentProviderResult[]) input);
                return this.target;
            case 17: {
                // Result j is paired with record j of the target list, so an input longer than the
                // target throws IndexOutOfBoundsException.
                final List list4 = (List) input;
                final ArrayList<Long> list5 = new ArrayList<Long>();
                for (int j = 0; j < list4.size(); ++j) {
                    final ContentProviderResult value4 = (ContentProviderResult) list4.get(j);
                    final PermissionStateProto permissionStateProto = ((List<PermissionStateProto>) this.target).get(j);
                    // A result counts only when its count is exactly 1, its record has bit 0x2 set
                    // and the record's name parses to a media id.
                    if (value4.count != null && value4.count == 1) {
                        if ((permissionStateProto.sequence & 0x2) != 0x0) {
                            final Optional parseMediaId = MediaUtils3.parseMediaId(Uri.parse(permissionStateProto.name));
                            final OptionalConsumer appender = new OptionalConsumer(list5, 2);
                            if (parseMediaId.isPresent()) {
                                ((List) appender.target).add(parseMediaId.get());
                            }
                        }
                    }
                }
                // If every record matched, the list is built straight from the records; if none
                // matched, the default instance is returned; for example 3 of 3 uses fromRecords,
                // 0 of 3 returns the default, and 2 of 3 builds from timestamps.
                if (list5.size() == ((List) this.target).size()) {
                    return MediaIdLists.fromRecords((List) this.target);
                }
                if (list5.isEmpty()) {
                    return MediaIdList.DEFAULT_INSTANCE;
                }
                final HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
                // Maps each record with a parseable id and bit 0x1 set to its lastUpdated; a later
                // record with the same id overwrites an earlier one.
                for (final PermissionStateProto permissionStateProto2 : (List<PermissionStateProto>) this.target) {
                    final Optional parseMediaId2 = MediaUtils3.parseMediaId(Uri.parse(permissionStateProto2.name));
                    if (!parseMediaId2.isPresent()) {
                        continue;
                    }
                    if ((permissionStateProto2.sequence & 0x1) == 0x0) {
                        continue;
                    }
                    hashMap.put(parseMediaId2.get(), Optional.of(permissionStateProto2.lastUpdated));
                }
                final MessageBuilder builder3 = MediaIdList.DEFAULT_INSTANCE.createBuilder();
                // Walks the matched ids in order and adds each one's lastUpdated when present, so
                // ids with no bit-0x1 record are skipped and the result can hold fewer values than
                // there were matches.
                for (int size = list5.size(), k = 0; k < size; ++k) {
                    final Optional lastUpdated = (Optional) Map$_EL.getOrDefault(hashMap, list5.get(k), Optional.empty());
                    final OptionalConsumer adder = new OptionalConsumer(builder3, 3);
                    if (lastUpdated.isPresent()) {
                        ((MessageBuilder) adder.target).addLong((Long) lastUpdated.get());
                    }
                }
                return (MediaIdList) builder3.build();
            }
            case 18:
                // The target list is passed first and the input list second.
                return ExecutorSupport.combine((List) this.target, (List) input);
            case 19: {
                final DisplaySettings settings2 = (DisplaySettings) input;
                final MessageBuilder builder4 = (MessageBuilder) settings2.dynamicMethod(5, null);
                builder4.mergeFrom(settings2);
                if (!builder4.instance.isMutable()) {
                    builder4.copyOnWrite();
                }
                // Copies the consent enum's number into consentStatus and sets presence bit 0x1.
                final int n3 = ((ConsentStatus) this.target).number;
                final DisplaySettings settings3 = (DisplaySettings) builder4.instance;
                settings3.bitField0 |= 0x1;
                settings3.consentStatus = n3;
                return (DisplaySettings) builder4.build();
            }
            default: {
                final DisplaySettings settings4 = (DisplaySettings) input;
                final MessageBuilder builder5 = (MessageBuilder) settings4.dynamicMethod(5, null);
                builder5.mergeFrom(settings4);
                if (!builder5.instance.isMutable()) {
                    builder5.copyOnWrite();
                }
                // Reached for every unlisted variant; copies the sort enum's number into sortOrder
                // and sets presence bit 0x4, following the same builder steps as variant 19.
                final int g2 = ((SortOrder) this.target).number;
                final DisplaySettings settings5 = (DisplaySettings) builder5.instance;
                settings5.bitField0 |= 0x4;
                settings5.sortOrder = g2;
                return (DisplaySettings) builder5.build();
            }
        }
    }

}
